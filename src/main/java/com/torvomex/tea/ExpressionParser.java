/*
 * Parses and evaluates infix expressions given as text, with variables written as [name] and
 * method calls written as name(args). parseTokens scans the text with findOperator, pushing
 * operand text onto values and operators onto operatorStack, and reduces stacked operators into
 * ExpressionNode values by priority through applyTopOperator. evaluateStack then reduces what
 * remains and computes the single value left. Variables are stored as strings and spliced into the
 * text by substituteVariables, while method arguments are split and each one is evaluated again
 * through evaluate. The evaluating flag sends nested calls to a child parser that shares methods,
 * variables, processor and context but has its own stacks.
 */
package com.torvomex.tea;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

/**
 * 表达式解析类
 */
public final class ExpressionParser {
	// 空参数
	private static Argument[] emptyArguments = new Argument[0];
	// 所有操作符
	private static final Operator[] operators = {
	/* 0 */new OpenParenOperator(),
	/* 1 */new CloseParenOperator(),
	/* 2 */new UnsignedShiftRightOperator(),
	/* 3 */new ShiftLeftOperator(),
	/* 4 */new ShiftRightOperator(),
	/* 5 */new AddOperator(),
	/* 6 */new MinusOperator(),
	/* 7 */new MultiplyOperator(),
	/* 8 */new DivideOperator(),
	/* 9 */new EqualOperator(),
	/* 10 */new LogicalAndOperator(),
	/* 11 */new LessEqualOperator(),
	/* 12 */new LessThanOperator(),
	/* 13 */new GreaterEqualOperator(),
	/* 14 */new GreaterThanOperator(),
	/* 15 */new LogicalAndWordOperator(),
	/* 16 */new LogicalOrOperator(),
	/* 17 */new NotOperator(),
	/* 18 */new ModuloOperator(),
	/* 19 */new BitAndOperator(),
	/* 20 */new BitXorOperator(),
	/* 21 */new BitOrOperator(),
	/* 22 */new BitwiseNotOperator() };
	// 方法
	private Hashtable methods;
	// 是否在解析中
	private boolean evaluating;
	// 变量
	private Hashtable variables;
	// 值列表
	private Stack values;
	// 操作符列表
	private Stack operatorStack;
	// TeaProcessor对象
	private TeaProcessor processor;
	// 运行上下文
	private Object context;

	/**
	 * Builds a root parser with an empty variable table and registers the built-in methods, each
	 * of whose names is checked by checkName inside putMethod.
	 */
	public ExpressionParser() {
		methods = new Hashtable();
		variables = new Hashtable();
		values = new Stack();
		operatorStack = new Stack();
		putMethod(new Abs());
		putMethod(new Max());
		putMethod(new Min());
		putMethod(new Random());
		putMethod(new Sqrt());
		putMethod(new Defined());
		putMethod(new ParseHexString());
	}

	/**
	 * Builds a child parser for nested evaluation: it shares the parent's method and variable
	 * tables, so a variable set inside a nested call is seen by the parent, but it gets fresh
	 * stacks so the parent's half-built state stays untouched.
	 */
	private ExpressionParser(ExpressionParser parent) {
		methods = parent.methods;
		variables = parent.variables;
		processor = parent.processor;
		context = parent.context;
		values = new Stack();
		operatorStack = new Stack();
	}

