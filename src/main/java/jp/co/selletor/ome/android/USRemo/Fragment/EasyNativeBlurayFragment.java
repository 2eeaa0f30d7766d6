/*
 * Builds the simple Blu-ray remote screen titled "BD(IP)": buttons in
 * DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy send their keycode as hex through
 * mRdNet.v1commandSendSetKey. Unlike the tagged path, sendCommandKey finds the code by searching
 * that table for the view's id. The tags set in setOnClickListenerMap carry data, but sending does
 * not read them. Held buttons from the loop table resend once a second through Handler messages
 * until the finger lifts or 60 sends are done.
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

import jp.co.selletor.ome.android.USRemo.Util.DefDeviceNativeBd;
import jp.co.selletor.ome.android.USRemo.R;

public class EasyNativeBlurayFragment extends EasyModeFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
	private Handler mHandler;
	private HashMap mKeycodeMap = null;
	private ImageButton[] mImageButtonKey = null;

	private static final int MESSAGE_LOOP_KEY_START = 100;
	private static final int LOOP_KEY_MAX = 60;

	private int mLoopKeyCount = 0;
	private View mLoopKeyView = null;

	class ClickInfoTv {
		int item_no; //項目No
		int keycode; //送信用キーコード
	}

	private void createKeyMap() {
		if (mKeycodeMap == null) {
			mKeycodeMap = new HashMap();
		}
		for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy.length; i++) {
			// The map is keyed by resource id, so a repeated id keeps only the keycode from its
			// last row.
			mKeycodeMap.put(DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy[i][0], DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy[i][1]);
		}
	}

	private boolean exeLoopKey(View v, boolean loop) {
		boolean ret = false;
		for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1EasyLoop.length; i++) {
			// The loop table is matched on its first column, the resource id, and a match starts
			// or stops the repeat.
			if (v.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1EasyLoop[i][0]) {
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
		} else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	@Override
	public void onClick(View v) {
		sendCommandKey(v);
	}

	private void sendCommandKey(View v) {
		// The search stops at the first row whose id matches the view. A view with no row sends
		// nothing.
		for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy.length; i++) {
			if (v.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy[i][0]) {
				// Keycode is sent as at least two hex digits
				String keycode = Integer.toHexString(DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy[i][1]);
				// Codes below 0x10 get a leading zero so that at least two hex digits are sent:
				// 0x5 becomes "05", while 0x1A stays "1a".
				if (DefDeviceNativeBd.mBindKeycodeBdNativeType1Easy[i][1] < 0x10) {
					keycode = "0" + keycode;
				}
				mRdNet.v1commandSendSetKey(mRdHost, keycode);
				break;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.easy_bd, container, false);
		}
		showTitle(rootView, "BD(IP)");
		// The Handler is bound to the thread calling onCreateView, so setLoopKey runs on the UI
		// thread.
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
		while (it.hasNext()) {
			int key_resource_id = (Integer) it.next();
			// The mapped keycode is stored in the tag alongside its iteration position item_no.
			int keycode = (Integer) map.get(key_resource_id);
			ClickInfoTv irb = new ClickInfoTv();
			irb.item_no = index;
			irb.keycode = keycode;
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
		// Starting from count 0, there are 60 sends spaced 1000 ms apart, the last about 59
		// seconds after the press. The message handled at count 60 only clears the queue.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			Message msg = new Message();
			msg.what = MESSAGE_LOOP_KEY_START;
			mHandler.sendMessageDelayed(msg, 1000);
			mLoopKeyCount++;
		} else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}

	}

	@Override
	public boolean onLongClick(View v) {
		// Keys not in the loop table send a single code on a long press. Returning true consumes
		// the press so no click follows.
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
		// Queued with no delay, so the first repeat follows the press right away, and each later
		// repeat is queued by setLoopKey.
		mHandler.sendMessageDelayed(msg, 0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			exeLoopKey(v, false);
		}
		// Returning false leaves the touch to the click and long-click listeners.
		return false;
	}
}
