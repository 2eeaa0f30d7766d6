/*
 * Hosts the settings headers and decides orientation from the API level and the screen's physical
 * size. It also keeps one RdHost in a static field and opens the BD or TV selection fragment for a
 * given host. It supplies the Wi-Fi IP, which RemoSettingDevicePreference reads through getMyIP.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;

public class RemoSettingMainPreference extends PreferenceActivity {
	private static Context mContext;
	/**
	 * Static, so the selected host is shared across activity instances; openTvFragment and
	 * setRdHost set it, openBdFragment does not.
	 */
	private static RdHost mRdHost = null;

	/**
	 * Returns 1 (tablet) or 0 (phone). Versions up to Gingerbread are always 0, Honeycomb is
	 * always 1, and later versions use the diagonal in inches. For example, 1280x800 at 160 dpi
	 * gives about 1509.4 / 160 = 9.4 > 5, so 1; 1080x1920 at 480 dpi gives 2202.9 / 480 = 4.6, so
	 * 0.
	 */
	protected int checkScreenType() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int screenType;
		switch (Build.VERSION.SDK_INT) {
		case Build.VERSION_CODES.BASE:
		case Build.VERSION_CODES.BASE_1_1:
		case Build.VERSION_CODES.CUPCAKE:
		case Build.VERSION_CODES.DONUT:
		case Build.VERSION_CODES.ECLAIR:
		case Build.VERSION_CODES.ECLAIR_0_1:
		case Build.VERSION_CODES.ECLAIR_MR1:
		case Build.VERSION_CODES.FROYO:
		case Build.VERSION_CODES.GINGERBREAD:
		case Build.VERSION_CODES.GINGERBREAD_MR1:
			screenType = 0;
			break;
		case Build.VERSION_CODES.HONEYCOMB:
		case Build.VERSION_CODES.HONEYCOMB_MR1:
		case Build.VERSION_CODES.HONEYCOMB_MR2:
			screenType = 1;
			break;
		default:
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			Display disp = wm.getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			disp.getMetrics(metrics);

			int width = disp.getWidth();
			int height = disp.getHeight();
			double screenSize = Math.sqrt(width * width + height * height), density = metrics.densityDpi;
			if (screenSize / density > 5.0) {
				screenType = 1;
			} else {
				screenType = 0;
			}
			break;
		}
		return screenType;
	}

	/**
	 * Returns the Wi-Fi IP address.
	 */
	public String getMyIP() {
		WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifi.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		return (ipAddress & 0xff) + "." + ((ipAddress >> 8) & 0xff) + "." + ((ipAddress >> 16) & 0xff) + "." + ((ipAddress >> 24) & 0xff);
	}

	public RdHost getRdHost() {
		return mRdHost;
	}

	@Override
	public void onBuildHeaders(List<Header> target) {
		loadHeadersFromResource(R.xml.preference_headers, target);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.setting_device_title);
		// The application context is handed to the demo and auto-lock fragments, which keep it
		// statically.
		mContext = getApplicationContext();
		int screenType = checkScreenType();

		// Also records the result in Constant.mIsTablet for other code to read.
		if (screenType == 1) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			Constant.mIsTablet = true;
		} else if (screenType == 0) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			Constant.mIsTablet = false;
		}

		RemoSettingDemoFragment.setContext(mContext);
		RemoSettingAutoLockFragment.setContext(mContext);
	}

	@Override
	public void onHeaderClick(Header header, int position) {
		super.onHeaderClick(header, position);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void openBdFragment(RdHost target) {
		RemoSettingSelectBDFragment fragment = new RemoSettingSelectBDFragment();
		fragment.setRdHost(target);
		startPreferenceFragment(fragment, false);
	}

	public void openTvFragment(RdHost target) {
		RemoSettingSelectTVFragment fragment = new RemoSettingSelectTVFragment();
		fragment.setRdHost(target);
		setRdHost(target);
		startPreferenceFragment(fragment, false);
	}

	public void setRdHost(RdHost rdHost) {
		RemoSettingMainPreference.mRdHost = rdHost;
	}

}