	/**
	 * 计算解析器堆栈的值
	 */
	private static double evaluateStack(ExpressionParser parser,
			boolean onlyValidate) {
		double ret = 0f;
		// 操作符列表有值则执行
		while (parser.operatorStack.size() > 0) {
			// Applies every operator still on the stack, the most recently pushed first.
			applyTopOperator(parser);
		}
		// A complete parse leaves exactly one value; zero or several values mean that operands and
		// operators did not pair up.
		if (parser.values.size() != 1) {
			syntaxError();
		}
		// 获取值
		Object value = parser.values.pop();
		// The remaining value is one of three kinds: an ExpressionNode built from operators, a
		// bare operand, or a method call.
		if (value instanceof ExpressionNode) {
			// 执行表达式值
			ret = ((ExpressionNode) value).evaluate(onlyValidate);
		} else if (value instanceof NamedOperand) {
			// A bare operand is text such as 3.5 or [x]; variables are substituted first and the
			// result must parse as a number, so an unbracketed name like x throws
			// NumberFormatException. A pending prefix operator is applied only outside validation.
			NamedOperand operand = (NamedOperand) value;
			// 执行替换
			double d = Double.parseDouble(substituteVariables(parser,
					operand.name, onlyValidate));
			// 检查操作符类型
			if (operand.op != null) {
				ret = onlyValidate ? 0 : operand.op.applyUnary(d);
			} else {
				ret = d;
			}
		} else if (value instanceof FunctionCall) {
			// Variables inside the argument text are substituted before splitting, and
			// parseArguments then evaluates each argument.
			FunctionCall func = (FunctionCall) value;
			double d;
			// In validation mode parseTokens stored no Method, so the call is skipped and its
			// result is taken as 0.
			if (onlyValidate) {
				d = 0;
			} else {
				// 替换参数中变量
				String parameters = substituteVariables(parser, func.parameters,
						onlyValidate);
				// 解析参数并执行方法
				d = func.method.invoke(parseArguments(parser, parameters),
						parser, parser.processor, parser.context);
			}
			// 检查操作符类型
			if (func.operator != null) {
				ret = onlyValidate ? 0 : func.operator.applyUnary(d);
			} else {
				ret = d;
			}
		} else {
			syntaxError();
		}
		return ret;
	}

	/**
	 * Pushes the trimmed text from start to end, where an end of -1 means the rest of the string,
	 * as a NamedOperand that carries the pending prefix operator. It returns end so the caller
	 * resumes there; blank text is a syntax error.
	 */
	private static int pushToken(String expression, int start, int end,
			Stack values, Operator operator) {
		String name;
		if (end == -1) {
			name = expression.substring(start).trim();
			end = expression.length();
		} else {
			name = expression.substring(start, end).trim();
		}
		// 判空
		if (name.length() == 0) {
			syntaxError();
		}
		values.push(new NamedOperand(name, operator));
		// 移动到下一个开始位置
		return end;
	}

	/**
	 * Returns the first operator found at or after offset, trying every operator at each position
	 * in table order. Because the first hit wins, >>> must stay ahead of >> in the table, so that
	 * a>>>b is not read as >> followed by >.
	 */
	private static TokenMatch findOperator(String expression, int offset) {
		int length = expression.length();
		while (offset < length) {
			// 遍历所有操作符
			for (int i = 0, size = operators.length; i < size; i++) {
				Operator operator = operators[i];
				if (operator.symbol.length() > 1) {
					// 匹配命中返回
					if (expression.indexOf(operator.symbol, offset) == offset) {
						return new TokenMatch(operator, offset);
					}
				} else if (expression.charAt(offset) == operator.symbol.charAt(0)) {
					return new TokenMatch(operator, offset);
				}
			}
			// 移动下一个开始位置
			offset++;
		}
		return null;
	}

	/**
	 * 变量替换
	 */
	static String substituteVariables(ExpressionParser parser,
			String expression, boolean onlyValidate) {
		// 查找表达式中第一个“[”位置
		int index = expression.indexOf("[");
		// 有值则执行替换
		if (index != -1) {
			// Each pass takes the first remaining [, reads up to the next ], checks the name and
			// replaces every occurrence of that [name] with its stored text. For example, [a]+[a]
			// with a stored as 2.0 becomes 2.0+2.0 in one pass. In validation mode the replacement
			// is 0, so undefined variables still pass.
			String ret = expression;
			// 遍历所有“[”
			do {
				// 检查变量开始符
				if (index >= 0) {
					// 检查变量结束符
					int next = ret.indexOf("]", index + 1);
					// 存在变量
					if (next > index) {
						// 提取变量名
						String varName = ret.substring(index + 1, next);
						// 检查变量合法性
						checkName(varName);
						// 替换变量
						ret = ret.replace(ret.substring(index, next + 1),
								onlyValidate ? "0" : parser
										.getVariableValue(varName));
					} else {
						// A [ with no later ] stops the loop, and the leftover [ is then reported
						// as a syntax error.
						break;
					}
				}
				// 查找下一个“[”
			} while ((index = ret.indexOf("[")) >= 0);
			// 表达式中“[”与“]”不相等
			if (ret.indexOf("[") != -1) {
				syntaxError();
			}
			// 变量替换成功的表达式
			expression = ret;
		}
		return expression;
	}

