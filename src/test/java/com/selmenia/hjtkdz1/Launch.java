/*
 * Smoke test that starts the game from the manifest's launch intent and prints the outcome instead
 * of asserting it. ShadowLog output goes to standard output so every log line is visible.
 */
package com.selmenia.hjtkdz1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The game's start: the host launches the activity that the manifest names, on a China Mobile SIM. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setSubscriberId("460001234567890");
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName on the intent's component keeps the test tied to whichever activity the
		// manifest declares; asSubclass fails at once if that class is not an Activity.
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup();
		// Runs the work queued during setup before the state is printed.
		shadowOf(app.getMainLooper()).idle();
		System.out.println("launched " + intent.getComponent().getClassName() + ": showLogo "
				+ tank2_line1.showLogo + ", carrier " + billing.telephony_imsi);
	}
}
