/*
 * Opens settings menu entries and checks the screen each one starts. The device id screen shows
 * the Wi-Fi MAC with hyphens in place of colons. The help screen loads a bundled HTML asset that
 * exists and holds the guide's heading.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import jp.co.selletor.ome.android.USRemo.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingsMenuActivityTest {

	@Before
	public void setUp() throws Exception {
		Host.install();
	}

	/** Clicks the menu entry and starts the screen it asks for. */
	static <T extends Activity> T open(int id, Class<T> next) {
		// Each call builds a fresh menu, checks that the click started the expected class, then
		// builds that class from the same intent.
		SettingsMenuActivity menu = Robolectric.setupActivity(SettingsMenuActivity.class);
		menu.findViewById(id).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	@Test
	public void deviceIdShowsWifiMacWithHyphens() {
		SettingsShowDeviceIdActivity a = open(R.id.show_device_id, SettingsShowDeviceIdActivity.class);
		assertEquals("02-00-00-00-00-01", ((TextView) a.findViewById(R.id.SETTINGS_SHOW_DEVICE_ID_ACTIVITY_TXT)).getText().toString());
	}

	@Test
	public void helpPageLoadsItsAsset() throws Exception {
		WebHelpActivity a = open(R.id.user_help, WebHelpActivity.class);
		String url = shadowOf((WebView) a.findViewById(R.id.WebView)).getLastLoadedUrl();
		assertEquals("file:///android_asset/HTML/user_guide/manual.html", url);
		// Cutting the asset URL prefix leaves the path inside the assets folder. Reading that file
		// shows the URL points at a real asset, not just a string.
		InputStream in = a.getAssets().open(url.substring("file:///android_asset/".length()));
		assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>User guide</h1>"));
	}
}
