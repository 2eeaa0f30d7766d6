/*
 * A preference screen filled from R.xml.remo_setting_bd_info. setRdHost only stores the given host
 * in mRdHost, and onCreate does not read that field.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingBDInfoFragment extends PreferenceFragment {
	
	private RdHost mRdHost;
	
	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.remo_setting_bd_info);
    }

	public void setRdHost(RdHost rdHost){
		mRdHost = rdHost;
	}
}
