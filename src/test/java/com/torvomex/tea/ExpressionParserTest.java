/*
 * Tests of ExpressionParser's public calls, each on a fresh parser p. The eval helper passes a
 * null context. The fails and badName helpers expect an IllegalArgumentException, with an exact
 * message or one that contains the given text.
 */
package com.torvomex.tea;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {
	private final ExpressionParser p = new ExpressionParser();

	private double eval(String expression) {
		return p.eval(expression, null);
	}

	private void fails(String expression, String message) {
		try {
			eval(expression);
			// fail throws AssertionError, not IllegalArgumentException, so the catch does not hide
			// a missing exception.
			fail(expression);
		} catch (IllegalArgumentException e) {
			assertEquals(expression, message, e.getMessage());
		}
	}

	private void badName(String name, String message) {
		try {
			p.putVariable(name, 1);
			fail(name);
		} catch (IllegalArgumentException e) {
			assertTrue(name, e.getMessage().contains(message));
		}
	}

	@Test
	public void eval() {
		assertEquals(7, eval("1+2*3"), 0);
	}

	@Test
	public void variables() {
		p.putVariable("hp", 80);
		// A variable may hold expression text; here [s] used as a method argument is expected to
		// count as 5.
		p.putVariable("s", "2+3");
		// 80/4+1 gives 21.
		assertEquals(21, eval("[hp]/4+1"), 0);
		assertEquals(5, eval("max([s],1)"), 0);
		// Values are read back as text, so 80 comes back as 80.0.
		assertEquals("80.0", p.getVariableValue("hp"));
		assertEquals(80, p.getVariableDoubleValue("hp"), 0);
		assertTrue(p.definedVariable("s"));
		String[] names = p.getVariableNames();
		Arrays.sort(names);
		assertArrayEquals(new String[] { "hp", "s" }, names);
		p.removeVaraible("s");
		assertEquals(1, p.getVariableCount());
		p.clearVariables();
		assertEquals(0, p.getVariableCount());
		// After clearVariables, referring to [hp] must fail with the undefined-variable message.
		fails("[hp]", "变量hp未定义");
	}

	@Test
	public void methods() {
		// An array holder lets the anonymous Method pass its arguments back to the test.
		final Argument[][] got = new Argument[1][];
		p.putMethod(new Method() {
			public String getName() {
				return "foo";
			}

			public double invoke(Argument[] args, ExpressionParser parser,
					TeaProcessor processor, Object context) {
				got[0] = args;
				return args.length;
			}
		});
		// The quoted comma stays inside one argument and 1+2 is computed before the call, so there
		// are two arguments and the result is 2.
		assertEquals(2, eval("foo(\"a,b\", 1+2)"), 0);
		assertTrue(got[0][0].isString);
		assertEquals("a,b", got[0][0].value);
		assertFalse(got[0][1].isString);
		assertEquals("3.0", got[0][1].value);
		assertTrue(p.definedMethod("foo"));
		assertEquals("foo", p.getMethod("foo").getName());
		// The count of 8 includes foo and the parser's built-ins, so changing the built-in set
		// changes this number.
		assertEquals(8, p.getMethodCount());
		assertTrue(Arrays.asList(p.getMethodNames()).contains("foo"));
		p.removeMethod("foo");
		fails("foo(1)", "foo方法未定义");
	}

	@Test
	public void logAndPutVar() {
		p.putMethod(new Log());
		p.putMethod(new PutVar());
		p.putVariable("hp", 80);
		// putVar is reached through TeaProcessor.eval; [hp]/4 gives 20.
		new TeaProcessor(p).eval("putVar(\"mp\", [hp]/4)", null);
		assertEquals("20.0", p.getVariableValue("mp"));
		eval("log(\"hi\")");
		assertEquals("hi", ShadowLog.getLogsForTag("Tea").get(0).msg);
	}

	@Test
	public void isValid() {
		assertTrue(p.isValid("1+(2*3)"));
		// Covers unclosed and stray parentheses, a missing operand, empty text, an unknown word,
		// and a call followed by a group.
		for (String s : new String[] { "1+(2*3", "3+(1", "1+", "", "1)",
				"()", "abc", "abs(1)(2" }) {
			assertFalse(s, p.isValid(s));
		}
	}

	@Test
	public void priorities() {
		assertEquals(9, eval("(1+2)*3"), 0);
		// Equal priorities group left to right: (10-4)-3 gives 3.
		assertEquals(3, eval("10-4-3"), 0);
		// The terms are 1, 16, 2, 5 and 7, plus ~5 which is -6, for a total of 25.
		assertEquals(25, eval("7%3 + (1<<4) + (6&3) + (6^3) + (6|3) + ~5"), 0);
		assertEquals(1, eval("3>2 && 2>=2 || 0"), 0);
		// AND binds tighter than ||: 0 || (0 AND 1) gives 0.
		assertEquals(0, eval("1<=0 || 2<1 AND 1"), 0);
		assertEquals(1, eval("1 | 2 == 2"), 0);
		// As a 64-bit long, -1 shifted logically right by 60 leaves four one-bits, which is 15.
		assertEquals(15, eval("-1>>>60"), 0);
		// The arithmetic shift keeps the sign.
		assertEquals(-4, eval("-8>>1"), 0);
	}

	@Test
	public void unary() {
		assertEquals(-6, eval("-3*2"), 0);
		// A minus that follows a binary operator binds to the next operand.
		assertEquals(-6, eval("2*-3"), 0);
		assertEquals(1, eval("!(1==2)"), 0);
		// The minus applies to the group before *, giving (-5)*2.
		assertEquals(-10, eval("-(2+3)*2"), 0);
		assertEquals(-4, eval("-abs(-4)"), 0);
		// Two unary operators in a row are rejected.
		fails("-!1", "表达式错误");
	}

	@Test
	public void builtIns() {
		p.putVariable("hp", 1);
		// max(1,3) is 3, abs(-4) is 4 and sqrt(16) is 4, for a total of 11.
		assertEquals(11, eval("max(min(1,2),3) + abs(-4) + sqrt(16)"), 0);
		assertEquals(31, eval("parseHexString(\"0x1F\")"), 0);
		assertEquals(1, eval("defined(\"hp\")"), 0);
		assertEquals(0, eval("defined(\"mp\")"), 0);
		// Twenty draws loosely check that results are whole numbers from 1 to 6 inclusive.
		for (int i = 0; i < 20; i++) {
			double r = eval("random(1,6)");
			assertTrue(r >= 1 && r <= 6 && r == (int) r);
		}
		fails("abs(1,2)", "abs(double n)方法参数数量不正确");
		fails("defined(1)", "defined(String name)方法参数类型不正确");
		fails("parseHexString(\"0x1G\")", "parseHexString(String hex)方法参数不是正确的十六进制格式");
	}

	@Test
	public void errors() {
		fails("1+", "表达式错误");
		fails("3+(1", "表达式错误");
		// An empty argument after the comma is a syntax error.
		fails("max(1,)", "表达式错误");
		fails("1.5<<1", "未对1.5,1.0定义<<操作符");
		fails("1.5&1", "未对1.5,1.0定义&操作符");
		// ! has no binary form, so the base class's apply message appears.
		fails("1!2", "未对1.0,2.0定义!操作符");
	}

	@Test
	public void names() {
		// Refused names cover whitespace, a leading digit, a keyword, operator symbols anywhere
		// (even AND inside xAND) and brackets.
		badName("a b", "空白符");
		badName("1a", "数字开头");
		badName("if", "if else");
		badName("a+b", "操作符");
		badName("xAND", "操作符");
		badName("a[", "[ ]");
	}
}
