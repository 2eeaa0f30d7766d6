/*
 * A fragment that shows the fixed R.layout.notice layout; getView returns the view kept from
 * onCreateView, so it is null until that method has run.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.selletor.ome.android.USRemo.R;

public class NoticePreference extends Fragment {

	private LayoutInflater inflater;
	private View rootView;
	
	@Override
	public View getView() {
		return rootView;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	rootView = inflater.inflate(R.layout.notice, container, false);
    	this.inflater = inflater;
		return rootView;
    }

}
