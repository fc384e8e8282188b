package com.torvomex.tea;

final class LogicalAndOperator2 extends LogicalAndOperator {
	LogicalAndOperator2() {
		// &&的另一写法，不能出现在内置方法名中
		super("AND");
	}
}
