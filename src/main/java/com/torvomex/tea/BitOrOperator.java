/*
 * Bitwise OR at priority 10, so in 1 | 2 == 2 the == is evaluated first.
 */
package com.torvomex.tea;

final class BitOrOperator extends Operator {
	BitOrOperator() {
		super("|", 10, false);
	}

	@Override
	final double apply(double left, double right) {
		// 只接受整数，否则由父类报错
		if ((long) left != left || (long) right != right) {
			return super.apply(left, right);
		}
		return (long) left | (long) right;
	}
}
