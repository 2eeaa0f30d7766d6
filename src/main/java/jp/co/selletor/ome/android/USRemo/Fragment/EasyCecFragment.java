/*
 * Builds the simple TV remote screen titled "CEC": each button in DefDeviceTv.mBindKeycodeTvEasy
 * is tagged with its keycode, and a tap sends that code in hex through mRdNet.commandSendSetKey.
 * Buttons whose ids appear in the loop table repeat their key once a second while held. The
 * repeats come from MESSAGE_LOOP_KEY_START messages on mHandler, which a lift of the finger
 * removes.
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

import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;
import jp.co.selletor.ome.android.USRemo.R;

public class EasyCecFragment extends EasyModeFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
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
		// Each row is a pair of a resource id and a keycode. If an id appears twice, the later
		// row's keycode wins.
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvEasy.length; i++) {
			mKeycodeMap.put(DefDeviceTv.mBindKeycodeTvEasy[i][0], DefDeviceTv.mBindKeycodeTvEasy[i][1]);
		}
	}

	private boolean exeLoopKey(View v, boolean loop) {
		boolean ret = false;
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvEasyLoop.length; i++) {
			// Only the first column of the loop table is read, to decide whether the view repeats.
			// The keycode still comes from the view's tag.
			if (v.getId() == DefDeviceTv.mBindKeycodeTvEasyLoop[i][0]) {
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
			// Removing the message breaks the chain, because setLoopKey only schedules the next
			// send from inside a handled message.
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	@Override
	public void onClick(View v) {
		sendCommandKey(v);
	}

	private void sendCommandKey(View v) {
		ClickInfoTv irb = (ClickInfoTv) v.getTag();
		// The hex string is not padded, so keycode 0x5 is sent as "5" and 0x1A as "1a".
		mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(irb.keycode));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view inflated on an earlier call is reused, and its buttons get their tags and
		// listeners set again below.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.easy_tv, container, false);
		}
		showTitle(rootView, "CEC");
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
		// The array has one slot per map entry, so index stays within bounds while walking the key
		// set.
		ir = new ImageButton[map.size()];
		int index = 0;
		outSet = map.keySet();
		Iterator it = outSet.iterator();
		while (it.hasNext()) {
			int key_resource_id = (Integer) it.next();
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
		// Each handled message sends once and queues the next one 1000 ms later. After the 60th
		// send, the next message only clears the queue.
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
		// A zero delay makes the first repeat run on the next Handler pass, right after the long
		// press.
		mHandler.sendMessageDelayed(msg, 0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP stops the repeat. Lifting a finger from a non-loop key does nothing here.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			exeLoopKey(v, false);
		}
		return false;
	}
}
