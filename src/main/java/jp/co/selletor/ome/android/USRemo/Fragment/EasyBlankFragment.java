/*
 * Placeholder panel with no buttons or key handling: onCreateView inflates the easy_blank layout
 * and calls showTitle with an empty title.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.selletor.ome.android.USRemo.R;

public class EasyBlankFragment extends EasyModeFragment {

    //パーツのインスタンスを生成
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       // Inflated only once; later calls return the same view.
       if(rootView == null) {
    	   rootView = inflater.inflate(R.layout.easy_blank, container, false);
       }
       showTitle(rootView, "");
       return rootView;
    }

}
