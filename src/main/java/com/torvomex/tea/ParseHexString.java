/*
 * Implements parseHexString(hex): it takes one string argument made of 0x or 0X followed by hex
 * digits and returns that value as a long widened to double.
 */
package com.torvomex.tea;

public final class ParseHexString implements Method {

	public final String getName() {
		return "parseHexString";
	}

	public final double invoke(Argument[] parameters, ExpressionParser parser,
			TeaProcessor processor, Object runtime) {
		if (parameters.length != 1) {
			throw new IllegalArgumentException(
					"parseHexString(String hex)方法参数数量不正确");
		} else if (!parameters[0].isString) {
			throw new IllegalArgumentException(
					"parseHexString(String hex)方法参数类型不正确");
		}
		String str = parameters[0].value;
		int length = str.length();
		long ret = 0;
		// Accepts 0x or 0X followed by 1 to 16 hex digits, so length is 3 to 18.
		if (length < 3 || length > 18
				|| !(str.startsWith("0x") || str.startsWith("0X"))
				|| !str.substring(2).matches("[0-9a-fA-F]+")) {
			throw new IllegalArgumentException(
					"parseHexString(String hex)方法参数不是正确的十六进制格式");
		}
		// Digits are read from the last one, each shifted left four bits per position, so 0x1F
		// gives 15 + (1<<4) = 31. With 16 digits the top digit reaches bit 60, so
		// 0xFFFFFFFFFFFFFFFF wraps to -1.
		for (int i = length - 1, offset = 0; i > 1; i--, offset++) {
			ret += ((long) Character.digit(str.charAt(i), 16)) << (offset << 2);
		}
		return ret;
	}
}
