/*
 * Builds the simple satellite remote screen, which uses the easy_cablebox layout and the title
 * "CableBox". Buttons listed in DefDeviceSattelite are tagged with key names, and a tap sends the
 * name as a "SATELLITE" blaster key for mDeviceId through mRdNet. Keys in the loop table repeat
 * once a second while held, driven by a self-rescheduling Handler message. The message is removed
 * when the finger lifts or when mLoopKeyCount reaches LOOP_KEY_MAX.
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

import jp.co.selletor.ome.android.USRemo.Util.DefDeviceSattelite;
import jp.co.selletor.ome.android.USRemo.R;

public class EasySatelliteBoxFragment extends EasyModeFragment implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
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
		// Resource ids and key names are paired by index. If the lengths differ, the map stays
		// empty and the screen's buttons get no listeners.
		if (DefDeviceSattelite.mResIdSatelliteEasy.length != DefDeviceSattelite.mKeynameSatelliteEasy.length) {
			return;
		}
		for (int i = 0; i < DefDeviceSattelite.mResIdSatelliteEasy.length; i++) {
			mKeycodeMap.put(DefDeviceSattelite.mResIdSatelliteEasy[i], DefDeviceSattelite.mKeynameSatelliteEasy[i]);
		}
	}

	private boolean exeLoopKey(View v, boolean loop) {
		boolean ret = false;
		for (int i = 0; i < DefDeviceSattelite.mResIdSatelliteEasyLoop.length; i++) {
			// Matching by view id decides between repeating and a single send in onLongClick.
			if (v.getId() == DefDeviceSattelite.mResIdSatelliteEasyLoop[i]) {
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
			// A removed message ends the repeat, since setLoopKey only reschedules from within a
			// handled message.
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	@Override
	public void onClick(View v) {
		sendCommandKey(v);
	}

	private void sendCommandKey(View v) {
		// The key name comes from the tag set in setOnClickListenerMap, so the view must be one of
		// the mapped buttons.
		ClickInfoIrb irb = (ClickInfoIrb) v.getTag();
		mRdNet.commandSendSetBlasterKey(mRdHost, mDeviceId, "SATELLITE", irb.keyname);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.easy_cablebox, container, false);
		}
		showTitle(rootView, "CableBox");
		// A new Handler is made on each call, bound to the UI thread that creates the view.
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
			String key_name = (String) map.get(key_resource_id);
			ClickInfoIrb irb = new ClickInfoIrb();
			// item_no is the position in HashMap iteration, which need not match the order of the
			// resource table.
			irb.item_no = index;
			irb.keyname = key_name;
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
		// Sends happen at counts 0 through 59, each followed by a 1000 ms reschedule. This gives
		// 60 sends in about 59 seconds before the chain stops.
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
		// Returning true consumes the long press, so the click listener does not send the key a
		// second time.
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
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// ACTION_UP cancels pending repeats for loop keys. The touch is not consumed, so
			// clicks still fire.
			exeLoopKey(v, false);
		}
		return false;
	}
}
