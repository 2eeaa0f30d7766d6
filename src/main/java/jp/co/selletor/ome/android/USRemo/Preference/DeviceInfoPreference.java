/*
 * Shows a settings page fragment: onCreateView inflates the shared preference layout, puts the
 * information-board string into its title view, and keeps the inflated root so that getView
 * returns it.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.selletor.ome.android.USRemo.R;

public class DeviceInfoPreference extends Fragment {
	private View			    rootView;					// rootビュー
	private LayoutInflater		inflater;

	/**
	 * Returns the root saved by onCreateView, so it stays null until that method has run.
	 */
	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_common_preference, container, false);
		this.inflater = inflater;

		TextView title = (TextView) rootView.findViewById(R.id.title_main);
		title.setText(getString(R.string.information_item_board));

		return rootView;
	}
}
