/*
 * Drives the phone remote screen against the devices that Devices.start runs, checking that
 * channel and volume clicks, flings, taps, pinches and typed text reach them. Before each test,
 * setUp installs the host, registers a TV and a Blu-ray player linked to it, and launches. Each
 * test then reaches the remote through the device selection list via startRemote; switchTo goes on
 * through the device switch grid. What the devices received is read by polling with waitFor. The
 * recorded key list is read while holding a lock on dev. tearDown stops the devices.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivityTest;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;
import jp.co.selletor.ome.android.USRemo.Util.Phone.DeviceItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class DeviceIpTvActivityTest {
	Devices dev;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		Context c = RuntimeEnvironment.getApplication();
		dev.addTv(c, true);
		Host.launch();
		// TabManager.mTabId is static, so a tab id chosen in an earlier test in the same process
		// would otherwise still be set when the next remote opens.
		TabManager.mTabId = null;

		// SettingsAccountActivity: the stand-in player linked to the TV on HDMI3
		dev.addBd(c);
		// The port list for the TV is keyed by its MAC address, and each entry is a player name
		// and an input joined by a slash.
		new FileManager(c).writeBDPortListForTV("00:00:5e:00:53:01", new ArrayList<String>(List.of("BD Player/HDMI3")));
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	/** The phone's device selection: the stand-in TV chosen from the list. */
	DeviceIpTvActivity startRemote() throws Exception {
		Intent next = RemoSelectActivityTest.choose(RemoSelectActivityTest.select(false), "REGZA TV");
		// Checking the target class first makes a wrong screen fail here, with a clear message,
		// rather than later inside buildActivity.
		assertEquals(DeviceIpTvActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(DeviceIpTvActivity.class, next).setup().get();
	}

	void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The deadline is 10 seconds of wall time, checked every 20 ms; for example, a condition
		// that becomes true after 45 ms passes on the third or fourth check.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	boolean tvGot(String key) {
		// The key list is read under the same monitor as the clearing of it elsewhere, so a reader
		// never sees it mid-change.
		synchronized (dev) {
			return dev.keys.contains(key);
		}
	}

	int tvCount(String key) {
		synchronized (dev) {
			// Unlike tvGot, this counts repeats of a key, for checks that a key arrived an exact
			// number of times.
			return Collections.frequency(dev.keys, key);
		}
	}

	@Test
	public void choosingTheTvOnAPhoneOpensTheRemoteAndItsKeysReachTheTv() throws Exception {
		DeviceIpTvActivity a = startRemote();
		a.findViewById(R.id.tv_ch_up).performClick();
		// One channel-up click is expected to leave the channel at 2, and one volume-up click to
		// leave the volume at 21.
		waitFor(() -> dev.channel == 2);
		a.findViewById(R.id.tv_bar_vol_up).performClick();
		waitFor(() -> dev.volume == 21);
	}

	@Test
	public void flingTurnsThePage() throws Exception {
		DeviceIpTvActivity a = startRemote();
		ViewFlipper flipper = a.findViewById(R.id.ViewFlipperTv);
		long t = SystemClock.uptimeMillis();
		// The finger moves from x 400 to x 100 in 20 ms, a 300 px leftward swipe, which should
		// advance the flipper from page index 0 to 1, shown as "2/3".
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 300, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300, 0));
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals("2/3", ((TextView) a.findViewById(R.id.phone_page_position)).getText().toString());
	}

	/** Devices button, then the first device of the type in the switch grid. */
	DeviceIpTvActivity switchTo(DeviceIpTvActivity a, String type) {
		a.findViewById(R.id.phone_device_switch).performClick();
		// Pressing the device switch finishes the remote before the selection screen starts, so
		// the returned remote is a fresh activity.
		assertTrue(a.isFinishing());
		DeviceSelectActivity s = Robolectric.buildActivity(DeviceSelectActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		GridView grid = s.findViewById(R.id.device_grid);
		// The grid creates its child views only after it is measured and laid out; without this
		// step getChildAt returns null.
		grid.measure(480, 800);
		grid.layout(0, 0, 480, 800);
		int position = 0;
		// The scan takes the first item of the given type. Child index equals adapter position
		// here because the grid is laid out from item 0.
		while (!type.equals(((DeviceItem) grid.getItemAtPosition(position)).getDeviceType()))
			position++;
		grid.getChildAt(position).findViewById(R.id.home_list_item_icon).performClick();
		return Robolectric.buildActivity(DeviceIpTvActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
	}

	@Test
	public void cableBoxFromTheDeviceSwitchSendsIrBlasterKeys() throws Exception {
		DeviceIpTvActivity cable = switchTo(startRemote(), "CABLE");
		// Only the cable layout has the VOD/PPV view, so finding it shows the cable pages were
		// chosen.
		assertNotNull(cable.findViewById(R.id.cable_vod_ppv));
		cable.findViewById(R.id.tv_play).performClick();
		waitFor(() -> tvGot("irb:1:Play"));
	}

	@Test
	public void cecDeviceWithTheCableBoxIdShowsItsOwnPages() throws Exception {
		DeviceIpTvActivity cec = switchTo(startRemote(), "CEC");
		// The CEC device gets pages without the VOD/PPV view, though its Play key sits under the
		// same view id as the cable box's.
		assertNull(cec.findViewById(R.id.cable_vod_ppv));
		cec.findViewById(R.id.tv_play).performClick();
		waitFor(() -> tvGot("40bf30"));
	}

	@Test
	public void tapOnTheBluRayTogglesPlayAndPauseFromItsPolledStatus() throws Exception {
		DeviceIpTvActivity bd = switchTo(startRemote(), "BD_NATIVE");
		// Opening the gesture page makes the touch area available.
		bd.findViewById(R.id.phone_gesture).performClick();
		View area = bd.findViewById(R.id.phone_gesture_area);
		tap(area);
		// The first tap is expected to send action 1. The test then waits until the activity's own
		// polled status also reads 1, running the main looper on each check so the posted status
		// result is handled. Only then is the second tap expected to send action 2.
		waitFor(() -> dev.bdAction == 1);
		waitFor(() -> {
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			return bd.mBdNativeAction == 1;
		});
		tap(area);
		waitFor(() -> dev.bdAction == 2);
	}

	static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		// Down and up at the same point, 50 ms apart.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		// Callbacks posted with a delay after the touch run in the next 500 ms of looper time,
		// before the test goes on.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
	}

	/**
	 * Builds a two-finger event centred on x 300; for example, a span of 300 puts the fingers at x
	 * 150 and x 450. DOWN and UP events carry one pointer, so only the first entry of each array
	 * is used for them.
	 */
	static MotionEvent pinch(long down, long t, int action, float span) {
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int i = 0; i < 2; i++) {
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i].x = 300 + (i == 0 ? -span : span) / 2;
			c[i].y = 300;
		}
		int count = (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) ? 1 : 2;
		return MotionEvent.obtain(down, t, action, count, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static void pinchOut(View pad, long t) {
		// Pointer index 1 is packed into the action bits, so the second finger is the one that
		// goes down and up.
		int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		pad.dispatchTouchEvent(pinch(t, t, MotionEvent.ACTION_DOWN, 300));
		pad.dispatchTouchEvent(pinch(t, t, pointerDown, 300));
		// The span grows from 300 to 350 within 20 ms, then reaches 600 at 1100 ms before both
		// fingers lift, a total spread of 300 px.
		pad.dispatchTouchEvent(pinch(t, t + 10, MotionEvent.ACTION_MOVE, 340));
		pad.dispatchTouchEvent(pinch(t, t + 20, MotionEvent.ACTION_MOVE, 350));
		pad.dispatchTouchEvent(pinch(t, t + 1100, MotionEvent.ACTION_MOVE, 600));
		pad.dispatchTouchEvent(pinch(t, t + 1110, pointerUp, 600));
		pad.dispatchTouchEvent(pinch(t, t + 1120, MotionEvent.ACTION_UP, 600));
	}

	@Test
	public void pinchZoomsOnceUntilTheLockIsReleased() throws Exception {
		DeviceIpTvActivity a = startRemote();
		a.mRdNet.setSingleThreadMode();
		a.findViewById(R.id.phone_pointer).performClick();
		View pad = a.findViewById(R.id.pointer_pad);
		// The three pinches start 10 seconds apart. The test expects the pinch key twice: the
		// first pinch sends it, the second is held back, the 5 seconds of looper time release the
		// lock, and the third sends it again.
		pinchOut(pad, 10000);
		pinchOut(pad, 20000);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		pinchOut(pad, 30000);
		a.findViewById(R.id.tv_bar_pointer_right_mute).performClick();
		// The mute key is sent after the pinches, so counting starts only once it has arrived.
		waitFor(() -> tvGot("40bf10"));
		assertEquals(2, tvCount("40bf1b"));
	}

	@Test
	public void keyboardScreenSendsTheTextAndClearsIt() throws Exception {
		DeviceIpTvActivity a = startRemote();
		a.findViewById(R.id.ImageButton_keyboard).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		KeyboardModeActivity k = Robolectric.buildActivity(KeyboardModeActivity.class, intent).setup().get();
		EditText text = k.findViewById(R.id.ime_text);
		text.setText("news");
		k.findViewById(R.id.imeSend).performClick();
		// The field is cleared at once on send, while the text reaches the TV later, marked by the
		// DONE code.
		assertEquals("", text.getText().toString());
		waitFor(() -> "DONE".equals(dev.textCode));
		assertEquals("news", dev.textBox);
	}
}
