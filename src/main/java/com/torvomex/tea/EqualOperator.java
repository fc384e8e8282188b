/*
 * Binary == at priority 7 compares doubles exactly; a NaN operand gives 0.
 */
package com.torvomex.tea;

final class EqualOperator extends Operator {
	EqualOperator() {
		super("==", 7, false);
	}

	@Override
	final double apply(double left, double right) {
		return left == right ? 1 : 0;
	}
}
