/*
 * Front end over one ExpressionParser: eval hands the parser this processor and the context, which
 * ExpressionNode passes to each method call, and putVariable stores values in that same parser.
 */
package com.torvomex.tea;

/**
 * 表达式执行器，变量存入所用的解析器
 */
public class TeaProcessor {
	private final ExpressionParser parser;

	public TeaProcessor(ExpressionParser parser) {
		this.parser = parser;
	}

	public double eval(String expression, Object context) {
		return parser.evaluate(expression, this, context);
	}

	public void putVariable(String name, double value) {
		parser.putVariable(name, value);
	}
}
