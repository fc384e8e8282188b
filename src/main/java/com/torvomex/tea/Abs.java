/*
 * Built-in abs method: takes exactly one unquoted argument, parses it as a double and returns its
 * absolute value.
 */
package com.torvomex.tea;

public final class Abs implements Method {

	public final String getName() {
		return "abs";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		if (parameters.length != 1) {
			throw new IllegalArgumentException("abs(double n)方法参数数量不正确");
		} else if (parameters[0].isString) {
			throw new IllegalArgumentException("abs(double n)方法参数类型不正确");
		}
		// Non-numeric text throws NumberFormatException, which is itself an
		// IllegalArgumentException.
		return Math.abs(Double.parseDouble(parameters[0].value));
	}
}
