package com.torvomex.tea;

/**
 * 操作符栈元素
 */
final class OperatorPair {
	// 二元操作符或“(”
	final Operator left;
	// 待应用的一元操作符
	final Operator right;

	OperatorPair(Operator left, Operator right) {
		this.left = left;
		this.right = right;
	}
}
