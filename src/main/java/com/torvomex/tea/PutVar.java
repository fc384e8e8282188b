/*
 * Implements putVar(name, value): it needs a string name and a non-string value, evaluates the
 * value's text again and stores the result through the processor's putVariable, so a processor
 * must be supplied. It returns 0.
 */
package com.torvomex.tea;

public final class PutVar implements Method {

    public final String getName() {
        return "putVar";
    }

    public final double invoke(Argument[] parameters,
            ExpressionParser parser, TeaProcessor processor, Object runtime) {
        if (parameters.length != 2) {
            throw new IllegalArgumentException(
                    "putVar(String name,double value)方法参数数量不正确");
        } else if (!parameters[0].isString || parameters[1].isString) {
            throw new IllegalArgumentException(
                    "putVar(String name,double value)方法参数类型不正确");
        }
        processor.putVariable(parameters[0].value, parser
                .evaluate(parameters[1].value, processor, runtime));
        return 0f;
    }
}
