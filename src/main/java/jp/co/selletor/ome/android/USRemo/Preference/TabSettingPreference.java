/*
 * Shows a fixed information page. onCreateView inflates the information layout, sets the
 * information string resource on its text view and keeps the root, which the overridden getView
 * returns.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.selletor.ome.android.USRemo.R;

public class TabSettingPreference extends Fragment {

	private View rootView;
	private LayoutInflater inflater;
	@Override
    public View getView() {
        // The field is null until onCreateView has run.
        return rootView;
    }
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		  Bundle savedInstanceState) {
		//スレート画面を作成する

		rootView = inflater.inflate(R.layout.preference_information, container, false);
		this.inflater = inflater;

		((TextView)rootView.findViewById(R.id.TextViewTvSelect)).setText(getString(R.string.setting_information_content));

		return rootView;
	}

   
}
