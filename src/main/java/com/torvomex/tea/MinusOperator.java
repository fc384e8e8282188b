/*
 * Implements -, which subtracts the right operand from the left, or negates the single operand
 * when parseTokens reads the minus as a prefix.
 */
package com.torvomex.tea;

final class MinusOperator extends Operator {

    MinusOperator() {
        super("-", 4, true);
    }

    @Override
    final double apply(double left, double right) {
        return left - right;
    }

    @Override
    final double applyUnary(double right) {
        return -right;
    }
}
