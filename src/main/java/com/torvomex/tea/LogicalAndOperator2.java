package com.torvomex.tea;

final class LogicalAndOperator2 extends Operator {
	LogicalAndOperator2() {
		// &&的另一写法，不能出现在内置方法名中
		super("AND", 11, false);
	}

	@Override
	final double apply(double left, double right) {
		// 非零为真
		return left != 0 && right != 0 ? 1 : 0;
	}
}
