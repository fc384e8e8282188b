/*
 * Provides one shared instance, INSTANCE, and the private constructor prevents any other instance
 * from being created.
 */
package com.torvomex.tea;

final class Sentinel {
	static final Sentinel INSTANCE = new Sentinel();

	private Sentinel() {
	}
}
