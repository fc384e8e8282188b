/*
 * Binary / at priority 3; dividing by zero gives Infinity or NaN rather than an exception.
 */
package com.torvomex.tea;

final class DivideOperator extends Operator {
	DivideOperator() {
		super("/", 3, false);
	}

	@Override
	final double apply(double left, double right) {
		return left / right;
	}
}
