package com.torvomex.tea;

/**
 * Binary < at priority 6, so in 2<1 AND 1 the comparison is evaluated first.
 */
final class LessThanOperator extends Operator {
	LessThanOperator() {
		super("<", 6, false);
	}

	@Override
	final double apply(double left, double right) {
		return left < right ? 1 : 0;
	}
}
