/*
 * Implements max(a, b): it requires exactly two non-string arguments, parses their numeric text
 * and returns the larger through Math.max, so max(2, 5) gives 5.0.
 */
package com.torvomex.tea;

public final class Max implements Method {

	public final String getName() {
		return "max";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		if (parameters.length != 2) {
			throw new IllegalArgumentException(
					"max(double a,double b)方法参数数量不正确");
		} else if (parameters[0].isString || parameters[1].isString) {
			throw new IllegalArgumentException(
					"max(double a,double b)方法参数类型不正确");
		}
		return Math.max(Double.parseDouble(parameters[0].value),
				Double.parseDouble(parameters[1].value));
	}
}
