/*
 * Bitwise AND at priority 8, between == (7) and ^ (9).
 */
package com.torvomex.tea;

final class BitAndOperator extends Operator {
	BitAndOperator() {
		super("&", 8, false);
	}

	@Override
	final double apply(double left, double right) {
		// 只接受整数，否则由父类报错
		if ((long) left != left || (long) right != right) {
			return super.apply(left, right);
		}
		return (long) left & (long) right;
	}
}
