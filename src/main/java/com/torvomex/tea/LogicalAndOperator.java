/*
 * Logical AND at priority 11, giving 1 or 0. Apply receives both computed values, so neither side
 * is skipped. The String constructor lets a subclass reuse it under another symbol.
 */
package com.torvomex.tea;

class LogicalAndOperator extends Operator {
	LogicalAndOperator() {
		this("&&");
	}

	LogicalAndOperator(String symbol) {
		super(symbol, 11, false);
	}

	@Override
	final double apply(double left, double right) {
		// 非零为真
		return left != 0 && right != 0 ? 1 : 0;
	}
}
