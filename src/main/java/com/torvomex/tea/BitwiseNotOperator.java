/*
 * Implements prefix ~, which inverts every bit of the operand's long value, so ~5 gives -6; an
 * operand with a fractional part is rejected.
 */
package com.torvomex.tea;

final class BitwiseNotOperator extends Operator {

    BitwiseNotOperator() {
        super("~", 2, true);
    }

    @Override
    final double applyUnary(double right) {
        long rValue = (long) right;
        if (rValue != right) {
            throw new IllegalArgumentException("未对" + right + "定义~操作符");
        }
        return ~rValue;
    }
}
