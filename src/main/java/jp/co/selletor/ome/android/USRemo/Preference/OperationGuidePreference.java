/*
 * A fragment that shows the bundled user guide. onCreateView inflates R.layout.operation_guide and
 * loads an HTML manual into its WebView.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.selletor.ome.android.USRemo.R;

public class OperationGuidePreference extends Fragment {

	private LayoutInflater inflater;
	private View rootView;
	
	@Override
	public View getView() {
		return rootView;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	rootView = inflater.inflate(R.layout.operation_guide, container, false);
    	this.inflater = inflater;
    	WebView webview = (WebView) rootView.findViewById(R.id.opg_webview);
    	webview.loadUrl("file:///android_asset/HTML/user_guide/manual.html");
		return rootView;
    }

}
