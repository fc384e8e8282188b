/*
 * One method argument as it is handed to Method.invoke.
 */
package com.torvomex.tea;

/**
 * 方法参数
 */
public final class Argument {
	// 是否为带引号的字符串
	public final boolean isString;
	// 字符串去掉引号后的内容，否则为原文
	public final String value;

	Argument(String text) {
		isString = ExpressionParser.isStringLiteral(text);
		// The substring drops the first and last characters, so "a,b" in quotes becomes a,b.
		value = isString ? text.substring(1, text.length() - 1) : text;
	}
}