	/**
	 * Throws the generic syntax error used during parsing; it never returns normally.
	 */
	static void syntaxError() {
		throw new IllegalArgumentException("表达式错误");
	}

	/**
	 * 用栈顶操作符构建表达式节点
	 */
	private static void applyTopOperator(ExpressionParser parser) {
		// 弹出右操作数
		Object rightOp = parser.values.size() > 0 ? parser.values.pop() : null;
		// 弹出左操作数
		Object leftOp = parser.values.size() > 0 ? parser.values.pop() : null;
		// 新建表达式节点并保存
		parser.values
				.push(new ExpressionNode(
						parser,
						leftOp,
						rightOp,
						((OperatorPair) parser.operatorStack.pop()).operator,
						null, parser.processor, parser.context));
	}

	/**
	 * Returns true only for text that starts and ends with a double quote and holds exactly two
	 * quotes not preceded by a backslash. For example, "ab" with its quotes qualifies, while
	 * "a"+"b" has four quotes and does not. Empty text gives a count of 0, so charAt is never
	 * reached.
	 */
	static boolean isStringLiteral(String expression) {
		int count = 0;
		int length = expression.length();
		char prev = 0;
		// 遍历整个表达式循环
		for (int i = 0; i < length; i++) {
			char c = expression.charAt(i);
			// 表达式中存在有效的“”字符
			if (c == '"' && prev != '\\') {
				count++;
			}
			prev = c;
		}
		return (count == 2 && expression.charAt(0) == '"' && expression
				.charAt(expression.length() - 1) == '"');
	}

	/**
	 * Splits the argument text with ArgumentSplitter. String literals are kept as text, and
	 * anything else is evaluated and stored through Double.toString, so 1+2 becomes 3.0. When this
	 * is called from evaluateStack the parser is already evaluating, so each argument runs on a
	 * child parser. Empty text yields the shared empty array.
	 */
	static Argument[] parseArguments(ExpressionParser parser, String parameters) {
		Argument[] ret;
		if (parameters.length() > 0) {
			// 创建参数分割器对象
			ArgumentSplitter splitter = new ArgumentSplitter(parameters);
			// 创建数组存储参数
			ArrayList list = new ArrayList();
			// 遍历并解析参数
			while (splitter.hasNext()) {
				String arg = splitter.nextArgument().trim();
				if (isStringLiteral(arg)) {
					list.add(new Argument(arg));
				} else {
					// 执行参数表达式添加到参数列表
					list.add(new Argument(Double.toString(parser.evaluate(
							arg, parser.processor, parser.context))));
				}
			}
			// 创建新的参数对象
			ret = new Argument[list.size()];
			// 拷贝参数
			for (int i = 0; i < ret.length; i++) {
				ret[i] = (Argument) list.get(i);
			}
		} else {
			// 无参数则直接返回空参数
			ret = emptyArguments;
		}
		return ret;
	}

