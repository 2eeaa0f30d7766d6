/*
 * Shows the legal-notice help page: onCreateView inflates the legal help layout, loads a bundled
 * plain-text file into its WebView, and keeps the root so that getView returns it.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import jp.co.selletor.ome.android.USRemo.R;

/**
 *設定画面-ヘルプ-法令準拠 Fragment
 */
public class LegalPreference extends Fragment {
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

		rootView = inflater.inflate(R.layout.fragment_help_legal, container, false);
		this.inflater = inflater;

		WebView webView = (WebView) rootView.findViewById(R.id.webView_info);

		webView.loadUrl("file:///android_asset/TEXT/Legal/Legal_AVRemote_for_Android.txt");

		return rootView;
	}
}
