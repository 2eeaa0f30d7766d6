/*
 * Audio device panel: inflates the easy_audio layout, maps each button's resource id to a key name
 * from DefDeviceAudio, and sends that key through mRdNet as an AUDIO command on a tap. Buttons
 * listed in DefDeviceAudio.mResIdAudioEasyLoop repeat while held: onLongClick starts a Handler
 * chain that sends the key at once and then once a second, and onTouch cancels the chain when the
 * finger lifts. A long press on any other button sends the key a single time.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.HashMap;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceAudio;

public class EasyAudioFragment extends EasyModeFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Maps a button resource id (Integer) to a key name (String); filled by createKeyMap.
     */
    private HashMap			mKeycodeMap = null;
    
    private ImageButton[]	mImageButtonKey = null;
    
    private static final int MESSAGE_LOOP_KEY_START = 100;
    /**
     * Caps one hold at 60 sends, the first at once and the rest one second apart, so about a
     * minute.
     */
    private static final int LOOP_KEY_MAX = 60;

    /** loop key用ハンドラ */
    private Handler			mHandler;
    
    /** 長押しタイマー用カウンタ */
    private int mLoopKeyCount = 0;
    /** 長押しタイマー用Viewアイテム */
    private View mLoopKeyView = null;

    /**
     * 長押しキーであるかどうかの判定を行い、長押しキーなら連続命令を出す。
     * @param v 長押し判定対象 View。
     * @param s 長押しの開始(true)か終了(false)。
     * @return 長押しキーの場合は true、長押しではない場合は false。
     */
    private boolean exeLoopKey(View v, boolean s){
    	// Linear search; only an exact id match counts as a repeating key.
    	for (int i=0; i<DefDeviceAudio.mResIdAudioEasyLoop.length; i++) {
    		// 長押し判定
    		if (v.getId() == DefDeviceAudio.mResIdAudioEasyLoop[i]) {
    			exeLoopKeyMain(v, s);
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * 長押しキーの処理をする。
     * @param v 長押しキーのView。
     * @param s 長押しの開始(true)か終了(false)。
     */
    private void exeLoopKeyMain(View v, boolean s) {
		// Removing the queued message ends the chain, so no further key is sent.
		if (s) {
			// 長押し開始
			startLoopKey(v);
		} else {
			// 長押し終了
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
    }
    
    /**
     * デバイスに該当キーを送信する。
     * @param v 対象アイテムのView。
     */
    private void sendCommandKey(View v) {
		ClickInfoIrb info = (ClickInfoIrb)v.getTag();
		// The tag comes from setOnClickListenerMap, and mRdNet and mRdHost must already be set
		// through setRdNetSetting.
		mRdNet.commandSendSetBlasterKey(mRdHost,this.mDeviceId, "AUDIO", info.keyname);
	
    }
    
    /**
     * Map のビュー(ボタン)に一括してonClickListener() を設定する。
     * @param view
     * @param map
     */
    private void setOnClickListenerMap(View view, HashMap map, ImageButton[] mImageButtonKey) {
    	ClickInfoIrb info;
    	mImageButtonKey = new ImageButton[map.size()];
    	int i = 0;
    	// HashMap iteration order is unspecified, so item_no counts buttons in that order, not in
    	// DefDeviceAudio's array order.
    	for (Object key : map.keySet()) {
			int resId = (Integer)key;
			info = new ClickInfoIrb();
			info.item_no = i;
			info.keyname = (String) map.get(resId);
			// Every map key must be an ImageButton in this layout, or the cast or the calls below
			// fail.
			mImageButtonKey[i] = (ImageButton)view.findViewById(resId);
			mImageButtonKey[i].setTag(info);
			mImageButtonKey[i].setOnClickListener(this);
			mImageButtonKey[i].setOnLongClickListener(this);
			// The touch listener lets the finger lift end a repeat.
			mImageButtonKey[i].setOnTouchListener(this);
			i++;
		}
    }
    
    // 長押し開始
    private void startLoopKey(View v) {
    	// 送信対象のViewを保存
    	mLoopKeyView= v;
    	
		// Resets the count so each new hold gets the full 60 sends.
		mLoopKeyCount = 0;
		// 連続コマンド用
		Message msgCmd = new Message();
		msgCmd.what = MESSAGE_LOOP_KEY_START;
		// A zero delay sends the first key on the next pass of the looper instead of after a
		// second.
		mHandler.sendMessageDelayed(msgCmd, 0);
    }
    
	@Override
	public void onClick(View v) {
		this.sendCommandKey(v);
	}
    //パーツのインスタンスを生成
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Reuses a view that is already inflated; the handler and the listeners are still set up
        // again below.
        if(rootView == null) {
        	rootView = inflater.inflate(R.layout.easy_audio, container, false);
        }
    	showTitle(rootView,"Audio");

    	
		// Created in onCreateView, so the messages run on the UI thread's looper.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
			    switch (msg.what) {
			    case MESSAGE_LOOP_KEY_START:
			    	setLoopKey();
					break;
			    }
			}
		};
    	// KeyMapの作成
    	this.createKeyMap();
    	setOnClickListenerMap(rootView, mKeycodeMap, mImageButtonKey);

       return rootView;
    }
    
    /**
     * IRKeyMapの作成
     */
    private void createKeyMap() {
    	// Reuses the map; put overwrites equal keys, so repeated calls do not grow it.
    	if (mKeycodeMap == null) {
        	mKeycodeMap = new HashMap();
        }   	
        // With unequal lengths the map stays as it was, empty on the first call, and no button
        // gets listeners.
        if ( DefDeviceAudio.mResIdAudioEasy.length !=  DefDeviceAudio.mKeynameAudioEasy.length) {
            // 通常はここには来ない
            return;
        }
		for (int i=0; i < DefDeviceAudio.mResIdAudioEasy.length; i++){
			mKeycodeMap.put(DefDeviceAudio.mResIdAudioEasy[i]
					, DefDeviceAudio.mKeynameAudioEasy[i]);
		}
    }
    
	@Override
	public boolean  onLongClick(View v){
		if (!exeLoopKey(v, true)) {
			// 長押しキーではない場合は、通常の処理を行う。
			sendCommandKey(v);
		}
    	// Returning true consumes the long press, so onClick does not fire as well when the finger
    	// lifts.
    	return true;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 長押しキーのチェック
		if (event.getAction() == MotionEvent.ACTION_UP) {
			exeLoopKey(v, false);
		}
		// Returning false lets the view carry on with its own click and long-click detection.
		return false;
	}

    class ClickInfoIrb {
    	int		item_no;
    	String	keyname;
    }
    
    public void setLoopKey() {
		// Example: a hold sends at 0 s, 1 s, and so on; once 60 keys have gone the count is 60,
		// and the next message only clears the queue.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			// 連続コマンド用
			Message msgCmd = new Message();
			msgCmd.what = MESSAGE_LOOP_KEY_START;
			// Each message schedules the next one, which keeps a single chain running.
			mHandler.sendMessageDelayed(msgCmd, 1000);
			mLoopKeyCount++;
		} else {
			// 上限回数に達したら連続送信を停止する
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
    }
    
}
