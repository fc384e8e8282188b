package com.torvomex.tea;

/**
 * Binary > at priority 6; if either operand is NaN, the result is 0.
 */
final class GreaterThanOperator extends Operator {
	GreaterThanOperator() {
		super(">", 6, false);
	}

	@Override
	final double apply(double left, double right) {
		return left > right ? 1 : 0;
	}
}
