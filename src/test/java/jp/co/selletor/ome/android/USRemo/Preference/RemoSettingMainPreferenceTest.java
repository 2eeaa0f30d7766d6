package jp.co.selletor.ome.android.USRemo.Preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class RemoSettingMainPreferenceTest {

	@Before
	public void setUp() throws Exception {
		Host.install();
	}

	/** Starts the settings screen with this intent and returns the fragment it shows. */
	static Fragment open(ActivityController<RemoSettingMainPreference> c) {
		c.setup();
		return shown(c.get());
	}

	static Fragment shown(PreferenceActivity a) {
		ShadowLooper.idleMainLooper();
		return a.getFragmentManager().getFragments().get(0);
	}

	@Test
	public void headersOpenEachFragment() {
		RemoSettingMainPreference main = Robolectric.setupActivity(RemoSettingMainPreference.class);
		ListView list = main.getListView();
		assertEquals(9, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			String name = ((PreferenceActivity.Header) list.getItemAtPosition(i)).fragment;
			shadowOf(list).performItemClick(i);
			assertEquals(name, shown(main).getClass().getName());
			main.onBackPressed();
		}
	}

	static List<String> demoMacs() {
		List<String> macs = new ArrayList<String>();
		for (Object o : new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).getRdHostList()) {
			String mac = ((RdHost) o).mac;
			if (mac.equals("ab:ff:ff:ff:ff:ff") || mac.equals("aa:ff:ff:ff:ff:ff")) macs.add(mac);
		}
		return macs;
	}

	/** Settings, Demo mode, click the checkbox, back to the headers, back to the device list. */
	static boolean toggleDemo() {
		ActivityController<RemoSettingMainPreference> c = Robolectric.buildActivity(RemoSettingMainPreference.class).setup();
		shadowOf(c.get().getListView()).performItemClick(4);
		PreferenceFragment f = (PreferenceFragment) shown(c.get());
		f.getPreferenceScreen().onItemClick(null, null, 0, 0);
		c.get().onBackPressed();
		c.get().onBackPressed();
		c.pause();
		return f.getPreferenceManager().getSharedPreferences().getBoolean("checkbox_demo", true);
	}

	@Test
	public void demoOffRemovesDemoHostsAndOnBringsThemBack() {
		new DemoDatas(RuntimeEnvironment.getApplication()).initSample(RuntimeEnvironment.getApplication());
		new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).addHost(new RdHost());
		assertEquals(2, demoMacs().size());

		assertEquals(false, toggleDemo());
		assertTrue(demoMacs().isEmpty());
		assertEquals(1, new RdHostContentProviderClient(RuntimeEnvironment.getApplication()).getRdHostList().size());

		assertEquals(true, toggleDemo());
		assertEquals(2, demoMacs().size());
	}
}
