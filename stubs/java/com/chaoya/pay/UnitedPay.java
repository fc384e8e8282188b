// Stand-in for the UnitedPay flag service: a flag is off unless a test's call enabled its name.
package com.chaoya.pay;

import android.content.Context;
import java.util.HashSet;
import java.util.Set;

public class UnitedPay {
	private static final Set<String> names = new HashSet<String>();

	public static void enable(String name) {
		names.add(name);
	}

	public static boolean enabled(Context context, String name) {
		return names.contains(name);
	}
}
