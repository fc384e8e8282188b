package com.torvomex.tea;

final class LogicalAndOperator extends Operator {
	LogicalAndOperator() {
		super("&&", 11, false);
	}

	@Override
	final double apply(double left, double right) {
		// 非零为真
		return left != 0 && right != 0 ? 1 : 0;
	}
}
