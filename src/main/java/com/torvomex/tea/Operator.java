/*
 * Base of every operator. Symbol, priority and the unary flag are fixed at construction, and each
 * subclass overrides apply, applyUnary or neither.
 */
package com.torvomex.tea;

/**
 * 操作符基类
 */
abstract class Operator {
	// 符号
	final String symbol;
	// 优先级，越小越先计算
	final int priority;
	// 可否作一元操作符
	final boolean unary;

	Operator(String symbol, int priority, boolean unary) {
		this.symbol = symbol;
		this.priority = priority;
		this.unary = unary;
	}

	double apply(double left, double right) {
		// This default rejects the operands; for example, 1!2 throws with both values and the
		// symbol in the message.
		throw new IllegalArgumentException("未对" + left + "," + right + "定义"
				+ symbol + "操作符");
	}

	double applyUnary(double right) {
		throw new IllegalArgumentException("未对" + right + "定义" + symbol
				+ "操作符");
	}
}
