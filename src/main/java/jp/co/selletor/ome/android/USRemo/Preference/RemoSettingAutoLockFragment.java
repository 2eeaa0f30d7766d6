/*
 * Shows a single auto-lock checkbox. onCreate reads "checkbox_autolock" from the default
 * SharedPreferences of the static context and sets the checkbox to match. onDestroy reads the
 * checkbox back and puts its value into an editor on the same preferences. setContext must be
 * called before the fragment is created, since both methods use that context.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingAutoLockFragment extends PreferenceFragment {

	private static Context mContext;
	private CheckBoxPreference mCBPAuto;
	private boolean mIsAutoLock;

	public static void setContext(Context context) {
		mContext = context;
	}

    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.remo_setting_autolock);

        // A missing key counts as enabled, so the box starts checked the first time.
        mIsAutoLock = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("checkbox_autolock", true);
        mCBPAuto = (CheckBoxPreference)findPreference("checkbox_autolock");
        mCBPAuto.setChecked(mIsAutoLock);
    }

    @SuppressWarnings("deprecation")
	@Override
	public void onDestroy() {
    	mIsAutoLock = mCBPAuto.isChecked();;
    	PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("checkbox_autolock", mIsAutoLock);
    	super.onDestroy();
    }

}
