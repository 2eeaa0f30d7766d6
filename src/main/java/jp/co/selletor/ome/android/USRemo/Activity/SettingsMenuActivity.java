/*
 * Builds the settings menu: it fixes the orientation by device type, wires each menu entry to this
 * activity's click handler and shows the app's version name. onClick then routes by view id.
 * Device registration opens through a usremo URI, the other screens open by class, and help and
 * terms open in WebHelpActivity with an asset path passed as URL.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;

public class SettingsMenuActivity extends BaseActivity implements OnClickListener{
	Context mContext;

	/* UI Initialize */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting_menu);
		mContext = this;

		if (Constant.mIsTablet) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		findViewById(R.id.st_menu_back).setOnClickListener(this);
		findViewById(R.id.usremo_autolock_setting).setOnClickListener(this);
		findViewById(R.id.usremo_device_registration).setOnClickListener(this);
		findViewById(R.id.user_help).setOnClickListener(this);
		findViewById(R.id.usremo_terms).setOnClickListener(this);
		findViewById(R.id.show_device_id).setOnClickListener(this);
		findViewById(R.id.setting_notice).setOnClickListener(this);

		// If the package lookup fails, version stays empty and the label shows only the version
		// string prefix and a space.
		String version = "";
		PackageManager pm = getPackageManager();

		try {
			PackageInfo packageInfo = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_ACTIVITIES);
			version = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		version = this.getString(R.string.version) + " " + version;
		((TextView) findViewById(R.id.version)).setText(version);
		
	}

	/**
	 * Each branch passes its intent through initIntent before starting it; the back entry only
	 * finishes this screen.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.usremo_device_registration) {
			// Device registration is reached through an implicit ACTION_VIEW intent on a usremo
			// URI instead of by class.
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsDeviceRegistrationActivity/"));
			initIntent(intent);
			startActivity(intent);
		} else if (v.getId() == R.id.usremo_autolock_setting) {
			Intent intent = new Intent(SettingsMenuActivity.this, SettingsAutoLockActivity.class);
			this.initIntent(intent);
			startActivity(intent);
		} else if (v.getId() == R.id.st_menu_back) {
			finish();
		} else if (v.getId() == R.id.user_help) {
			Intent intent = new Intent(v.getContext(), WebHelpActivity.class);
			initIntent(intent);
			// Help and terms reuse WebHelpActivity and differ only in the asset URL extra.
			intent.putExtra("URL", "file:///android_asset/HTML/user_guide/manual.html");
			startActivity(intent);
		} else if (v.getId() == R.id.usremo_terms) {
			Intent intent = new Intent(v.getContext(), WebHelpActivity.class);
			initIntent(intent);
			intent.putExtra("URL", "file:///android_asset/TEXT/Legal/Legal_AVRemote_for_Android.txt");
			startActivity(intent);
		} else if (v.getId() == R.id.show_device_id) {
			Intent intent = new Intent(v.getContext(), SettingsShowDeviceIdActivity.class);
			initIntent(intent);
			startActivity(intent);
		} else if (R.id.setting_notice == v.getId()) {
			Intent intent = new Intent(v.getContext(), SettingNotice.class);
			initIntent(intent);
			startActivity(intent);
		}
	}
}
