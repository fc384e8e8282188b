package com.torvomex.tea;

/**
 * 方法接口
 */
public interface Method {
	/**
	 * 获取方法名
	 */
	String getName();

	/**
	 * 具体的方法实现
	 */
	double invoke(Argument[] args, ExpressionParser parser,
			TeaProcessor processor, Object context);
}
