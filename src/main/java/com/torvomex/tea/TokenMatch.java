/*
 * An operator found in the expression text, together with its index there.
 */
package com.torvomex.tea;

/**
 * 操作符匹配结果
 */
final class TokenMatch {
	// 操作符
	final Operator operator;
	// 位置
	final int position;

	TokenMatch(Operator operator, int position) {
		this.operator = operator;
		this.position = position;
	}
}
