/*
 * Tests the settings screen: each header opens its fragment, the left-hand choice gives the phone
 * remote left-hand pointer buttons, TV info shows the selected host, and demo mode off and on
 * removes and restores the demo hosts. Fragment changes are posted, so shown runs the main looper
 * before it takes the current page. Preferences are clicked through onItemClick on the preference
 * screen at position 0, which is the first entry.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivityTest;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.DeviceIpTvActivity;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class RemoSettingMainPreferenceTest {

	@Before
	public void setUp() throws Exception {
		Host.install();
	}

	/** The page the settings screen shows once its fragment transactions have run. */
	static Fragment shown(PreferenceActivity a) {
		ShadowLooper.idleMainLooper();
		// Only the first fragment is taken, which works because each test leaves one page shown at
		// a time.
		return a.getFragmentManager().getFragments().get(0);
	}

	@Test
	public void headersOpenEachFragment() {
		RemoSettingMainPreference main = Robolectric.setupActivity(RemoSettingMainPreference.class);
		ListView list = main.getListView();
		// Nine headers are expected; each is clicked and must show the fragment class it names.
		assertEquals(9, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			String name = ((PreferenceActivity.Header) list.getItemAtPosition(i)).fragment;
			shadowOf(list).performItemClick(i);
			assertEquals(name, shown(main).getClass().getName());
			// Going back returns to the header list, so the next click starts from the list.
			main.onBackPressed();
		}
	}

	@Test
	public void leftHandChosenInSettingsGivesThePhoneRemoteTheLeftHandPointer() throws Exception {
		Devices dev = Devices.start();
		dev.addTv(RuntimeEnvironment.getApplication(), true);
		Host.launch();
		RemoSettingMainPreference main = Robolectric.setupActivity(RemoSettingMainPreference.class);
		// Header 3 opens the page whose first preference is a list dialog, and item 1 of that
		// dialog is the choice the phone remote later reads.
		shadowOf(main.getListView()).performItemClick(3);
		((PreferenceFragment) shown(main)).getPreferenceScreen().onItemClick(null, null, 0, 0);
		ShadowLooper.idleMainLooper();
		shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);

		Intent next = RemoSelectActivityTest.choose(RemoSelectActivityTest.select(false), "REGZA TV");
		DeviceIpTvActivity remote = Robolectric.buildActivity(DeviceIpTvActivity.class, next).setup().get();
		remote.findViewById(R.id.phone_pointer).performClick();
		// The left-hand mute button exists only in the left-hand pointer layout.
		assertNotNull(remote.findViewById(R.id.tv_bar_pointer_left_mute));
		dev.stop();
	}

	@Test
	public void tvInfoShowsTheSelectedTv() {
		RdHost tv = new RdHost();
		tv.name = "REGZA";
		tv.ip = "127.0.0.1";
		tv.mac = "00:11:22:33:44:55";
		tv.type = 3;
		tv.username = "user";
		new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).addHost(tv);
		RemoSettingMainPreference main = Robolectric.setupActivity(RemoSettingMainPreference.class);
		shadowOf(main.getListView()).performItemClick(1);
		shown(main);
		ListView hosts = (ListView) main.findViewById(R.id.host_list);
		// populateItems builds the host rows so the first row can be clicked.
		shadowOf(hosts).populateItems();
		hosts.getChildAt(0).findViewById(R.id.text_item).performClick();
		((PreferenceFragment) shown(main)).getPreferenceScreen().onItemClick(null, null, 0, 0);
		PreferenceFragment info = (PreferenceFragment) shown(main);
		assertEquals("REGZA", info.findPreference("tvname").getSummary());
		assertEquals("127.0.0.1", info.findPreference("tvip").getSummary());
		assertEquals("00:11:22:33:44:55", info.findPreference("tvmac").getSummary());
	}

	static List<String> demoMacs() {
		List<String> macs = new ArrayList<String>();
		for (Object o : new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).getRdHostList()) {
			String mac = ((RdHost) o).mac;
			// Only the two MAC values the demo data uses are kept, so hosts added by a test are
			// not counted.
			if (mac.equals("ab:ff:ff:ff:ff:ff") || mac.equals("aa:ff:ff:ff:ff:ff")) macs.add(mac);
		}
		return macs;
	}

	/** Settings, Demo mode, click the checkbox, back to the headers, back to the device list. */
	static boolean toggleDemo() {
		ActivityController<RemoSettingMainPreference> c = Robolectric.buildActivity(RemoSettingMainPreference.class).setup();
		// Header 4 is the demo mode page; clicking its first preference flips the checkbox.
		shadowOf(c.get().getListView()).performItemClick(4);
		PreferenceFragment f = (PreferenceFragment) shown(c.get());
		f.getPreferenceScreen().onItemClick(null, null, 0, 0);
		// The two back presses return to the headers and then leave the screen.
		c.get().onBackPressed();
		c.get().onBackPressed();
		c.pause();
		// The value stored after the flip is returned, with true as the default if the key is
		// missing.
		return f.getPreferenceManager().getSharedPreferences().getBoolean("checkbox_demo", true);
	}

	@Test
	public void demoOffRemovesDemoHostsAndOnBringsThemBack() {
		new DemoDatas(RuntimeEnvironment.getApplication()).initSample(RuntimeEnvironment.getApplication());
		// One blank host is added next to the two demo hosts, so turning demo mode off must leave
		// exactly that one.
		new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).addHost(new RdHost());
		assertEquals(2, demoMacs().size());

		assertEquals(false, toggleDemo());
		assertTrue(demoMacs().isEmpty());
		assertEquals(1, new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).getRdHostList().size());

		assertEquals(true, toggleDemo());
		assertEquals(2, demoMacs().size());
	}
}
