/*
 * Checks the registered device list: two stored hosts give two rows. Tapping the first row opens
 * the account screen with the TV's host id and the setted flag, and choosing the first entry of
 * its long-press menu deletes that host. After the delete one host remains, and looking up the
 * TV's id returns an entry whose id is -1.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.Devices;
import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsDeviceRegistrationActivityTest {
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

	@Test
	public void aStoredHostOpensItsAccountAndLongPressDeleteRemovesIt() {
		Context c = RuntimeEnvironment.getApplication();
		long tv = dev.addTv(c, true);
		dev.addBd(c);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsDeviceRegistrationActivity/"));
		ActivityController<SettingsDeviceRegistrationActivity> controller = Robolectric.buildActivity(SettingsDeviceRegistrationActivity.class, intent).setup();
		ListView list = controller.get().findViewById(R.id.sd_r_ListView);
		// The list's rows exist only after the main looper has run the work the screen posted, so
		// children are counted after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		View name = list.getChildAt(0).findViewById(R.id.toggleButton1);

		name.performClick();
		Intent account = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/", account.getDataString());
		// The default of -1 would fail this check if the extra were missing.
		assertEquals(tv, account.getLongExtra("RDHOSTID", -1));
		assertEquals(true, account.getBooleanExtra("IS_SETTED", false));

		name.performLongClick();
		// Item 0 of the long-press dialog is the delete entry.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(1, new RdHostContentProviderClient(c).getRdHostList().size());
		// A lookup by a deleted id returns an RdHost whose id is -1.
		assertEquals(-1, new RdHostContentProviderClient(c).searchRdHostById(tv).id);
		controller.pause();
	}
}
