/*
 * Word spelling of logical AND, which inherits priority 11 and apply.
 */
package com.torvomex.tea;

final class LogicalAndWordOperator extends LogicalAndOperator {
	LogicalAndWordOperator() {
		// &&的另一写法，不能出现在内置方法名中
		super("AND");
	}
}
