/*
 * Operand text plus an optional unary operator; ExpressionNode substitutes variables and parses
 * the text only when it evaluates.
 */
package com.torvomex.tea;

/**
 * 操作数
 */
final class NamedOperand {
	// 文本
	final String name;
	// 一元操作符
	final Operator op;

	NamedOperand(String name, Operator op) {
		this.name = name;
		this.op = op;
	}
}
