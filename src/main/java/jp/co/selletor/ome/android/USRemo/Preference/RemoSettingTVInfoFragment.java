/*
 * Displays the selected TV's name, IP address and MAC address as summaries of three preference
 * entries. On every resume it takes the host from the hosting RemoSettingMainPreference, so the
 * summaries follow that activity rather than a value given through setRdHost.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingTVInfoFragment  extends PreferenceFragment {


	private RdHost mRdHost;

	public void getRdHost(){
		// The cast requires the hosting activity to be a RemoSettingMainPreference; any other
		// activity throws ClassCastException.
		mRdHost=((RemoSettingMainPreference)getActivity()).getRdHost();

	 }

	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);


	  	addPreferencesFromResource(R.xml.fragment_remo_setting_tv_deviceinfo_inner);

	 }

	@Override
	 public void onResume()
	 {
	  super.onResume();
	  getRdHost();
	  PreferenceScreen p1 =	(PreferenceScreen) getPreferenceManager().findPreference("tvname");
	  p1.setSummary(mRdHost.name);
	 	 	 PreferenceScreen p2 =	(PreferenceScreen) getPreferenceManager().findPreference("tvip");
	 	  p2.setSummary(mRdHost.ip);
	 	 	 PreferenceScreen p3 =	(PreferenceScreen) getPreferenceManager().findPreference("tvmac");
	 	  p3.setSummary(mRdHost.mac);


	 }

	public void setRdHost(RdHost mRdHost) {
		this.mRdHost = mRdHost;
	}


}
