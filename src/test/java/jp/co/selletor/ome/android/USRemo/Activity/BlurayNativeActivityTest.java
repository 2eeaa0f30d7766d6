/*
 * Robolectric tests on an xlarge-land configuration that open the Blu-ray remote and the gesture
 * pad against the devices that stubs.Devices serves, then read the keys, play state and volume
 * those devices record. setUp registers one BD player and one TV and tearDown stops the devices;
 * linkTv writes the player-to-TV link that makes the TV bar appear. Replies arrive on other
 * threads, so await polls device state while tap and flickUp dispatch raw touch events and advance
 * the main looper.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class BlurayNativeActivityTest {
	Devices dev;
	Context c;
	long bdId, tvId;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		c = RuntimeEnvironment.getApplication();
		bdId = dev.addBd(c);
		tvId = dev.addTv(c, true);
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	/**
	 * Checks up to 500 times with 20 ms sleeps, about 10 seconds, then asserts once more so a
	 * condition never met fails the test.
	 */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Device selection on a tablet: the stand-in player chosen from the list. */
	BlurayNativeActivity start() throws Exception {
		// Reaches the remote the way a user does, choosing "BD Player" from the selection list,
		// and checks that the intent names BlurayNativeActivity before building it.
		Intent intent = RemoSelectActivityTest.choose(RemoSelectActivityTest.select(false), "BD Player");
		assertEquals("usremo://jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivity/", intent.getDataString());
		return Robolectric.buildActivity(BlurayNativeActivity.class, intent).setup().get();
	}

	/** What SettingsAccountActivity stores when the player is linked to the TV. */
	public static void linkTv(Context c, long bdId, long tvId) {
		RdHostContentProviderClient hosts = new RdHostContentProviderClient(c);
		// Both hosts are read back by id; the player's MAC keys the stored TV host.
		new FileManager(c).writeBDConnectingPort(hosts.searchRdHostById(bdId).mac, hosts.searchRdHostById(tvId));
	}

	/**
	 * Every event sits at x 100; all events of one gesture share the down time, so they form one
	 * stroke.
	 */
	static void touch(View v, int action, long down, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0));
	}

	public static void tap(View v) {
		long down = SystemClock.uptimeMillis();
		// Down and up at the same point, then 400 ms of main-looper time so delayed tap handling
		// runs.
		touch(v, MotionEvent.ACTION_DOWN, down, 300);
		touch(v, MotionEvent.ACTION_UP, down, 300);
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
	}

	public static void flickUp(View v) {
		long down = SystemClock.uptimeMillis();
		// y goes 300, 200, 100 with 10 ms of looper time between events, an upward move of 200
		// pixels.
		touch(v, MotionEvent.ACTION_DOWN, down, 300);
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
		touch(v, MotionEvent.ACTION_MOVE, down, 200);
		ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
		touch(v, MotionEvent.ACTION_UP, down, 100);
	}

	@Test
	public void bdKeysReachThePlayer() throws Exception {
		BlurayNativeActivity activity = start();
		activity.findViewById(R.id.bdremo_button_play_layout_content).performClick();
		// Play sends "13" and sets action 1, top menu sends "4a", and stop sends "16" and sets
		// action 0, in that order.
		await(() -> dev.bdAction == 1);
		activity.findViewById(R.id.bdremo_button_topmenu_layout_content).performClick();
		await(() -> dev.bdKeys.contains("4a"));
		activity.findViewById(R.id.bdremo_button_stop_layout_content).performClick();
		await(() -> dev.bdAction == 0);
		assertEquals(List.of("13", "4a", "16"), dev.bdKeys);
	}

	@Test
	public void withNoTvLinkedTheTvBarIsHidden() throws Exception {
		// With no link stored, the TV bar is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, start().findViewById(R.id.LN_TvLinkage).getVisibility());
	}

	@Test
	public void tvBarSendsToTheLinkedTv() throws Exception {
		linkTv(c, bdId, tvId);
		BlurayNativeActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LN_TvLinkage).getVisibility());
		activity.findViewById(R.id.bdremo_button_tv_volume_up).performClick();
		// Volume up on the TV bar reaches the TV, whose volume the test waits to read 21.
		await(() -> dev.volume == 21);
	}

	@Test
	public void gestureTapPlaysWhenStoppedAndPausesWhenPlayingAndUpFlickRaisesTvVolume() throws Exception {
		linkTv(c, bdId, tvId);
		// BT_BDSearch starts the gesture pad; its started intent is built directly into the next
		// activity.
		start().findViewById(R.id.BT_BDSearch).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		GuestureModeActivity gesture = Robolectric.buildActivity(GuestureModeActivity.class, next).setup().get();
		View pad = gesture.findViewById(R.id.view_bg_guesture);

		tap(pad);
		await(() -> dev.bdAction == 1);
		// The condition idles the looper itself so the pad can take in the player's playing state;
		// only once mBdNativeAction is 1 does the second tap pause ("17", action 2) instead of
		// playing again.
		await(() -> {
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			return (int) ReflectionHelpers.getField(gesture, "mBdNativeAction") == 1;
		});
		tap(pad);
		await(() -> dev.bdAction == 2);
		assertEquals(List.of("13", "17"), dev.bdKeys);

		// An upward flick on the pad raises the linked TV's volume.
		flickUp(pad);
		await(() -> dev.volume == 21);
	}

	@Test
	public void recorderRemoteOpensWithThePlayerNameAndSurvivesAPause() {
		Intent intent = new Intent(c, RemoAppActivity.class).putExtra("RDHOSTID", bdId);
		// Pausing and resuming after setup keeps the title on the player's name.
		RemoAppActivity remote = Robolectric.buildActivity(RemoAppActivity.class, intent).setup().pause().resume().get();
		assertEquals("BD Player", ((TextView) remote.findViewById(R.id.activity_remo_TextView_title)).getText().toString());
	}

	@Test
	public void gestureHelpOpensAndCloses() {
		// guestureType 0; the help button starts GuestureHelpActivity, and its close button
		// finishes it.
		GuestureModeActivity gesture = Robolectric.buildActivity(GuestureModeActivity.class, new Intent().putExtra("guestureType", 0)).setup().get();
		gesture.findViewById(R.id.ImageButton_guesturehelp).performClick();
		Intent next = shadowOf(gesture).getNextStartedActivity();
		assertEquals(GuestureHelpActivity.class.getName(), next.getComponent().getClassName());
		GuestureHelpActivity help = Robolectric.buildActivity(GuestureHelpActivity.class, next).setup().get();
		help.findViewById(R.id.BT_close).performClick();
		assertTrue(help.isFinishing());
	}
}
