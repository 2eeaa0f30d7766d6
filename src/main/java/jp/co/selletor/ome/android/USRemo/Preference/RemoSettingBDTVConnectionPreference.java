/*
 * A placeholder fragment. onCreateView inflates the shared no_contents layout and sets its message
 * to R.string.no_contents. getView returns the view kept from that call.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.selletor.ome.android.USRemo.R;

public class RemoSettingBDTVConnectionPreference extends Fragment {

	private LayoutInflater inflater;
	private View rootView;
	
	@Override
	public View getView() {
		return rootView;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	rootView = inflater.inflate(R.layout.no_contents, container, false);
    	this.inflater = inflater;
    	// getString needs the fragment to be attached to an activity, which holds while
    	// onCreateView runs.
    	TextView txtView = (TextView) rootView.findViewById(R.id.no_contens_msg);
    	txtView.setText(getString(R.string.no_contents));
		return rootView;
    }
}
