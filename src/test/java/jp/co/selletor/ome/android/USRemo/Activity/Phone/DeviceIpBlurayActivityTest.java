/*
 * Robolectric tests of the phone BD remote screen and the TV control screen against device stubs,
 * with a BD player and a TV registered for each test. Button and gesture input is checked by
 * polling stub state with await. The await, tap, flick and TV-linking helpers come from
 * BlurayNativeActivityTest, and the entry screen comes from RemoSelectActivityTest.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import static jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivityTest.await;
import static jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivityTest.flickUp;
import static jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivityTest.linkTv;
import static jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import java.util.List;
import java.util.concurrent.TimeUnit;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivityTest;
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
public class DeviceIpBlurayActivityTest {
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

	/** Device selection on a phone: the stand-in player chosen from the list. */
	DeviceIpBlurayActivity start() throws Exception {
		// Goes through the selection screen, checks that the entry named BD Player routes to
		// DeviceIpBlurayActivity, and starts that activity from the same intent.
		Intent intent = RemoSelectActivityTest.choose(RemoSelectActivityTest.select(false), "BD Player");
		assertEquals(DeviceIpBlurayActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(DeviceIpBlurayActivity.class, intent).setup().get();
	}

	@Test
	public void bdKeyReachesThePlayerAndTvControlIsOffWithoutLinkedTv() throws Exception {
		DeviceIpBlurayActivity activity = start();
		activity.findViewById(R.id.bdremo_button_play_layout_content).performClick();
		await(() -> dev.bdAction == 1);
		assertEquals(List.of("13"), dev.bdKeys);
		// With no TV linked, the TV control button is disabled.
		assertFalse(activity.findViewById(R.id.imageButton_bd_tvControl).isEnabled());
	}

	@Test
	public void gestureModeTapPlaysAndUpFlickRaisesTheLinkedTvVolume() throws Exception {
		linkTv(c, bdId, tvId);
		DeviceIpBlurayActivity activity = start();
		// This button switches to the gesture pad. A tap there must set the stub's action to 1,
		// and an upward flick must bring the linked TV's volume to 21.
		activity.findViewById(R.id.imageButton_Bd_Menu_To_Button).performClick();
		View pad = activity.findViewById(R.id.imageView_flick_guesture);
		tap(pad);
		await(() -> dev.bdAction == 1);
		flickUp(pad);
		await(() -> dev.volume == 21);
	}

	@Test
	public void tvControlSendsToTheTvLinkedByMac() throws Exception {
		linkTv(c, bdId, tvId);
		start().findViewById(R.id.imageButton_bd_tvControl).performClick();
		// The click only records the started intent. The test fetches it from the shadow
		// application and builds TvControlActivity from it directly.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		TvControlActivity tv = Robolectric.buildActivity(TvControlActivity.class, next).setup().get();
		assertEquals("REGZA TV", ((android.widget.TextView) tv.findViewById(R.id.activity_control_tv_title)).getText().toString());
		tv.findViewById(R.id.tv_control_vol_up_2).performClick();
		await(() -> dev.volume == 21);
	}

	@Test
	public void tvControlWithoutLinkedTvSendsToTheLastSelectedHostAndHeldKeysRepeat() throws Exception {
		// With no linked TV, the TV screen uses the host id stored under SELECT_RDHOST_ID in the
		// STATE preferences.
		c.getSharedPreferences("STATE", 0).edit().putLong("SELECT_RDHOST_ID", tvId).commit();
		TvControlActivity tv = Robolectric.buildActivity(TvControlActivity.class, new Intent(c, TvControlActivity.class)).setup().get();
		assertEquals(View.VISIBLE, tv.findViewById(R.id.activity_control_tv_title_normal).getVisibility());
		View up = tv.findViewById(R.id.tv_control_vol_up);
		// Holding the key repeats it: after two seconds of main-looper time the volume reaches 23.
		// After the UP event, three more looper seconds and a short real sleep, the volume must
		// still be 23, which shows the repeat stopped.
		up.performLongClick();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		await(() -> dev.volume == 23);
		up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Thread.sleep(200);
		assertEquals(23, dev.volume);
	}
}
