/*
 * Shows a browser-control dialog, with a tablet or phone layout, whose buttons send key codes from
 * DefDeviceTv's browser tables to the RdHost through the RdNet given by setRdSetting. A tap sends
 * a button's code once. A long press on a button in the browser loop table resends the code once a
 * second through a Handler chain, until the finger lifts or 60 sends are made. A long press on any
 * other button sends once.
 */
package jp.co.selletor.ome.android.USRemo.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;

/**
 * ブラウザコントロールクラス
 *
 */
public class BrowserControlDialog extends Dialog implements
		View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
	/**
	 * Both stay null until setRdSetting runs; a key press before that calls commandSendSetKey on a
	 * null mRdNet and throws NullPointerException.
	 */
	private RdNet mRdNet;
	private RdHost mRdHost;
	private static final int MESSAGE_LOOP_KEY_START = 100;
	private static final int LOOP_KEY_MAX = 60;
	private int mLoopKeyCount = 0;
	private Handler mHandler;
	private View mLoopKeyView = null;
	private Context mContext;

	/**
	 * コンストラクタ
	 *
	 * @param context
	 *            コンテキスト
	 */
	public BrowserControlDialog(Context context) {
		super(context);
		mContext = context;

	}

	/**
	 * 連続爆射キー判定処理
	 *
	 * @param v
	 *            ビューオブジェクト
	 * @param isAction
	 *            アクション
	 */
	private boolean exeLoopKey(View v, boolean isAction) {
		// true tells onLongClick that the press started a repeat; false makes it send a single key
		// instead.
		boolean result = false;
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvBrowserControlLoop.length; i++) {
			if (v.getId() == DefDeviceTv.mBindKeycodeTvBrowserControlLoop[i][0]) {
				exeLoopKeyMain(v, isAction);
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 連続爆射キー判定処理Main
	 *
	 * @param view
	 *            ビューオブジェクト
	 * @param isAction
	 *            アクション
	 */
	private void exeLoopKeyMain(View view, boolean isAction) {

		if (isAction == true) {
			startLoopKey(view);
		} else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	/**
	 * キー配列からキーコード取得
	 *
	 * @param v
	 *            ビューオブジェクト
	 */
	private void sendCommandKey(View v) {
		// Rows are {viewId, keycode} and the first row whose id matches is sent, so a loop key
		// must also have a row here to send anything.
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvBrowserControl.length; i++) {
			if (v.getId() == DefDeviceTv.mBindKeycodeTvBrowserControl[i][0]) {
				int keycode = DefDeviceTv.mBindKeycodeTvBrowserControl[i][1];
				mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
				break;
			}
		}
	}

	/**
	 * Loop連続実行キーの開始
	 */
	private void startLoopKey(View view) {
		mLoopKeyView = view;
		mLoopKeyCount = 0;
		// Each press resets the count to 0; a delay of 0 queues the first send so that it runs
		// after the long-click callback returns.
		Message message = new Message();
		message.what = MESSAGE_LOOP_KEY_START;
		mHandler.sendMessageDelayed(message, 0);
	}

	/**
	 * OnClickイベント
	 *
	 * @param v
	 *            ビューオブジェクト
	 */
	@Override
	public void onClick(View v) {
		// The close title dismisses the dialog instead of sending a key.
		switch (v.getId()) {
			case R.id.control_browser_closetitle:
				dismiss();
				break;
			default:
				sendCommandKey(v);
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both layouts must contain every id in mBindKeycodeTvBrowserControl and
		// control_browser_closetitle, because each findViewById result is used with no null check.
		if (Constant.mIsTablet) {
			setContentView(R.layout.activity_control_browser);
		} else {
			setContentView(R.layout.activity_control_browser_phone);
		}
		// Loop連続転送キー処理の設定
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

		// 他ボタンの設定
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvBrowserControl.length; i++) {
			findViewById(DefDeviceTv.mBindKeycodeTvBrowserControl[i][0])
					.setOnClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvBrowserControl[i][0])
					.setOnLongClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvBrowserControl[i][0])
					.setOnTouchListener(this);
		}
		// Close
		findViewById(R.id.control_browser_closetitle).setOnClickListener(this);
	}

	/**
	 * LongClickイベント
	 */
	@Override
	public boolean onLongClick(View v) {
		// Returning true consumes the long press, so no click follows on release.
		boolean result = exeLoopKey(v, true);
		if (result == false) {
			sendCommandKey(v);
		}
		return true;
	}

	/**
	 * OnTouchイベント
	 *
	 * @param view
	 *            ビューオブジェクト
	 * @param motionEvent
	 *            アクションイベント
	 */
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returns false so the view still handles the touch and produces its click and long-click
		// events.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			exeLoopKey(view, false);
		}
		return false;
	}

	/**
	 * Loop用Keycode設定
	 */
	public void setLoopKey() {
		// Send, schedule the next call 1000 ms later, then count; the call that finds 60 sends
		// stops the chain, about 60 s after the press.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			Message message = new Message();
			message.what = MESSAGE_LOOP_KEY_START;
			mHandler.sendMessageDelayed(message, 1000L);
			mLoopKeyCount++;
		} else {
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}

	}

	/**
	 * Must be called before any key is pressed, because sendCommandKey reads both fields on every
	 * send.
	 */
	public void setRdSetting(RdNet rdNet, RdHost rdHost) {
		mRdNet = rdNet;
		mRdHost = rdHost;
	}
}
