/*
 * Implements sqrt(n): it requires one non-string argument and returns Math.sqrt of its parsed
 * text, so a negative input gives NaN.
 */
package com.torvomex.tea;

public final class Sqrt implements Method {

	public final String getName() {
		return "sqrt";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		if (parameters.length != 1) {
			throw new IllegalArgumentException("sqrt(double n)方法参数数量不正确");
		} else if (parameters[0].isString) {
			throw new IllegalArgumentException("sqrt(double n)方法参数类型不正确");
		}
		return Math.sqrt(Double.parseDouble(parameters[0].value));
	}
}
