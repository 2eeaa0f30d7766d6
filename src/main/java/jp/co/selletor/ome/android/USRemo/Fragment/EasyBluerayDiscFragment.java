/*
 * BD/DVD player panel: inflates easy_bluray_disc, maps each button id to a key name from
 * DefDeviceBd, and sends that key through mRdNet as a PLAYER_BD_DVD command on each tap. It has no
 * long-press repeat, so each tap sends exactly one key.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.HashMap;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceBd;

public class EasyBluerayDiscFragment extends EasyModeFragment implements View.OnClickListener {

    private HashMap			mKeycodeMap = null;
    
    private ImageButton[]	mImageButtonKey = null;
    
    /**
     * IRKeyMapの作成
     */
    private void createKeyMap() {
    	if (mKeycodeMap == null) {
        	mKeycodeMap = new HashMap();
        }   	
        // With unequal lengths the map is left as it was, empty on the first call, so no button
        // gets a listener.
        if ( DefDeviceBd.mResIdBdEasy.length !=  DefDeviceBd.mKeynameBdEasy.length) {
            // 通常はここには来ない
            return;
        }
		for (int i=0; i < DefDeviceBd.mResIdBdEasy.length; i++){
			mKeycodeMap.put(DefDeviceBd.mResIdBdEasy[i]
					, DefDeviceBd.mKeynameBdEasy[i]);
		}
    }
	
    /**
     * Map のビュー(ボタン)に一括してonClickListener() を設定する。
     * @param map
     */
    private void setOnClickListenerMap(View view, HashMap map, ImageButton[] mImageButtonKey) {
    	ClickInfoIrb info;
    	mImageButtonKey = new ImageButton[map.size()];
    	int i = 0;
    	// HashMap iteration order is unspecified, so item_no follows that order and not the array
    	// order in DefDeviceBd.
    	for (Object key : map.keySet()) {
			int resId = (Integer)key;
			info = new ClickInfoIrb();
			info.item_no = i;
			info.keyname = (String) map.get(resId);
			mImageButtonKey[i] = (ImageButton)view.findViewById(resId);
			mImageButtonKey[i].setTag(info);
			mImageButtonKey[i].setOnClickListener(this);
			i++;
		}
    }

	@Override
	public void onClick(View v) {
		// 押されたボタンのキーをデバイスに送信
		ClickInfoIrb info = (ClickInfoIrb)v.getTag();
		// Needs mRdNet and mRdHost set through setRdNetSetting before the first tap.
		mRdNet.commandSendSetBlasterKey(mRdHost,this.mDeviceId, "PLAYER_BD_DVD", info.keyname);
    	 
	}
    //パーツのインスタンスを生成
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        
        // Reuses the inflated view; the key map and listeners are applied again on each call.
        if(rootView == null) {
        	rootView = inflater.inflate(R.layout.easy_bluray_disc, container, false);
        }
    	showTitle(rootView, "BD");

    	// KeyMapの作成
    	this.createKeyMap();
    	setOnClickListenerMap(rootView, mKeycodeMap, mImageButtonKey);

       return rootView;
    }
    
    class ClickInfoIrb {
    	int		item_no;
    	String	keyname;
    }

}
