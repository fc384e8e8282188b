/*
 * Marker for ( on the operator stack; it computes nothing itself.
 */
package com.torvomex.tea;

final class OpenParenOperator extends Operator {
	OpenParenOperator() {
		// 优先级高于所有二元操作符，栈中的“(”不会被提前计算
		super("(", 100, false);
	}
}
