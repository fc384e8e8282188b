/*
 * Lets each operator-stack entry carry a unary operator that is still waiting for its operand.
 */
package com.torvomex.tea;

/**
 * 操作符栈元素
 */
final class OperatorPair {
	// 二元操作符或“(”
	final Operator operator;
	// 待应用的一元操作符
	final Operator unaryOperator;

	OperatorPair(Operator operator, Operator unaryOperator) {
		this.operator = operator;
		this.unaryOperator = unaryOperator;
	}
}