	/**
	 * 解析表达式，将操作数与操作符分别压入堆栈
	 */
	private static void parseTokens(ExpressionParser parser,
			String expression, boolean validateOnly) {
		// Scans the text once from left to right. lastOperator holds a prefix operator waiting for
		// its operand or for (. operatorExpected becomes true after any operator other than ),
		// which makes a following unary-capable operator a prefix. nameExpected is true just after
		// an operand, which makes a following ( a method call.
		int expressionLength = expression.length();
		// 待应用的一元操作符
		Operator lastOperator = null;
		// 操作符状态标记
		boolean operatorExpected = false;
		// 名称状态标记
		boolean nameExpected = false;
		// 表达式解析开始位置记录
		int offset = 0;
		// 开始解析
		while (offset < expressionLength) {
			// 跳过空白符
			if (expression.charAt(offset) <= ' ') {
				// Characters at or below space, including control characters, are skipped.
				offset++;
				continue;
			}
			// 查找操作符
			TokenMatch match = findOperator(expression, offset);
			// 没有操作符则剩余部分为操作数
			if (match == null) {
				// No operator remains, so the rest of the text is the final operand.
				pushToken(expression, offset, -1, parser.values, lastOperator);
				// 执行结束
				break;
			}
			// 保存名称
			if (match.position > offset) {
				// The text before the operator is an operand; the operator itself is handled on
				// the next pass, from the updated offset.
				offset = pushToken(expression, offset, match.position,
						parser.values, lastOperator);
				nameExpected = true;
				operatorExpected = false;
				lastOperator = null;
				continue;
			}
			// 检查是否为一元操作符
			if (match.operator.unary && (operatorExpected || offset == 0)) {
				// This is the prefix case: in 2*-3 the minus follows * and attaches to 3, and at
				// the very start -3 works the same way. A second prefix in a row, as in --3, is
				// rejected.
				offset = match.position + match.operator.symbol.length();
				if (lastOperator == null) {
					lastOperator = match.operator;
				} else {
					// 对于连续多个一元操作符报错
					syntaxError();
				}
			} else {
				// 下一个待检查的位置
				int nextOffset = match.position;
				// 名称后紧跟“(”为方法调用
				if (nameExpected && (match.operator instanceof OpenParenOperator)) {
					// 查找匹配的“)”
					int index = match.position;
					// For a method call, operators after ( are walked while counting nesting depth
					// until the matching ) is found; for max(min(1,2),3) the depth goes 1, 2, 1,
					// 0. Running out of operators first is a syntax error.
					TokenMatch nextMatch = null;
					// 检查括号对
					int depth = 1;
					while (depth > 0) {
						nextMatch = findOperator(expression, (index + 1));
						if (nextMatch != null) {
							if (nextMatch.operator instanceof OpenParenOperator) {
								depth++;
							} else if (nextMatch.operator instanceof CloseParenOperator) {
								depth--;
							}
							index = nextMatch.position;
						} else {
							syntaxError();
							nextMatch = null;
							break;
						}
					}
					// 读取并转换方法并保存
					NamedOperand operand = (NamedOperand) parser.values.pop();
					checkName(operand.name);
					// 读取并转换参数并保存
					String params = expression.substring(offset + 1, index)
							.trim();
					parser.values
							.push(new FunctionCall(validateOnly ? null
									: parser.getMethod(operand.name), params, operand.op));
					// 查找“)”之后的操作符
					nextOffset = nextMatch.position + nextMatch.operator.symbol.length();
					match = findOperator(expression, nextOffset);
				}
				// 其后没有操作符时只允许空白符
				if (match == null) {
					// This point is reached only after a method call: with no operator left,
					// anything other than whitespace after the ) is an error.
					while (nextOffset < expressionLength) {
						char c = expression.charAt(nextOffset);
						if (c <= ' ') {
							nextOffset++;
							continue;
						}
						syntaxError();
					}
					return;
				}
				int operatorOffset = match.position;
				Operator nextOperator = match.operator;
				// 检查是否为左括号
				if (nextOperator instanceof OpenParenOperator) {
					// The ( is stacked together with the pending prefix operator, so that in
					// -(1+2) the group's value can be wrapped with the minus when the ) arrives.
					parser.operatorStack.push(new OperatorPair(
							nextOperator, lastOperator));
				} else if (nextOperator instanceof CloseParenOperator) {
					// 执行括号内表达式预处理操作
					int count = parser.operatorStack.size();
					// Reduces operators down to the nearest (; an empty stack means a ) has no
					// matching (.
					OperatorPair nextStartOp = count > 0 ? (OperatorPair) parser.operatorStack
							.peek() : null;
					while ((nextStartOp != null)
							&& !(nextStartOp.operator instanceof OpenParenOperator)) {
						applyTopOperator(parser);
						count = parser.operatorStack.size();
						nextStartOp = count > 0 ? (OperatorPair) parser.operatorStack
								.peek() : null;
					}
					// 检查操作符列表
					if (parser.operatorStack.isEmpty()) {
						syntaxError();
					}
					// 替换括号值
					OperatorPair startOp = (OperatorPair) parser.operatorStack
							.pop();
					if (!(startOp.operator instanceof OpenParenOperator)) {
						syntaxError();
					}
					// The group's value gets the prefix operator that stood before its (.
					if (startOp.unaryOperator != null) {
						parser.values.push(new ExpressionNode(parser,
								parser.values.pop(), null, null,
								startOp.unaryOperator, parser.processor,
								parser.context));
					}
				} else {
					// 检查操作符优先级
					int count = parser.operatorStack.size();
					if (count > 0) {
						// 获取已保存操作符
						OperatorPair nextStartOp = (OperatorPair) parser.operatorStack
								.peek();
						// 匹配操作符优先级
						while (nextStartOp != null) {
							// Applies stacked operators whose priority value is at most the new
							// operator's, so a lower value binds tighter and equal values group
							// left to right. In 1<<2-1 the << (5) stays stacked when - (4)
							// arrives, which gives 1<<(2-1).
							if (nextStartOp.operator.priority <= nextOperator.priority) {
								applyTopOperator(parser);
								count = parser.operatorStack.size();
								nextStartOp = count > 0 ? (OperatorPair) parser.operatorStack
										.peek()
										: null;
							} else {
								nextStartOp = null;
							}
						}
					}
					// 创建新的操作符对并压入
					parser.operatorStack.push(new OperatorPair(
							nextOperator, lastOperator));
				}
				// 记录并移动开始位置
				offset = operatorOffset + nextOperator.symbol.length();
				// 复位操作候选示记
				lastOperator = null;
			}
			// 检查当前操作符状态
			if (!(match.operator instanceof CloseParenOperator)) {
				// A ) leaves both flags as the preceding operand set them, so in (1+2)-3 the minus
				// is read as binary.
				operatorExpected = true;
				nameExpected = false;
			}
		}
	}

