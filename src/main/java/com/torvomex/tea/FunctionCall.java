/*
 * A method call found during parsing; its parameter text stays raw until ExpressionNode evaluates
 * the call.
 */
package com.torvomex.tea;

/**
 * 方法调用
 */
final class FunctionCall {
	// 方法
	final Method method;
	// 参数文本
	final String parameters;
	// 一元操作符
	final Operator operator;

	FunctionCall(Method method, String parameters, Operator operator) {
		this.method = method;
		this.parameters = parameters;
		this.operator = operator;
	}
}
