/*
 * Builds the video-accessory easy-mode remote screen: onCreateView inflates or reuses the
 * easy_cablebox layout, creates a Handler, fills a resource-id-to-key-name map from
 * DefDeviceVideoAccessory and tags each mapped button with a ClickInfoVideoAccessoryIrb. A tap
 * sends the tagged key name once through commandSendSetBlasterKey with the "VIDEO_ACCESSORY"
 * category. A long press on a button in the loop id list repeats the send once a second until the
 * finger lifts or 60 sends are done, while other buttons send once. All buttons share one Handler
 * and one repeat state, so only one repeat can run at a time.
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

import jp.co.selletor.ome.android.USRemo.Util.DefDeviceVideoAccessory;
import jp.co.selletor.ome.android.USRemo.R;

public class EasyVideoAccessoryFragment extends EasyModeFragment
implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

	// フィールド
	private Handler mHandler;						// メッセージ受信ハンドラ
	/**
	 * Maps a layout resource id (Integer) to the key name (String) that a press of that button
	 * sends.
	 */
	private HashMap mKeycodeMap = null;				// キーコードのマップ
	private ImageButton[] mImageButtonKey = null;	// ボタン

	/**
	 * Set to 0 when a repeat starts and incremented after each repeat send; the loop ends once it
	 * reaches LOOP_KEY_MAX.
	 */
	private int mLoopKeyCount = 0;					// ループキー送信の回数(0基点)
	/**
	 * Button whose ClickInfoVideoAccessoryIrb tag supplies the key name for each repeat send.
	 */
	private View mLoopKeyView = null;				// ループキーのビュー

	// ループキー設定値
	private static final int MESSAGE_LOOP_KEY_START = 100;		// リピートキーのハンドラメッセージ
	private static final int LOOP_KEY_MAX = 60;					// リピートキーの最大送信回数

	//---------------------------------------------------------------------
	// メソッド
	//---------------------------------------------------------------------
	// コンストラクタ
	public EasyVideoAccessoryFragment() {
		super();
	}
	
	//---------------------------------------------------------------------
	// キーコードのマップ作成
	private void createKeyMap() {
		// The map is created once and reused; a second run only overwrites the same ids with the
		// same names.
		if (mKeycodeMap==null) {
			mKeycodeMap = new HashMap();
		}
		// Ids and names are paired by index; when the array lengths differ the map stays empty, so
		// no button is wired and presses do nothing.
		if (DefDeviceVideoAccessory.mResIdVideoAccessoryEasy.length == DefDeviceVideoAccessory.mKeynameVideoAccessoryEasy.length) {
			for (int i=0; i < DefDeviceVideoAccessory.mResIdVideoAccessoryEasy.length; i++) {
				mKeycodeMap.put(DefDeviceVideoAccessory.mResIdVideoAccessoryEasy[i], DefDeviceVideoAccessory.mKeynameVideoAccessoryEasy[i]);	// Integer, String
			}
		}
	}

	//---------------------------------------------------------------------
	// ループキースタート・停止の判断
	private boolean exeLoopKey(View view, boolean keytime) {
		boolean param_ok = false;
		
		// The loop list is a flat array of resource ids; a linear scan checks the pressed view's
		// id against each entry.
		for (int i = 0; i < DefDeviceVideoAccessory.mResIdVideoAccessoryEasyLoop.length; i++) {
			if (view.getId() == DefDeviceVideoAccessory.mResIdVideoAccessoryEasyLoop[i]) {
				// ループキーを実行する
				exeLoopKeyMain(view, keytime);
				// The true result tells onLongClick to skip its single send because the repeat
				// already sends the key.
				param_ok = true;
				break;
			}
		}
		return param_ok;
	}

	//---------------------------------------------------------------------
	// ループキーの実行メインとなる処理
	private void exeLoopKeyMain(View view, boolean keytime) {
		// true comes from onLongClick to begin repeating; false comes from onTouch on ACTION_UP to
		// stop.
		if (keytime==true) {
			// ロングクリックの場合ループを開始する
			startLoopKey(view);
		} else {
			// それ以外の場合はループを終了する
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}
	
	//---------------------------------------------------------------------
	// キーコード送信
	private void sendCommandKey(View view) {
		// タグ情報解析
		ClickInfoVideoAccessoryIrb info = (ClickInfoVideoAccessoryIrb)(view.getTag());
		
		// 送信処理
		mRdNet.commandSendSetBlasterKey(mRdHost, mDeviceId, "VIDEO_ACCESSORY", info.keyname);
	}

	//---------------------------------------------------------------------
	// クリック・ロングクリックのセット作成
	private void setOnClickListenerMap(View fragment_view, HashMap keycode_map, ImageButton[] images) {
		// Buttons are wired in HashMap key order, so item_no is a 0-based count in that order, not
		// in the table's order.
		ImageButton[] btns = new ImageButton[keycode_map.size()];
		Iterator ite = keycode_map.keySet().iterator();
		int cnt = 0;
		int resid;
		String keyname;
		ClickInfoVideoAccessoryIrb info;
		while(ite.hasNext()){
			resid = (Integer)ite.next();
			keyname = (String)keycode_map.get(resid);
			info = new ClickInfoVideoAccessoryIrb(this);
			info.item_no = cnt;
			info.keyname = keyname;
			
			// Each id must exist in the easy_cablebox layout, or findViewById returns null and
			// setTag throws NullPointerException.
			btns[cnt] = (ImageButton)fragment_view.findViewById(resid);
			btns[cnt].setTag(info);										// リスナーエクステンションに情報を保持させる
			btns[cnt].setOnClickListener(this);							// リスナーのセット
			btns[cnt].setOnLongClickListener(this);						// リスナーのセット
			btns[cnt].setOnTouchListener(this);							// リスナーのセット
			cnt++;
		}
	}
	
	//---------------------------------------------------------------------
	// ループキーの送信設定
	private void startLoopKey(View view) {
		mLoopKeyView = view;
		mLoopKeyCount = 0;
		Message msg = new Message();
		msg.what = MESSAGE_LOOP_KEY_START;
		// With zero delay the first repeat runs on the next Handler pass, so the key is sent right
		// away and setLoopKey handles the rest.
		mHandler.sendMessageDelayed(msg, 0);
	}
	
	//=====================================================================
	// ここからはオーバライド
	//=====================================================================
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView keeps the first inflated layout and is reused later, while the Handler, map and
		// listeners are rebuilt on each call.
		if (rootView == null)
		{
			rootView = inflater.inflate(R.layout.easy_cablebox, container, false);
		}
		
		// タイトル名
		String title = "VideoAccessory";
		showTitle(rootView, title);
		
		// メッセージ受信ハンドラ設定
		mHandler = new Handler() {
			// 受信メッセージ処理
			public void handleMessage(Message msg) {
				switch(msg.what) {
				// ループキーを送信する
				case MESSAGE_LOOP_KEY_START:
					setLoopKey();
					break;
				default:
					break;
				}
			}
		};
		
		// キーコードのマップ作成
		createKeyMap();

		// クリック・ロングクリックのセット作成
		setOnClickListenerMap(rootView, mKeycodeMap, (ImageButton[])null);
		
		return rootView;
	}

	//---------------------------------------------------------------------
	// クリック
	@Override
	public void onClick(View view) {
		// キーコード送信
		sendCommandKey(view);
	}

	//---------------------------------------------------------------------
	// ロングクリック
	@Override
	public boolean onLongClick(View view) {
		// ループキーを実行する
		boolean loop = exeLoopKey(view, true);
		// ループキーの場合はキーコード送信しない
		if (loop==false) {
			// キーコード送信
			sendCommandKey(view);
		}
		// Returning true consumes the long click, so releasing the button does not also fire
		// onClick and send a second key.
		return true;
	}
	
	//---------------------------------------------------------------------
	// タッチ
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();		// アクション取得
		// ACTION_UP is the only stop signal from the finger; for buttons outside the loop list
		// exeLoopKey matches nothing and does nothing.
		if (action == MotionEvent.ACTION_UP) {
			// ループキーを停止する
			exeLoopKey(view, false);
		}
		// タッチイベントは継続する
		return false;
	}
		
	//---------------------------------------------------------------------
	// ループキーのキーコード送信
	public void setLoopKey() {
		// Example: a held button sends at counts 0 to 59, one second apart, giving 60 sends; the
		// message seen with the count at 60 clears the queue and ends the loop.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			// キーコード送信
			sendCommandKey(mLoopKeyView);
			// 次回の送信設定を行う
			Message msg = new Message();
			msg.what = MESSAGE_LOOP_KEY_START;
			// The next repeat is scheduled 1000 ms after this send.
			mHandler.sendMessageDelayed(msg, 1000);
			// 送信回数インクリメント
			mLoopKeyCount++;
		} else {
			// ループ動作を終了する
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}
	
} // end of class EasyVideoAccessoryFragment
