/*
 * Implements log(x): it needs exactly one argument and writes it to the Android debug log under
 * the tag Tea. A string argument is written as its value, and any other argument is written after
 * its text is evaluated again; the method returns 0.
 */
package com.torvomex.tea;

public final class Log implements Method {

    public final String getName() {
        return "log";
    }

    public final double invoke(Argument[] parameters,
            ExpressionParser parser, TeaProcessor processor, Object object) {
        if (parameters.length != 1) {
            throw new IllegalArgumentException(
                    "log(String str)方法参数数量不正确");
        }
        if (parameters[0].isString) {
			android.util.Log.d("Tea", parameters[0].value);
        } else {
			android.util.Log.d("Tea", Double.toString(parser.evaluate(
                    parameters[0].value, processor, object)));
        }
        return 0.0;
    }
}
