/*
 * Tests macros end to end in Robolectric under the xlarge-land qualifiers. setUp installs the
 * providers, starts the local device servers and prepares the TV's tabs through tvTabs. record
 * opens RegzaAppActivity to record a macro, presses keys on two tabs and ends the recording.
 * runAndCheck presses the macro button and follows each step as it reaches the local TV server,
 * moving the main looper's clock forward with idle between checks. The static helpers are public
 * or package-level so other tests can reuse them.
 */
package jp.co.selletor.ome.android.USRemo.Presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Preference.MacroMainPreference;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.CustomTabWidgetView;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceAudio;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MacroPresenterTest {
	/**
	 * Local TV and player servers, started fresh for each test and stopped in tearDown.
	 */
	Devices dev;
	/**
	 * Row id of the paired TV in the hosts provider; remote passes it as RDHOSTID.
	 */
	long tvId;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		tvId = tvTabs(dev);
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	/** What the start and RemoSelectActivity leave for the stand-in TV: tab titles, its devices and its tab list. */
	public static long tvTabs(Devices dev) {
		Context c = RuntimeEnvironment.getApplication();
		// Set to agree with the xlarge-land qualifiers the test class runs under.
		Constant.mIsTablet = true;
		Host.launch();
		long id = dev.addTv(c, true);
		RdNet net = new RdNet();
		// The leading "0\n" copies the status line that the TV server puts before its
		// irblaster_setting and cec_list replies, so the parser gets the same text without an HTTP
		// call.
		Constant.mIrBlasterSettingItemList = net.resultValueGetIRBSetting("0\n" + String.join("\n", dev.irBlaster));
		Constant.mCecDeviceListItemList = net.resultValueGetCecDeviceList("0\n" + String.join("\n", dev.cec));
		TabPresenter p = new TabPresenter(c);
		// Hands the presenter the host row read back by the id addTv returned, and only then is
		// createTabList called.
		p.setRdSetting(net, new RdHostContentProviderClient(c).searchRdHostById(id));
		p.createTabList();
		return id;
	}

	/**
	 * Polls every 10 ms for up to 500 tries, about 5 s, while the server threads catch up. The
	 * final assertTrue reads the condition once more, so a change just after the last try still
	 * passes, and it fails the test if the condition is still false.
	 */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			Thread.sleep(10);
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Moves the main looper's clock forward by d and runs the tasks that fall due in that time;
	 * runAndCheck uses this to step past the delays between macro steps.
	 */
	public static void idle(Duration d) {
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}

	/**
	 * Opens RegzaAppActivity for host tvId with the given extras added on top. record passes its
	 * macro extras this way, while an empty Intent opens the plain remote.
	 */
	public static RegzaAppActivity remote(long tvId, Intent extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), RegzaAppActivity.class).putExtra("RDHOSTID", tvId);
		return Robolectric.buildActivity(RegzaAppActivity.class, i.putExtras(extras)).setup().get();
	}

	/**
	 * Clicks the first tab in the bar whose id matches; an unknown id clicks nothing. Each child
	 * of tab_bar is cast to CustomTabWidgetView, so a child of any other type throws
	 * ClassCastException.
	 */
	static void tab(RegzaAppActivity remote, String tabId) {
		ViewGroup bar = remote.findViewById(R.id.tab_bar);
		for (int i = 0; i < bar.getChildCount(); i++)
			if (((CustomTabWidgetView) bar.getChildAt(i)).getTabId().equals(tabId)) {
				bar.getChildAt(i).performClick();
				return;
			}
	}

	/** Records macro 1 on the remote as Record in the macro settings opens it: TV key 1, the Audio tab (input HDMI2), its first key, 0.3 s apart. */
	public static RegzaAppActivity record(Devices dev, long tvId) throws Exception {
		// Macro 1, list index 0 and command index 0 are the extras the activity receives here.
		RegzaAppActivity remote = remote(tvId, new Intent().putExtra("macro", 1).putExtra("macroListIndex", 0).putExtra("macroCommandIndex", 0));
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		tab(remote, "TV");
		// mBindKeycodeTv[0][0] is the view id of the first TV key, which runAndCheck expects to
		// reach the server as 40bf01.
		remote.findViewById(R.id.tab_content_tv).findViewById(DefDeviceTv.mBindKeycodeTv[0][0]).performClick();
		// Real-time pauses keep the key, the tab change and the next key apart.
		Thread.sleep(300);
		tab(remote, "2");
		Thread.sleep(300);
		remote.findViewById(R.id.tab_content_audio).findViewById(DefDeviceAudio.mResIdAudio[0]).performClick();
		// Two keys are logged: the TV key and the amplifier's IR blaster key. Opening the Audio
		// tab also sends the switch of input to HDMI2.
		waitFor(() -> dev.keys.size() == 2 && dev.input.equals("HDMI2"));
		// Tapping the indicator ends the recording; the first test then expects
		// MacroMainPreference to have been started.
		remote.findViewById(R.id.ll_macro_indicator).performClick();
		return remote;
	}

	/** Runs macro 1 from its button: TV key 1, input HDMI2, then the amplifier's first key. */
	void runAndCheck(RegzaAppActivity remote) throws Exception {
		// Clears the server's key log and puts the input back to TV, since record left it on
		// HDMI2, so each step below is seen fresh.
		dev.keys.clear();
		dev.input = "TV";
		remote.findViewById(R.id.macro_button1).performClick();
		// The first step, TV key 1 sent as 40bf01, goes out at once.
		waitFor(() -> dev.keys.equals(List.of("40bf01")));
		// After 100 ms of looper time a progress dialog is up and the input is still TV, so the
		// input step has not run yet.
		idle(Duration.ofMillis(100));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("TV", dev.input);
		// Another 400 ms, 0.5 s in all, lets the switch to HDMI2 go out while no second key has
		// arrived.
		idle(Duration.ofMillis(400));
		waitFor(() -> dev.input.equals("HDMI2"));
		assertEquals(List.of("40bf01"), dev.keys);
		idle(Duration.ofSeconds(1));
		// The server logs an IR blaster key as irb:<id>:<key>; id 2 is the AUDIO entry on HDMI2 in
		// the server's irBlaster list.
		waitFor(() -> dev.keys.equals(List.of("40bf01", "irb:2:" + DefDeviceAudio.mKeynameAudio[0])));
		idle(Duration.ofSeconds(1));
		// Once the last step has run, the progress dialog is closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void macroRecordedOnTheRemoteRunsInOrderAlsoAfterTheFilesAreReadBack() throws Exception {
		RegzaAppActivity remote = record(dev, tvId);
		// Ending the recording also leaves the macro settings screen queued as the next activity.
		assertEquals(MacroMainPreference.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
		runAndCheck(remote);

		// Clearing the static list makes the next RegzaAppActivity load the macros from its files,
		// so the second run checks what was saved.
		MacroManager.mMacroItemList = null;
		runAndCheck(remote(tvId, new Intent()));
	}

	@Test
	public void macroTabShowsTheSavedMacroNamesWhenOpened() {
		FileManager files = new FileManager(RuntimeEnvironment.getApplication());
		// readMacroList fills MacroManager.mMacroItemList from storage; the first item, macro 1,
		// is renamed and written back.
		files.readMacroList();
		((MacroItem) MacroManager.mMacroItemList.get(0)).putMacroName("Evening");
		files.writeMacroList();
		// Cleared again so that the new activity must read the name from the file.
		MacroManager.mMacroItemList = null;
		RegzaAppActivity remote = remote(tvId, new Intent());
		tab(remote, "MACRO");
		assertEquals("Evening", ((Button) remote.findViewById(R.id.macro_button1)).getText().toString());
	}
}
