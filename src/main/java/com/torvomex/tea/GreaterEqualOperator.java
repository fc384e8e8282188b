package com.torvomex.tea;

/**
 * Binary >= at priority 6, the level shared by all four orderings; it yields 1 or 0.
 */
final class GreaterEqualOperator extends Operator {
	GreaterEqualOperator() {
		super(">=", 6, false);
	}

	@Override
	final double apply(double left, double right) {
		return left >= right ? 1 : 0;
	}
}
