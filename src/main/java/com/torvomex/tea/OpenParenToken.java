package com.torvomex.tea;

final class OpenParenToken extends Operator {
	OpenParenToken() {
		// 优先级高于所有二元操作符，栈中的“(”不会被提前计算
		super("(", 100, false);
	}
}
