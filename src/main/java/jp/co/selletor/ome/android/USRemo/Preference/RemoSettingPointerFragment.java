/*
 * Shows the pointer settings screen from an XML preference resource, and each time the
 * pointer_hand choice changes it writes the new value as an integer through FileManager.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingPointerFragment  extends PreferenceFragment {


	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);

	  	addPreferencesFromResource(R.xml.fragment_remo_setting_pointer_inner);
	  	findPreference("pointer_hand").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
	  		public boolean onPreferenceChange(Preference preference, Object newValue) {
	  			// The list value arrives as a String, so it is parsed to int first; non-numeric
	  			// text would throw NumberFormatException.
	  			new FileManager(getActivity()).writePointerHand(Integer.parseInt((String) newValue));
	  			// Returning true lets the preference store the new value as well.
	  			return true;
	  		}
	  	});

	 }


}
