/*
 * Drives the settings screen in Robolectric with one paired TV registered as a host row. It clicks
 * the second row of the main list, finds the TV's name in the host list of the fragment that
 * opens, and taps it. It then checks that RemoSettingSelectTVFragment is shown and that the
 * activity now holds that host.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;
import jp.co.selletor.ome.android.USRemo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class RemoSettingTabSettingPreferenceTest {
	@Test
	public void tabsPageListsThePairedTvAndOpensItsSettings() throws Exception {
		Host.install();
		// Starts HTTP servers on free loopback ports; addTv then inserts the TV as a host row,
		// with a random password already recorded as paired.
		Devices dev = Devices.start();
		dev.addTv(RuntimeEnvironment.getApplication(), true);
		RemoSettingMainPreference main = Robolectric.setupActivity(RemoSettingMainPreference.class);
		// Positions are zero-based, so 1 is the second row of the main list.
		shadowOf(main.getListView()).performItemClick(1);	// Tabs
		// Runs the work the click posted to the main looper, so the next fragment is in place
		// before getFragments is read.
		ShadowLooper.idleMainLooper();
		ListView hosts = main.getFragmentManager().getFragments().get(0).getView().findViewById(R.id.host_list);
		// A ListView makes its child views only at layout; populateItems builds them so
		// getChildAt(0) returns a row.
		shadowOf(hosts).populateItems();
		TextView tv = hosts.getChildAt(0).findViewById(R.id.text_item);
		assertEquals("REGZA TV", tv.getText().toString());
		tv.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(RemoSettingSelectTVFragment.class, main.getFragmentManager().getFragments().get(0).getClass());
		assertEquals("REGZA TV", main.getRdHost().name);
		dev.stop();
	}
}
