/*
 * Implements min(a, b): it requires exactly two non-string arguments, parses their numeric text
 * and returns the smaller through Math.min, so min(2, 5) gives 2.0.
 */
package com.torvomex.tea;

public final class Min implements Method {

	public final String getName() {
		return "min";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		if (parameters.length != 2) {
			throw new IllegalArgumentException("min(double a,double b)方法参数不正确");
		} else if (parameters[0].isString || parameters[1].isString) {
			throw new IllegalArgumentException(
					"min(double a,double b)方法参数类型不正确");
		}
		return Math.min(Double.parseDouble(parameters[0].value),
				Double.parseDouble(parameters[1].value));
	}
}
