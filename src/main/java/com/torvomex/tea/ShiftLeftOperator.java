/*
 * Implements <<, which shifts the left operand's long value left by the right operand; an operand
 * with a fractional part is rejected.
 */
package com.torvomex.tea;

final class ShiftLeftOperator extends Operator {
	ShiftLeftOperator() {
		super("<<", 5, false);
	}

	@Override
	final double apply(double left, double right) {
		long lValue = (long) left;
		long rValue = (long) right;
		if ((lValue != left) || (rValue != right)) {
			throw new IllegalArgumentException("未对" + left + "," + right
					+ "定义<<操作符");
		}
		return lValue << rValue;
	}
}
