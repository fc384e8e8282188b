/*
 * Binary * at priority 3, the same level as / and %.
 */
package com.torvomex.tea;

final class MultiplyOperator extends Operator {
	MultiplyOperator() {
		super("*", 3, false);
	}

	@Override
	final double apply(double left, double right) {
		return left * right;
	}
}
