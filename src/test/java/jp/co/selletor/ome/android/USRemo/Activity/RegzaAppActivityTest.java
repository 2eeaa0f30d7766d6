/*
 * Exercises the tablet remote (selected by the xlarge-land qualifier) against devices that
 * Devices.start runs. It covers the tab bar contents, the tab state and TV input each tab sets,
 * key repeat, the Easy panel wheel and whether its choice is kept, the keyboard and browser
 * dialogs, and macro recording. setUp registers a TV, launches the host and opens the remote
 * through the selection screen. chooseTv can be called again mid-test to rebuild the remote after
 * devices or settings change; it replaces both controller and activity. Work that arrives on other
 * threads is checked with await.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyAudioFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.BaseFragment;
import jp.co.selletor.ome.android.USRemo.Preference.MacroMainPreference;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.MacroCommandItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;
import jp.co.selletor.ome.android.USRemo.WheelWidget.WheelView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class RegzaAppActivityTest {
	Devices dev;
	/**
	 * Kept so a remote can be rebuilt from the host id alone, through the RDHOSTID extra.
	 */
	long tvId;
	ActivityController<RegzaAppActivity> controller;
	RegzaAppActivity activity;

	@Before
	public void setUp() throws Exception {
		Host.install();
		dev = Devices.start();
		Context c = RuntimeEnvironment.getApplication();
		tvId = dev.addTv(c, true);
		Host.launch();
		chooseTv();
	}

	/** RemoSelectActivity on a tablet: choosing the TV reads its devices and opens the remote */
	void chooseTv() throws Exception {
		Intent next = RemoSelectActivityTest.choose(RemoSelectActivityTest.select(false), "REGZA TV");
		controller = Robolectric.buildActivity(RegzaAppActivity.class, next).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() {
		dev.stop();
	}

	void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 rounds of 20 ms, about 10 seconds. The final assert checks the condition once
		// more, so one that becomes true after the last sleep still passes.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	void clickTab(String title) {
		ViewGroup bar = activity.findViewById(R.id.tab_bar);
		// Every tab with a matching title is clicked, in bar order.
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (((TextView) bar.getChildAt(i).findViewById(R.id.tab_title)).getText().toString().equals(title)) {
				bar.getChildAt(i).performClick();
			}
		}
	}

	@Test
	public void choosingATvOnATabletOpensTheRemoteWithOneTabPerDevice() {
		assertEquals("usremo://jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity/", activity.getIntent().getDataString());
		// Easy and Macro come first, then one tab per registered device.
		assertEquals(List.of("Easy", "Macro", "TV", "Cable", "Audio", "BD Player"), SettingsTabActivityTest.tabBar(activity));
	}

	@Test
	public void tabHiddenOnATvWithTwoLinkedBdsAndTwoCecDevicesOnOneInputStaysHiddenAndEachComesBackOnce() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		// A CEC device on HDMI3 and a second player on HDMI2 are added, and both players are
		// linked to the TV through the port list.
		dev.cec.add("id=2&name=AV%20receiver&input=HDMI3&address=5");
		dev.addBd(c);
		dev.add(c, "Den BD", dev.bdPort, "00:00:5e:00:53:03", 0, dev.bdUser, dev.bdPassword);
		new FileManager(c).writeBDPortListForTV("00:00:5e:00:53:01", new ArrayList<String>(List.of("BD Player/HDMI3", "Den BD/HDMI2")));
		chooseTv();
		clickTab("Cable");
		activity.findViewById(R.id.btn_tab_edit).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);	// Hide
		// The remote is rebuilt from scratch, so Cable can stay hidden only if the hidden state
		// was stored rather than held in the old activity.
		chooseTv();
		assertEquals(List.of("Easy", "Macro", "TV", "Audio", "BD Player", "AV receiver", "BD Player", "Den BD"), SettingsTabActivityTest.tabBar(activity));
	}

	@Test
	public void tvKeyAndIrBlasterKeyReachTheTvAndSwitchingTabsSetsTheState() throws Exception {
		clickTab("TV");
		// The tab state is static and is set during the click, so it is checked at once, while the
		// TV's volume and input change later and are awaited.
		assertEquals(TabManager.TAB_STATE_TV, TabManager.mTabState);
		activity.findViewById(R.id.tv_bar_vol_up).performClick();
		await(() -> dev.volume == 21);

		clickTab("Cable");
		assertEquals(TabManager.TAB_STATE_CABLE, TabManager.mTabState);
		// The cable tab id matches the id in the IR blaster key checked below.
		assertEquals("1", TabManager.mTabId);
		await(() -> "HDMI1".equals(dev.input));
		activity.findViewById(R.id.tab_content_cable).findViewById(R.id.tv_ch_up).performClick();
		await(() -> dev.keys.contains("irb:1:ChannelPlus"));

		clickTab("BD Player");
		assertEquals(TabManager.TAB_STATE_CEC, TabManager.mTabState);
		await(() -> "HDMI3".equals(dev.input));
	}

	@Test
	public void holdingAKeyRepeatsItUpToTheLimit() throws Exception {
		activity.findViewById(R.id.tv_bar_vol_up).performLongClick();
		// Twenty seconds of looper time let the repeat run until the volume reaches 80.
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
		await(() -> dev.volume == 80);
		// Five more seconds of looper time, plus 200 ms of real time for sends still in flight,
		// must leave the volume unchanged, which shows the repeat stopped at the limit.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Thread.sleep(200);
		assertEquals(80, dev.volume);
	}

	@Test
	public void easyWheelSwapsThePanelDeviceAndKeepsIt() {
		clickTab("Easy");
		activity.findViewById(R.id.easy_setting).performClick();
		BaseFragment upLeft = (BaseFragment) activity.getFragmentManager().findFragmentById(R.id.easy_placeindex_upleft);
		assertEquals("TV", upLeft.getFragmentTitle());
		// TV, Cable, Audio, NO DEVICE
		((WheelView) upLeft.getView().findViewById(R.id.fragment_wheel)).setCurrentItem(2);
		// Confirming replaces the panel's fragment; the replacement is visible only after the
		// looper runs the transaction.
		upLeft.getView().findViewById(R.id.easy_set_ok).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.easy_placeindex_upleft) instanceof EasyAudioFragment);

		// The activity is destroyed and rebuilt from only the host id extra, so the Audio panel
		// can come back only from stored settings.
		controller.pause().stop().destroy();
		Intent intent = new Intent().putExtra("RDHOSTID", tvId);
		activity = Robolectric.buildActivity(RegzaAppActivity.class, intent).setup().get();
		BaseFragment kept = (BaseFragment) activity.getFragmentManager().findFragmentById(R.id.easy_placeindex_upleft);
		assertTrue(kept instanceof EasyAudioFragment);
		assertEquals("Audio", kept.getFragmentTitle());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void easyPanelsShowEveryKeyWhollyWithItsCaptionUnderItAndTheBoxesGetEachKey() throws Exception {
		// Adds an IR blaster box titled Satellite with id 3, and rebuilds the remote so the box
		// exists before setEasyFragment places it by title and id.
		dev.irBlaster.add("id=3&input=VIDEO&brand=DirecTV&title=Satellite&type=SATELLITE&model=H25");
		chooseTv();
		clickTab("Easy");
		activity.setEasyFragment("Satellite", 3);
		ShadowLooper.idleMainLooper();
		for (int id : new int[] {R.id.easy_placeindex_upleft, R.id.easy_placeindex_upright, R.id.easy_placeindex_downleft, R.id.easy_placeindex_downright}) {
			// Each panel's first child holds the key grid at child index 3. Each grid cell holds
			// the key at index 0 and its caption at index 1.
			ViewGroup grid = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getChildAt(3);
			for (int i = 0; i < grid.getChildCount(); i++) {
				View key = ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
				Rect shown = new Rect();
				// The visible rectangle must match the key's full size, so no part of the key is
				// clipped.
				assertTrue(key.getGlobalVisibleRect(shown) && shown.width() == key.getWidth() && shown.height() == key.getHeight());
				// a caption narrower than its key leaves a gap before the next key's caption
				assertTrue(((ViewGroup) grid.getChildAt(i)).getChildAt(1).getWidth() < key.getWidth());
				if (id == R.id.easy_placeindex_upright || id == R.id.easy_placeindex_downright) {	// Cable, Satellite
					synchronized (dev) {
						// Clearing under the lock before each click means exactly one new entry is
						// expected for that key.
						dev.keys.clear();
					}
					key.performClick();
					await(() -> dev.keys.size() == 1);
				}
			}
		}
	}

	@Test
	public void keyboardDialogSendsItsText() throws Exception {
		activity.findViewById(R.id.btn_menu_keyboard).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.ime_text)).setText("news");
		dialog.findViewById(R.id.imeSend).performClick();
		await(() -> "news".equals(dev.textBox) && "DONE".equals(dev.textCode));
	}

	@Test
	public void browserControlKeysReachTheTv() throws Exception {
		activity.findViewById(R.id.btn_browser).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_browser_control_browser_back).performClick();
		await(() -> dev.keys.contains("40bf34"));
	}

	@Test
	public void keyboardDialogWithAnEmptyFieldSendsNothing() throws Exception {
		activity.findViewById(R.id.btn_menu_keyboard).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.imeSend).performClick();
		// An absence cannot be polled for, so the test waits a fixed 500 ms and then checks that
		// no text code was recorded.
		Thread.sleep(500);
		assertEquals("", dev.textCode);
	}

	@Test
	public void macroExtraOfANewIntentRecordsTheKeysPressed() throws Exception {
		// The macro extras arrive through newIntent while the activity is paused. Resuming then
		// shows a confirmation dialog, and its positive button starts recording.
		controller.pause().newIntent(new Intent(activity, RegzaAppActivity.class).putExtra("macro", 1).putExtra("macroListIndex", 0)).resume();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(MacroManager.MACRO_STATE_RECODING, MacroManager.mMacroStatus);
		activity.findViewById(R.id.tv_bar_vol_up).performClick();
		// Tapping the macro indicator ends the recording. It stores the volume-up press as the
		// first command of macro 0 and opens the macro settings screen.
		activity.findViewById(R.id.ll_macro_indicator).performClick();
		MacroCommandItem step = (MacroCommandItem) ((MacroItem) MacroManager.mMacroItemList.get(0)).getMacroCommandItemList().get(0);
		assertEquals(0x40BF1A, step.getKeyCode());
		assertEquals(MacroMainPreference.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
