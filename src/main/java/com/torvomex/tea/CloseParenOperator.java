/*
 * Marker for ); like ( it overrides neither apply nor applyUnary, so both throw.
 */
package com.torvomex.tea;

final class CloseParenOperator extends Operator {
	CloseParenOperator() {
		super(")", 100, false);
	}
}
