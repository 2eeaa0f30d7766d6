/*
 * Builds the simple CD player remote screen: buttons listed in the DefDeviceCdPlayer tables get a
 * tag holding their key name, and a tap sends that name through mRdNet as a "PLAYER_CD" blaster
 * key. createKeyMap must fill the map before setOnClickListenerMap reads it to wire listeners.
 * Holding a button from the loop table starts a Handler message chain that resends the key each
 * second until the finger lifts, with mLoopKeyView and mLoopKeyCount carrying that state between
 * messages.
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
import java.util.Iterator;
import java.util.Set;

import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCdPlayer;
import jp.co.selletor.ome.android.USRemo.R;

public class EasyCdFragment extends EasyModeFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
	private Handler mHandler;
	private HashMap mKeycodeMap = null;
	private ImageButton[] mImageButtonKey = null;
	
	private static final int MESSAGE_LOOP_KEY_START = 100;
	private static final int LOOP_KEY_MAX = 60;
	
	private int mLoopKeyCount = 0;
	private View mLoopKeyView = null;
	
	class ClickInfoIrb {
		int item_no; //項目No
		String keyname; //送信用キー名
	}
	
	private void createKeyMap() {
		if (mKeycodeMap == null) {
			mKeycodeMap = new HashMap();
		}
		// The two tables are paired by index, so if their lengths differ the map stays empty and
		// no button gets listeners.
		if (DefDeviceCdPlayer.mResIdCdPlayerEasy.length != DefDeviceCdPlayer.mKeynameCdPlayerEasy.length) {
			return;
		}
		for (int i = 0; i < DefDeviceCdPlayer.mResIdCdPlayerEasy.length; i++) {
			mKeycodeMap.put(DefDeviceCdPlayer.mResIdCdPlayerEasy[i],
							DefDeviceCdPlayer.mKeynameCdPlayerEasy[i]);
		}
	}
	
	private boolean exeLoopKey(View v, boolean loop) {
		boolean ret = false;
		for (int i = 0; i < DefDeviceCdPlayer.mResIdCdPlayerEasyLoop.length; i++) {
			if (v.getId() == DefDeviceCdPlayer.mResIdCdPlayerEasyLoop[i]) {
				exeLoopKeyMain(v, loop);
				ret = true;
				break;
			}
		}
		return ret;
	}
	
	private void exeLoopKeyMain(View v, boolean loop) {
		if (loop) {
			startLoopKey(v);
		}
		else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	@Override
	public void onClick(View v) {
		sendCommandKey(v);
	}
	
	private void sendCommandKey(View v) {
		ClickInfoIrb irb = (ClickInfoIrb)v.getTag();
		mRdNet.commandSendSetBlasterKey(mRdHost, mDeviceId, "PLAYER_CD", irb.keyname);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(rootView == null) {
			rootView = inflater.inflate(R.layout.easy_audio, container, false);
		}
		showTitle(rootView, "Cd");
		// Built with no Looper argument, so messages are handled on the UI thread that runs
		// onCreateView, the same thread as the touch callbacks.
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == MESSAGE_LOOP_KEY_START) {
					setLoopKey();
				}
			}
		};
		
		createKeyMap();
		setOnClickListenerMap(rootView, mKeycodeMap, mImageButtonKey);
		
		return rootView;
	}

	private void setOnClickListenerMap(View root, HashMap map, ImageButton[] ir) {
		Set outSet = null;
		ir = new ImageButton[map.size()];
		int index = 0;
		outSet = map.keySet();
	    Iterator it = outSet.iterator();
	    while(it.hasNext()){
	    	int key_resource_id = (Integer)it.next();
	    	String key_name = (String)map.get(key_resource_id);
	    	ClickInfoIrb irb = new ClickInfoIrb();
	    	// item_no follows HashMap iteration order, not the order of the resource table.
	    	irb.item_no = index;
	    	irb.keyname = key_name;
			// The lookup result is used at once, so each resource id in the table must exist in
			// the easy_audio layout.
			ir[index] = (ImageButton) root.findViewById(key_resource_id);
			ir[index].setTag(irb);
			ir[index].setOnClickListener(this);
			ir[index].setOnLongClickListener(this);
			ir[index].setOnTouchListener(this);
			index++;
	    }
	}

	// Resends the held key once a second, up to LOOP_KEY_MAX times
	public void setLoopKey() {
		// startLoopKey resets the count to 0, so sends happen at counts 0 through 59: 60 sends
		// over about 59 seconds. The message handled at count 60 ends the chain without sending.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			Message msg = new Message();
			msg.what = MESSAGE_LOOP_KEY_START;
			mHandler.sendMessageDelayed(msg, 1000);
			mLoopKeyCount++;
		}
		else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
		
	}
	
	@Override
	public boolean onLongClick(View v) {
		// A key not in the loop table sends once on a long press. Returning true stops the click
		// from also firing after the press.
		if (!exeLoopKey(v, true)) {
			sendCommandKey(v);
		}
		return true;
	}
	
	private void startLoopKey(View v) {
		mLoopKeyView = v;
		mLoopKeyCount = 0;
		Message msg = new Message();
		msg.what = MESSAGE_LOOP_KEY_START;
		mHandler.sendMessageDelayed(msg, 0);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP){
			exeLoopKey(v, false);
		}
		// Returning false lets the click and long-click listeners still receive this touch.
		return false;
	}
}
