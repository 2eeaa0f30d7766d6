/*
 * The phone around the app, as Robolectric (the Android host) holds it: the ToshibaAppsDb
 * provider and the tagprovider app's tag and HDEX user providers installed, and Wi-Fi on
 * 127.0.0.1 so that LAN queries stay on loopback.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.net.InetAddress;
import jp.co.selletor.ome.android.USRemo.USRemoActivity;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

public class Host {
	public static void install() throws Exception {
		Robolectric.setupContentProvider(AppsDbProvider.class, AppsDbProvider.AUTHORITY);
		Robolectric.setupContentProvider(TagProvider.class, TagProvider.AUTHORITY);
		Robolectric.setupContentProvider(HdexUserProvider.class, HdexUserProvider.AUTHORITY);
		Context context = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		shadowOf(info).setMacAddress("02:00:00:00:00:01");
		shadowOf(wifi).setConnectionInfo(info);
	}

	/** The app's own start: USRemoActivity sets the tab titles the screens after it read; on a first run Agree is pressed on its terms dialog, which sets the first-run defaults (auto-lock, demo); the RemoSelectActivity it starts is taken off the queue. */
	public static void launch() {
		boolean first = !new FileManager(RuntimeEnvironment.getApplication()).readUseAgreeFlag();
		USRemoActivity start = Robolectric.buildActivity(USRemoActivity.class).setup().get();
		if (first) {
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
		}
		shadowOf(start).getNextStartedActivity();
	}
}
