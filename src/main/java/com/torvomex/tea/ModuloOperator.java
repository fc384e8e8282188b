/*
 * Binary % at priority 3 using Java's floating remainder, whose sign follows the left operand.
 */
package com.torvomex.tea;

final class ModuloOperator extends Operator {
	ModuloOperator() {
		super("%", 3, false);
	}

	@Override
	final double apply(double left, double right) {
		return left % right;
	}
}
