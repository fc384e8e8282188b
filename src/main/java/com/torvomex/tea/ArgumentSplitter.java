/*
 * Returns one argument text per call, splitting only at commas that are outside quotes and
 * parentheses.
 */
package com.torvomex.tea;

/**
 * 参数分割器，按引号与括号之外的逗号分割
 */
final class ArgumentSplitter {
	private final String text;
	// 下一个参数的开始位置
	private int offset;

	ArgumentSplitter(String text) {
		this.text = text;
	}

	boolean hasNext() {
		// Using <= means a trailing comma, or an empty text, still yields one last empty argument.
		return offset <= text.length();
	}

	String nextArgument() {
		int start = offset;
		int depth = 0;
		boolean quoted = false;
		char prev = 0;
		for (; offset < text.length(); offset++) {
			char c = text.charAt(offset);
			// A quote with a backslash before it does not toggle quoting.
			if (c == '"' && prev != '\\') {
				quoted = !quoted;
			} else if (!quoted) {
				if (c == '(') {
					depth++;
				} else if (c == ')') {
					depth--;
				} else if (c == ',' && depth == 0) {
					break;
				}
			}
			prev = c;
		}
		// 跳过逗号
		return text.substring(start, offset++);
	}
}
