/*
 * Provides the helpers that other tests use to reach a remote: select builds the host list with
 * demo mode set, and choose taps a host by name and returns the intent that the tap started. The
 * tests here cover listing the demo hosts, the demo TV's tab bar, the empty list with demo mode
 * off, and the error dialog when a TV that is down never answers.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class RemoSelectActivityTest {

	public static Intent nextStarted(Activity activity) throws InterruptedException {
		// Up to 50 rounds of running the main looper and sleeping 100 ms, about 5 seconds of real
		// time. Returns null if no activity started.
		for (int i = 0; i < 50; i++) {
			ShadowLooper.idleMainLooper();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) return next;
			Thread.sleep(100);
		}
		return null;
	}

	public static RemoSelectActivity select(boolean demo) throws Exception {
		// commit writes synchronously, so the flag is stored before the activity reads it while
		// being built.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("checkbox_demo", demo).commit();
		return Robolectric.buildActivity(RemoSelectActivity.class).setup().get();
	}

	/** The host's row chosen as a user taps its name: the screen that device selection starts. */
	public static Intent choose(RemoSelectActivity select, String name) throws Exception {
		ListView list = select.findViewById(R.id.list);
		// A name not in the list gives index -1, and getChildAt(-1) returns null. Row index
		// matches list position because the list is shown from its first row.
		list.getChildAt(names(select).indexOf(name)).findViewById(R.id.regzaName).performClick();
		return nextStarted(select);
	}

	static List<String> names(RemoSelectActivity activity) {
		List<String> names = new ArrayList<>();
		ListView list = activity.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The adapter's items are RdHost objects; only their names are collected.
			names.add(((RdHost) list.getAdapter().getItem(i)).name);
		}
		return names;
	}

	@Test
	public void demoModeListsTheDemoHosts() throws Exception {
		Host.install();
		List<String> names = names(select(true));
		assertTrue(names.contains("Demo TV"));
		assertTrue(names.contains("Demo Blu-ray"));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void theDemoTvOpensItsRemoteWithTheDemoDevicesAsTabs() throws Exception {
		Host.install();
		Host.launch();
		Intent next = choose(select(true), "Demo TV");
		RegzaAppActivity remote = Robolectric.buildActivity(RegzaAppActivity.class, next).setup().get();
		assertEquals(List.of("Easy", "Macro", "TV", "Cable", "Satellite", "BD/DVD", "VCR", "Audio", "CD", "Video",
				"RECORDING_DEVICE", "TUNER", "PLAYBACK_DEVICE", "AUDIO_STREAM", "OTHERS"), SettingsTabActivityTest.tabBar(remote));
	}

	@Test
	public void withoutDemoModeTheDemoHostsAreNotListed() throws Exception {
		Host.install();
		// With demo mode off and no host registered, the list is empty.
		assertEquals(0, names(select(false)).size());
	}

	/** The TV is tapped, then the user leaves the list before the TV, which is down, answers. */
	@Test
	public void leavingBeforeADownTvAnswersStillShowsTheError() throws Exception {
		Host.install();
		Devices dev = Devices.start();
		dev.addTv(RuntimeEnvironment.getApplication(), true);
		// The devices are stopped before the list is built, so the tapped TV cannot answer.
		dev.stop();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("checkbox_demo", false).commit();
		ActivityController<RemoSelectActivity> c = Robolectric.buildActivity(RemoSelectActivity.class).setup();
		ListView list = c.get().findViewById(R.id.list);
		list.getChildAt(0).findViewById(R.id.regzaName).performClick();
		// Pausing right after the tap checks that the failure still shows a dialog once the list
		// screen is no longer in front.
		c.pause();
		// Up to 30 rounds of 100 ms of looper time plus 100 ms of real sleep, about 3 seconds, for
		// the dialog to appear.
		for (int i = 0; i < 30 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(100);
		}
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
