/*
 * One node of the parsed expression tree. Each operand is another node, a NamedOperand or a
 * FunctionCall, and evaluate recurses through them. When onlyValidate is set, it still visits
 * every operand and reports structural errors, but it applies no operator, invokes no method and
 * returns 0.
 */
package com.torvomex.tea;

/**
 * 表达式节点
 */
final class ExpressionNode {
	private final ExpressionParser parser;
	private final Object left;
	private final Object right;
	// 二元操作符，为空时是括号分组
	private final Operator operator;
	// 最后应用的一元操作符
	private final Operator unaryOperator;
	private final TeaProcessor processor;
	private final Object context;

	ExpressionNode(ExpressionParser parser, Object left, Object right,
			Operator operator, Operator unaryOperator, TeaProcessor processor,
			Object context) {
		this.parser = parser;
		this.left = left;
		this.right = right;
		this.operator = operator;
		this.unaryOperator = unaryOperator;
		this.processor = processor;
		this.context = context;
	}

	double evaluate(boolean onlyValidate) {
		// 残留的“(”说明括号不匹配
		if (operator instanceof OpenParenOperator) {
			ExpressionParser.syntaxError();
		}
		// 缺少的操作数在value中报错
		double ret = value(left, onlyValidate);
		// A null operator marks a parenthesised group: only left is evaluated, and right is
		// ignored.
		if (operator != null) {
			double r = value(right, onlyValidate);
			ret = onlyValidate ? 0 : operator.apply(ret, r);
		}
		// The node's unary operator is applied last, after the binary result, so it covers the
		// whole group.
		return onlyValidate || unaryOperator == null ? ret : unaryOperator
				.applyUnary(ret);
	}

	/**
	 * 计算操作数的值，与evaluateStack相同
	 */
	private double value(Object operand, boolean onlyValidate) {
		double d;
		Operator op;
		if (operand instanceof ExpressionNode) {
			return ((ExpressionNode) operand).evaluate(onlyValidate);
		} else if (operand instanceof NamedOperand) {
			NamedOperand named = (NamedOperand) operand;
			// Variables are substituted before parseDouble runs; text that is still not a number
			// throws NumberFormatException.
			d = Double.parseDouble(ExpressionParser.substituteVariables(parser,
					named.name, onlyValidate));
			op = named.op;
		} else if (operand instanceof FunctionCall) {
			FunctionCall func = (FunctionCall) operand;
			// 只检查时不执行方法
			d = onlyValidate ? 0 : func.method.invoke(ExpressionParser
					.parseArguments(parser, ExpressionParser.substituteVariables(
							parser, func.parameters, false)), parser, processor,
					context);
			op = func.operator;
		} else {
			ExpressionParser.syntaxError();
			return 0;
		}
		return onlyValidate || op == null ? d : op.applyUnary(d);
	}
}
