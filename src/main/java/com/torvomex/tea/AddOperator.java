/*
 * Binary + at priority 4, so it is applied after the priority-3 operators *, / and %.
 */
package com.torvomex.tea;

final class AddOperator extends Operator {
	AddOperator() {
		super("+", 4, false);
	}

	@Override
	final double apply(double left, double right) {
		return left + right;
	}
}
