/*
 * Logical OR at priority 12, binding looser than && and AND; any nonzero value counts as true.
 */
package com.torvomex.tea;

final class LogicalOrOperator extends Operator {
	LogicalOrOperator() {
		super("||", 12, false);
	}

	@Override
	final double apply(double left, double right) {
		return left != 0 || right != 0 ? 1 : 0;
	}
}
