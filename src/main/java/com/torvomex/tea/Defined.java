/*
 * Built-in defined method: asks the parser whether a variable exists, named by its single quoted
 * argument.
 */
package com.torvomex.tea;

public final class Defined implements Method {

	public final String getName() {
		return "defined";
	}

	public final double invoke(Argument[] parameters,
			ExpressionParser parser, TeaProcessor processor, Object runtime) {
		// 变量已定义返回1，否则返回0
		if (parameters.length != 1) {
			throw new IllegalArgumentException(
					"defined(String name)方法参数数量不正确");
		} else if (!parameters[0].isString) {
			throw new IllegalArgumentException(
					"defined(String name)方法参数类型不正确");
		}
		return parser.definedVariable(parameters[0].value) ? 1 : 0;
	}
}
