package com.torvomex.tea;

/**
 * Unary ! at priority 2: zero gives 1 and any other value gives 0; binary use throws.
 */
final class NotOperator extends Operator {
	NotOperator() {
		super("!", 2, true);
	}

	@Override
	final double applyUnary(double right) {
		return right == 0 ? 1 : 0;
	}
}