	/**
	 * 检查方法名与变量名的合法性
	 */
	static void checkName(String name) {
		// 名称检查
		if (name.length() == 0) {
			throw new IllegalArgumentException("变量名与方法名不能为空");
		} else if (name.equals("if") || name.equals("else")
				|| name.equals("while") || name.equals("continue")
				|| name.equals("break") || name.equals("return")) {
			throw new IllegalArgumentException(
					"不能使用 if else while continue break return 作为变量名或方法名");
		}
		// 检查变量名与方法名的ASCII值
		int length = name.length();
		for (int i = 0; i < length; i++) {
			if (name.charAt(i) <= ' ') {
				throw new IllegalArgumentException("变量名与方法名不能包含空白符");
			}
		}
		if (name.indexOf(",") != -1 || name.indexOf(";") != -1
				|| name.indexOf("'") != -1 || name.indexOf("\"") != -1
				|| name.indexOf("{") != -1 || name.indexOf("}") != -1
				|| name.indexOf("[") != -1 || name.indexOf("]") != -1) {
			throw new IllegalArgumentException("变量名与方法名不能包含 , ; ' \" { } [ ]");
		}
		char first = name.charAt(0);
		if (first >= '0' && first <= '9' || first == '#') {
			throw new IllegalArgumentException("变量名与方法名不能以数字开头与 # 开头");
		}
		// 检查名称是否包含操作符
		for (int i = 0, size = operators.length; i < size; i++) {
			// A name containing an operator symbol is refused, because parseTokens splits on
			// operators before variables are substituted, so [a-b] would be cut at the -.
			if (name.indexOf(operators[i].symbol) != -1) {
				throw new IllegalArgumentException("变量名与方法名不能包含已定义的操作符");
			}
		}
	}

	final double evaluate(String expression, TeaProcessor processor,
			Object context) {
		// Picks a parser that is not already evaluating: this one when it is idle, otherwise a new
		// child. Nested calls from methods or from argument evaluation therefore leave the outer
		// stacks intact.
		ExpressionParser parser;
		for (parser = this; parser.evaluating; parser = new ExpressionParser(
				parser))
			;
		// The parser is marked busy before parsing, so any evaluate reached during this call is
		// routed to a child.
		parser.evaluating = true;
		try {
			parser.processor = processor;
			parser.context = context;
			parseTokens(parser, expression, false);
			return evaluateStack(parser, false);
		} catch (NumberFormatException ex) {
			// NumberFormatException extends IllegalArgumentException, so it is caught first; it is
			// then logged with its trace and turned into the generic syntax error instead of
			// passing out unchanged.
			android.util.Log.d("Tea", "错误表达式： " + expression);
			ex.printStackTrace();
			syntaxError();
			return 0f;
		} catch (IllegalArgumentException ex) {
			// Parse errors and name errors keep their own message.
			android.util.Log.d("Tea", "错误表达式： " + expression);
			throw ex;
		} catch (RuntimeException ex) {
			// Other runtime failures, such as one raised inside a method, become the generic
			// syntax error.
			android.util.Log.d("Tea", "错误表达式： " + expression);
			ex.printStackTrace();
			syntaxError();
			return 0f;
		} finally {
			// The stacks and the flag are reset even after a failure, so the parser can be reused
			// for the next expression.
			parser.values.removeAllElements();
			parser.operatorStack.removeAllElements();
			parser.evaluating = false;
		}
	}

