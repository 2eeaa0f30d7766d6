/*
 * A Robolectric test on xlarge-land that records a macro with the MacroPresenterTest helpers, then
 * in MacroMainPreference renames it, deletes one step, sets a delay and leaves by Home and then
 * Back. Finally it reloads the remote and runs the macro to check the saved name, the keys left
 * and that the delay is waited before the next key. idle and waitFor come from MacroPresenterTest.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import static jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenterTest.idle;
import static jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import java.time.Duration;
import java.util.List;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenterTest;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceAudio;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import jp.co.selletor.ome.android.USRemo.WheelWidget.WheelView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MacroEditMenuPreferenceTest {
	Devices dev;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	/**
	 * The list view of the last fragment added, which is the menu page now on screen.
	 */
	static ListView list(MacroMainPreference pa) {
		List<android.app.Fragment> f = pa.getFragmentManager().getFragments();
		return f.get(f.size() - 1).getView().findViewById(android.R.id.list);
	}

	/**
	 * Drains the main looper after the click so the next page or dialog is in place.
	 */
	static void click(ListView l, int position) {
		shadowOf(l).performItemClick(position);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void renamedMacroWithADeletedStepAndAnEditedDelayIsKeptAndTheDelayHonoured() throws Exception {
		long tvId = MacroPresenterTest.tvTabs(dev);
		RegzaAppActivity remote = MacroPresenterTest.record(dev, tvId);
		ActivityController<MacroMainPreference> c = Robolectric.buildActivity(MacroMainPreference.class,
				shadowOf(remote).getNextStartedActivity()).setup();
		MacroMainPreference pa = c.get();
		// Opens macro 0's menu; its first fragment holds the rename preference, and row 0 of the
		// page is Name.
		click(pa.getListView(), 0);
		PreferenceFragment menu = (PreferenceFragment) pa.getFragmentManager().getFragments().get(0);
		click(list(pa), 0);	// Name
		((EditTextPreference) menu.findPreference("MacroSettingMenu_rename")).getEditText().setText("Evening");
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Row 2 of the step list is the HDMI2 input; menu item 1 deletes it, leaving 3 rows with
		// the audio step renumbered to 2.
		click(list(pa), 2);	// Edit
		ListView rows = list(pa);
		click(rows, 2);	// 2. Input : HDMI2
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);	// Delete
		ShadowLooper.idleMainLooper();
		assertEquals(3, rows.getCount());
		assertEquals("2. (Device2) AUDIO : " + DefDeviceAudio.mKeynameAudio[0], rows.getAdapter().getItem(2).toString());

		// Row 1 is the delay after step 1; wheels set to 1 and 5 give 1.5 seconds.
		click(rows, 1);	// + Delay
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((WheelView) d.findViewById(R.id.wheel_number2)).setCurrentItem(1);
		((WheelView) d.findViewById(R.id.wheel_number3)).setCurrentItem(5);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("    + Delay: 1.5 sec", rows.getAdapter().getItem(1).toString());

		// Stopping alone starts nothing; after finish, stopping sends the remote an intent with
		// macro 0.
		c.pause().stop();	// Home
		assertNull(shadowOf(pa).getNextStartedActivity());
		c.restart().resume();
		pa.finish();	// Back
		c.pause().stop();
		Intent back = shadowOf(pa).getNextStartedActivity();
		assertEquals(RegzaAppActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(0, back.getIntExtra("macro", -1));

		// With the list cleared, the new remote reloads macros, so the name check reads what was
		// saved.
		MacroManager.mMacroItemList = null;
		remote = MacroPresenterTest.remote(tvId, new Intent());
		assertEquals("Evening", ((MacroItem) MacroManager.mMacroItemList.get(0)).getMacroName());
		// Only 40bf01 is sent first; after 1400 ms of looper time and 300 ms of real time nothing
		// follows, and only after 100 ms more, 1.5 seconds in all, does the audio key come.
		dev.keys.clear();
		remote.findViewById(R.id.macro_button1).performClick();
		waitFor(() -> dev.keys.equals(List.of("40bf01")));
		idle(Duration.ofMillis(1400));
		Thread.sleep(300);
		assertEquals(List.of("40bf01"), dev.keys);
		idle(Duration.ofMillis(100));
		waitFor(() -> dev.keys.equals(List.of("40bf01", "irb:2:" + DefDeviceAudio.mKeynameAudio[0])));
	}
}
