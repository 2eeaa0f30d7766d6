/*
 * Builds the recorder selection settings screen from an XML preference resource; a host object
 * handed in through setRdHost is only kept in a field.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingSelectBDFragment  extends PreferenceFragment {


	private RdHost mRdHost;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);

	  	addPreferencesFromResource(R.xml.fragment_remo_setting_bd_inner);

	 }


	public void setRdHost(RdHost mRdHost) {
		this.mRdHost = mRdHost;
	}

}