	/**
	 * 清除所有变量
	 */
	public final void clearVariables() {
		variables.clear();
	}

	/**
	 * 判断方法是否已定义
	 */
	public final boolean definedMethod(String name) {
		return methods.containsKey(name);
	}

	/**
	 * 判断变量是否已定义
	 */
	public final boolean definedVariable(String name) {
		return variables.containsKey(name);
	}

	/**
	 * 解析执行表达式
	 */
	public final double eval(String expression, Object context) {
		// Methods called from this expression receive a null processor.
		return evaluate(expression, null, context);
	}

	/**
	 * 获取方法
	 */
	public final Method getMethod(String name) {
		Method method = (Method) methods.get(name);
		if (method == null) {
			throw new IllegalArgumentException(name + "方法未定义");
		}
		return method;
	}

	/**
	 * 已定义的方法个数
	 */
	public final int getMethodCount() {
		return methods.size();
	}

	/**
	 * 获取所有方法名
	 */
	public final String[] getMethodNames() {
		// Hashtable enumeration order is unspecified, so the names come back in no particular
		// order.
		Enumeration en = methods.keys();
		String[] ret = new String[methods.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (String) en.nextElement();
		}
		return ret;
	}

	/**
	 * 获取已定义的变量个数
	 */
	public final int getVariableCount() {
		return variables.size();
	}

	/**
	 * 获取变量
	 */
	public final double getVariableDoubleValue(String name) {
		// Values are stored as text, so a value stored through the string overload that is not
		// numeric makes this throw NumberFormatException.
		return Double.parseDouble(getVariableValue(name));
	}

	/**
	 * 获取所有变量名
	 */
	public final String[] getVariableNames() {
		Enumeration en = variables.keys();
		String[] ret = new String[variables.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (String) en.nextElement();
		}
		return ret;
	}

	/**
	 * 获取变量的值
	 */
	public final String getVariableValue(String name) {
		String value = (String) variables.get(name);
		if (value == null) {
			throw new IllegalArgumentException("变量" + name + "未定义");
		}
		return value;
	}

	/**
	 * 检查表达式的合法性
	 */
	public final boolean isValid(String expression) {
		// Runs the same pipeline in validation mode, where parseTokens and evaluateStack replace
		// variables with 0 and neither look up nor call methods; any exception means the
		// expression is invalid.
		ExpressionParser parser;
		for (parser = this; parser.evaluating; parser = new ExpressionParser(
				parser))
			;
		parser.evaluating = true;
		try {
			parseTokens(parser, expression, true);
			evaluateStack(parser, true);
		} catch (Exception ex) {
			return false;
		} finally {
			parser.values.removeAllElements();
			parser.operatorStack.removeAllElements();
			parser.evaluating = false;
		}
		return true;
	}

	/**
	 * 新增方法
	 */
	public final void putMethod(Method customMethod) {
		// 检查方法名
		checkName(customMethod.getName());
		// 保存方法
		methods.put(customMethod.getName(), customMethod);
	}

	/**
	 * 设置变量值
	 */
	public final void putVariable(String name, double value) {
		// 检查变量名
		checkName(name);
		// The value is stored as Double.toString text, so 3 becomes 3.0, which substituteVariables
		// can splice into expressions.
		variables.put(name, Double.toString(value));
	}

	/**
	 * 设置变量值
	 */
	public final void putVariable(String name, String value) {
		// 检查变量名
		checkName(name);
		// The string is spliced verbatim wherever [name] appears, so it is parsed as expression
		// text when used.
		variables.put(name, value);
	}

	/**
	 * 移除方法
	 */
	public final void removeMethod(String name) {
		// Removing a name that is not defined does nothing.
		methods.remove(name);
	}

	/**
	 * 移除变量
	 */
	public final void removeVaraible(String name) {
		variables.remove(name);
	}
}
