/*
 * Tests the launcher's first-run flow in Robolectric. With the providers installed, Agree on the
 * terms dialog stores the agreement flag and two default settings and hands over to
 * RemoSelectActivity. Disagree closes the activity without saving, so the dialog comes back on the
 * next start, and a stored flag skips the dialog. Without Host.install the activity shows an
 * install message instead, and its positive button opens a market: link.
 */
package jp.co.selletor.ome.android.USRemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivity;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class USRemoActivityTest {

	private USRemoActivity start() {
		return Robolectric.buildActivity(USRemoActivity.class).setup().get();
	}

	/**
	 * Idles on both sides: dialog() lets the activity show its dialog first, and the second idle
	 * runs what the button posted.
	 */
	private void click(int button) {
		dialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Returns the latest dialog of any kind, or null when none was shown, which
	 * laterRunsGoStraightOn relies on.
	 */
	private AlertDialog dialog() {
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void firstRunAgreeStoresDefaultsAndOpensSelection() throws Exception {
		Host.install();
		USRemoActivity activity = start();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(new FileManager(activity).readUseAgreeFlag());
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		assertTrue(sp.getBoolean("checkbox_autolock", false));
		assertTrue(sp.getBoolean("checkbox_demo", false));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(RemoSelectActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void disagreeClosesAndTheNextRunAsksAgain() throws Exception {
		Host.install();
		USRemoActivity activity = start();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(new FileManager(activity).readUseAgreeFlag());
		// reset clears the record of the latest dialog, so the dialog checked below can only come
		// from the second start.
		ShadowDialog.reset();
		start();
		assertTrue(dialog().isShowing());
	}

	@Test
	public void laterRunsGoStraightOn() throws Exception {
		Host.install();
		// Storing the flag first makes this a later run.
		new FileManager(org.robolectric.RuntimeEnvironment.getApplication()).writeUseAgreeFlag(true);
		USRemoActivity activity = start();
		assertNull(dialog());
		assertEquals(RemoSelectActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutTheProviderTheInstallDialogSendsToTheStore() {
		// Host.install is not called here, so the host provider is not registered and the activity
		// shows the install message instead of the terms.
		USRemoActivity activity = start();
		assertEquals(activity.getString(R.string.error_nothing_http_component),
				shadowOf(dialog()).getMessage().toString());
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=jp.co.selletor.ome.android.ToshibaAppsDb",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Only one activity was started, so the second read of the queue finds it empty.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
