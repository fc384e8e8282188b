/*
 * Bitwise XOR at priority 9, between & (8) and | (10); 6^3 gives 5.
 */
package com.torvomex.tea;

final class BitXorOperator extends Operator {
	BitXorOperator() {
		super("^", 9, false);
	}

	@Override
	final double apply(double left, double right) {
		// 只接受整数，否则由父类报错
		if ((long) left != left || (long) right != right) {
			return super.apply(left, right);
		}
		// The long result is converted back to double, so magnitudes above 2^53 may lose their low
		// bits.
		return (long) left ^ (long) right;
	}
}
