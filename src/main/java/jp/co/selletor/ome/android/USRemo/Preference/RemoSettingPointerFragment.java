package jp.co.selletor.ome.android.USRemo.Preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class RemoSettingPointerFragment  extends PreferenceFragment {


	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);

	  	// The argument is a generated resource id for this fragment's preference XML; changing the
	  	// resource set can change the number.
	  	addPreferencesFromResource(2131034118);

	 }


}
