/*
 * Fills the information screen from prefinformation on each resume: the device's Wi-Fi MAC address
 * with dashes instead of colons, for example "00:11:22:33:44:55" becomes "00-11-22-33-44-55", and
 * the app's version name, or an empty string if the package lookup fails.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingInfoFragment extends PreferenceFragment {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefinformation);

	}

	@Override
	public void onResume() {
		super.onResume();

		PreferenceScreen deviceinfo = (PreferenceScreen) this.getPreferenceManager().findPreference("deviceid");
		String deviceid = getMyMacAddress();
		deviceinfo.setSummary(deviceid);

		Context context = getActivity();
		PackageManager packageManager = context.getPackageManager();
		String versionName;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionName = "";
		}

		PreferenceScreen version = (PreferenceScreen) this.getPreferenceManager().findPreference("version");
		version.setSummary(versionName);

	}

	private String getMyMacAddress() {
		WifiManager wm = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
		String mac = wm.getConnectionInfo().getMacAddress();
		// WifiInfo can return a null MAC, which is passed on unchanged to setSummary.
		if (mac != null) {
			mac = mac.replaceAll(":", "-");
		}
		return mac;
	}
}
