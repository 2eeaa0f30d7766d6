/*
 * Shows a TV remote screen whose buttons send key codes to one RdHost through RdNet. onCreate
 * picks the host from a MAC address passed in the launch intent, or else from the id stored in the
 * STATE preferences, and wires every button listed in DefDeviceTv.mBindKeycodeTvControl. A tap
 * sends the button's code once. A long press on a button that is also in the loop table starts a
 * Handler chain that resends the code once a second, until the finger lifts or 60 sends have gone
 * out.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;

/**
 * Tvコントロールクラス
 *
 */
public class TvControlActivity extends BaseActivity implements
		View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
	/**
	 * Message code for the Handler chain that drives key repeat; stopping a repeat removes every
	 * pending message with this code.
	 */
	private static final int MESSAGE_LOOP_KEY_START = 100;
	/**
	 * Cap on sends in one repeat run: the first send goes at once and one follows each second, so
	 * a full run sends 60 times and ends about 60 seconds after the press.
	 */
	private static final int LOOP_KEY_MAX = 60;
	/**
	 * Sends made in the current run; startLoopKey resets it to 0 and setLoopKey raises it after
	 * each send.
	 */
	private int mLoopKeyCount = 0;
	private Handler mHandler;
	/**
	 * Button whose code is resent; only the most recently long-pressed loop key is kept here.
	 */
	private View mLoopKeyView = null;
	private Context mContext;
	private SharedPreferences m_prefSTATE;
	private RdHostContentProviderClient rdHostContentProvider;
	private RdNet mRdNet;
	private RdHost mRdHost;

	/**
	 * コンストラクタ
	 */
	public TvControlActivity() {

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
		// Returns true only when v's id is in the loop table, so onLongClick knows whether to fall
		// back to a single send.
		boolean result = false;
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvControlLoop.length; i++) {
			if (v.getId() == DefDeviceTv.mBindKeycodeTvControlLoop[i][0]) {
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
	 * @param v
	 *            ビューオブジェクト
	 * @param isAction
	 *            アクション
	 */
	private void exeLoopKeyMain(View v, boolean isAction) {
		// true starts a run from the press; false removes the pending repeat message, which ends
		// the run because each send schedules the next one.
		if (isAction == true) {
			startLoopKey(v);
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
		// Linear scan of rows {viewId, keycode}; the first matching row is sent and an id with no
		// row sends nothing. Integer.toHexString gives lowercase hex without a prefix, e.g. 255
		// becomes "ff".
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvControl.length; i++) {
			if (v.getId() == DefDeviceTv.mBindKeycodeTvControl[i][0]) {
				int keycode = DefDeviceTv.mBindKeycodeTvControl[i][1];
				mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
				break;
			}
		}

	}

	/**
	 * 直近接続TVのRdHostの設定
	 */
	private void setRdHostForLastTv() {
		// Mode 0 opens the STATE preferences privately; they are read again each time the screen
		// is created.
		m_prefSTATE = getSharedPreferences("STATE", 0);
		// Falls back to id 0 when no host was ever selected; a lookup that finds no host gives an
		// empty RdHost, not null.
		long id = m_prefSTATE.getLong("SELECT_RDHOST_ID", 0);
		mRdHost = rdHostContentProvider.searchRdHostById(id);
	}

	/**
	 * 接続TVのRdHostの設定
	 *
	 * @return 設定結果(true:成功,false:失敗)
	 */
	private boolean setRdHostForTvConnection() {
		// The result only says that a non-empty MAC extra was supplied; it is true whatever the
		// MAC search returns.
		boolean result = false;
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				String macAddress = bundle.getString("TvMacAddress_forBD");
				if ((macAddress != null) && (!macAddress.equals(""))) {
					mRdHost = rdHostContentProvider
							.searchRdHostByMac(macAddress);
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Loop連続実行キーの開始
	 */
	private void startLoopKey(View v) {
		// The count starts at 0 for each press, and a delay of 0 queues the first send instead of
		// running it inside the long-click callback.
		mLoopKeyView = v;
		mLoopKeyCount = 0;
		Message message = new Message();
		message.what = MESSAGE_LOOP_KEY_START;
		mHandler.sendMessageDelayed(message, 0);
	}

	/**
	 * OnClickイベント
	 */
	@Override
	public void onClick(View v) {
		// The close button finishes the activity; any other view wired here sends its mapped key
		// once.
		switch (v.getId()) {
			case R.id.activity_control_tv_bt_close:
				finish();
				break;
			default:
				sendCommandKey(v);
				break;
		}
	}

	/**
	 * コントロール画面Activityの生成処理
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_control_tv);
		mContext = this;
		mRdNet = new RdNet();
		rdHostContentProvider = new RdHostContentProviderClient(mContext);
		boolean isConnectRequest = false;

		// An intent MAC takes priority over the stored id, and the source that was used also
		// decides which of the two title bars is shown.
		isConnectRequest = setRdHostForTvConnection();
		if (isConnectRequest == false) {
			setRdHostForLastTv();
			findViewById(R.id.activity_control_tv_title_normal).setVisibility(
					View.VISIBLE);
			findViewById(R.id.activity_control_tv_title_close)
					.setVisibility(View.GONE);
		} else {
			findViewById(R.id.activity_control_tv_title_normal).setVisibility(
					View.GONE);
			findViewById(R.id.activity_control_tv_title_close).setVisibility(
					View.VISIBLE);
		}
		// Both lookups give an RdHost, empty when none is stored, so its name can be read here.
		TextView titleView = (TextView) findViewById(R.id.activity_control_tv_title);
		titleView.setText(mRdHost.name);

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

		// 閉じるボタン
		findViewById(R.id.activity_control_tv_bt_close).setOnClickListener(
				this);
		// 他ボタンの設定
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvControl.length; i++) {
			// Each button gets all three listeners: click for a single send, long click to start a
			// repeat, touch to see the finger lift.
			findViewById(DefDeviceTv.mBindKeycodeTvControl[i][0])
					.setOnClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvControl[i][0])
					.setOnLongClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvControl[i][0])
					.setOnTouchListener(this);
		}
	}

	/**
	 * LongClickイベント
	 */
	@Override
	public boolean onLongClick(View v) {
		// Returning true consumes the long press, so Android does not also deliver a click on
		// release and the key is not sent one extra time.
		boolean result = exeLoopKey(v, true);
		if (result == false) {
			sendCommandKey(v);
		}
		return true;
	}

	/**
	 * Resume処理
	 */
	protected void onResume() {
		super.onResume();
		// 自動画面ロックの設定値を取得(デフォルト:ロックしない)
		boolean autoLock = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean("checkbox_autolock", false);
		// 自動画面ロックの設定値がOFFの時(ロック無しの時)、画面常時点灯Flagを追加
		if (!autoLock) {
			// The flag is only added here; nothing in this class clears it.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * OnTouchイベント
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP is acted on, and only loop keys react to it; returning false leaves the
		// event to the view, so click and long click still fire.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			exeLoopKey(v, false);
		}
		return false;
	}

	/**
	 * Loop用Keycode設定
	 */
	public void setLoopKey() {
		// Each call sends once and schedules the next call 1000 ms later: count 0 sends at 0 s,
		// count 59 sends at 59 s, and the call at 60 s finds the cap and stops.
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
}
