/*
 * Implements >>, which shifts the left operand's long value right with sign fill, so -8 >> 1 gives
 * -4; fractional operands are rejected.
 */
package com.torvomex.tea;

final class ShiftRightOperator extends Operator {
	ShiftRightOperator() {
		super(">>", 5, false);
	}

	@Override
	final double apply(double left, double right) {
		long lValue = (long) left;
		long rValue = (long) right;
		if ((lValue != left) || (rValue != right)) {
			throw new IllegalArgumentException("未对" + left + "," + right
					+ "定义>>操作符");
		}
		return lValue >> rValue;
	}
}
