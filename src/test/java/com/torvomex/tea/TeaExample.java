/*
 * Prints sample expressions with their results to standard output; it asserts nothing, so it
 * passes unless an evaluation throws.
 */
package com.torvomex.tea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 示例：mvn -q test -Dtest=TeaExample
 */
@RunWith(RobolectricTestRunner.class)
public class TeaExample {
	@Test
	public void run() {
		ExpressionParser parser = new ExpressionParser();
		parser.putVariable("hp", 80);
		for (String s : new String[] { "1+2*3", "(1+2)*3", "[hp]/4 >= 20",
				"max(abs(-4), sqrt(16)) + parseHexString(\"0x1F\")" }) {
			System.out.println(s + " = " + parser.eval(s, null));
		}
	}
}
