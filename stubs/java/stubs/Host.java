/*
 * The phone around the app, as Robolectric (the Android host) holds it: the ToshibaAppsDb
 * provider and the tagprovider app's tag and HDEX user providers installed, and Wi-Fi on
 * 127.0.0.1 so that LAN queries stay on loopback.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.net.InetAddress;
import jp.co.selletor.ome.android.USRemo.USRemoActivity;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

	/** A later run of the app's own start (terms agreed): USRemoActivity sets the tab titles the screens after it read; the RemoSelectActivity it starts is taken off the queue. */
	public static void launch() {
		new FileManager(RuntimeEnvironment.getApplication()).writeUseAgreeFlag(true);
		shadowOf(Robolectric.buildActivity(USRemoActivity.class).setup().get()).getNextStartedActivity();
	}
}
