/*
 * Implements >>>, which shifts the left operand's long value right with zero fill, so a negative
 * value becomes a large positive number; fractional operands are rejected.
 */
package com.torvomex.tea;

final class UnsignedShiftRightOperator extends Operator {
	UnsignedShiftRightOperator() {
		super(">>>", 5, false);
	}

	@Override
	final double apply(double left, double right) {
		long lValue = (long) left;
		long rValue = (long) right;
		if ((lValue != left) || (rValue != right)) {
			throw new IllegalArgumentException("未对" + left + "," + right
					+ "定义>>>操作符");
		}
		return lValue >>> rValue;
	}
}
