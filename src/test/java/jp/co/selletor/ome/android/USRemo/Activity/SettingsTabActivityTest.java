/*
 * A Robolectric test that hides and reorders tabs in SettingsTabActivity for one TV and checks
 * that RegzaAppActivity's tab bar and the lists in TabManager follow. A host with another MAC
 * still gets the full default order. titles reads titles from TabManager items, and tabBar reads
 * them from the views in the tab bar.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenterTest;
import jp.co.selletor.ome.android.USRemo.Presenter.TabPresenter;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;
import org.junit.After;
import org.junit.Before;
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
@Config(qualifiers = "xlarge-land")
public class SettingsTabActivityTest {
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
	 * Tab titles in list order.
	 */
	static List<String> titles(List<TabItem> tabs) {
		List<String> l = new ArrayList<>();
		for (TabItem t : tabs)
			l.add(t.getTitle());
		return l;
	}

	/**
	 * The tab_title text of each child of tab_bar, left to right.
	 */
	static List<String> tabBar(RegzaAppActivity remote) {
		ViewGroup bar = remote.findViewById(R.id.tab_bar);
		List<String> l = new ArrayList<>();
		for (int i = 0; i < bar.getChildCount(); i++)
			l.add(((TextView) bar.getChildAt(i).findViewById(R.id.tab_title)).getText().toString());
		return l;
	}

	@Test
	public void hiddenAndMovedTabsAreKeptForThatTvAndShownByTheRemote() throws Exception {
		// tvTabs gives a TV whose remote shows six tabs.
		long tvId = MacroPresenterTest.tvTabs(dev);
		ActivityController<RegzaAppActivity> c = Robolectric.buildActivity(RegzaAppActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), RegzaAppActivity.class).putExtra("RDHOSTID", tvId)).setup();
		RegzaAppActivity remote = c.get();
		assertEquals(List.of("Easy", "Macro", "TV", "Cable", "Audio", "BD Player"), tabBar(remote));

		remote.findViewById(R.id.btn_tab_setting).performClick();
		ActivityController<SettingsTabActivity> s = Robolectric.buildActivity(SettingsTabActivity.class,
				shadowOf(remote).getNextStartedActivity()).setup();
		ListView rows = s.get().findViewById(R.id.SettingsTabListView);
		// populateItems lays out the rows so getChildAt indexes them: 3 is Cable and 4 is Audio.
		shadowOf(rows).populateItems();
		rows.getChildAt(3).findViewById(R.id.TAB_LIST_TAB_CHECKBOX).performClick();	// hide Cable
		rows.getChildAt(4).findViewById(R.id.TAB_LIST_TAB_TITLE_TXT).performLongClick();	// Audio
		// The long-press menu's item 0 moves Audio up one place, ahead of Cable.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);	// Move up
		ShadowLooper.idleMainLooper();
		// A pause alone starts nothing; only the Back button makes the next pause return an
		// intent, which is fed to the remote through newIntent.
		s.pause();	// Home
		assertNull(shadowOf(s.get()).getNextStartedActivity());
		s.resume().get().findViewById(R.id.SettingsTabActivityButtonBack).performClick();
		s.pause();
		c.newIntent(shadowOf(s.get()).getNextStartedActivity()).resume();
		// The bar drops the hidden Cable and shows Audio where Cable was.
		assertEquals(List.of("Easy", "Macro", "TV", "Audio", "BD Player"), tabBar(remote));

		// After tvTabs runs again, the full list keeps Cable in its new place behind Audio while
		// the shown list still leaves it out.
		MacroPresenterTest.tvTabs(dev);
		assertEquals(List.of("Easy", "Macro", "TV", "Audio", "Cable", "BD Player"), titles(TabManager.mAllTabItemList));
		assertEquals(List.of("Easy", "Macro", "TV", "Audio", "BD Player"), titles(TabManager.mTabItemList));

		// A host with another MAC gets the default six tabs, Cable included, so the settings
		// belong to the first TV only.
		RdHost other = new RdHost();
		other.mac = "00:00:5e:00:53:09";
		TabPresenter p = new TabPresenter(remote);
		p.setRdSetting(new RdNet(), other);
		p.createTabList();
		assertEquals(List.of("Easy", "Macro", "TV", "Cable", "Audio", "BD Player"), titles(TabManager.mTabItemList));
	}
}
