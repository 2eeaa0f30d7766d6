/*
 * Implements a phone remote-control screen for one Blu-ray host (mRdHost), sending each key as a
 * hex string through RdNet. Four inflated ViewFlipper pages hold image buttons whose ids map to
 * key codes via DefDeviceNativeBd tables, and taps, long presses and touches on them all route
 * back into this activity. In button mode a fling on the window layout changes page; in gesture
 * mode flings and taps on the gesture area become gesture states that gestureSetView turns into
 * keys plus a briefly shown image. MessageHandler drives two timed loops: one repeats a
 * long-pressed key every second up to 60 times, and one polls the host's "action" status every
 * second, whose parsed digit (mBdNativeAction) changes what a single tap sends. Two gesture key
 * codes go instead to a TV host whose MAC is read from FileManager in onCreate.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.HashMap;
import java.util.Iterator;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Activity.GuestureHelpActivity;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceNativeBd;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;

/**
 * BD「りもん」基本画面
 *
 */
public class DeviceIpBlurayActivity extends BaseActivity implements OnClickListener, OnLongClickListener, OnTouchListener, CallBackCommand {

	/** 長押しの最大送信数 */
	private static final int LOOP_KEY_MAX = 60;

	/** ハンドラのメッセージ種別 */
	private static final int MESSAGE_LOOP_KEY_START         = 100;
	/**
	 * The same value is compared against the command argument in onCallBackCommandResult, so
	 * changing it affects both the handler dispatch and the status-result check.
	 */
	private static final int MESSAGE_COMMAND_GET_STATUS      = 200;
    /** フリック上 */
    private static final int GESTURE_STATE_FLICK_UP          = 0;
    /** フリック下 */
    private static final int GESTURE_STATE_FLICK_DOWN        = 1;
    /** フリック右 */
    private static final int GESTURE_STATE_FLICK_RIGHT       = 2;
    /** フリック左 */
    private static final int GESTURE_STATE_FLICK_LEFT        = 3;
    /** タップ */
    private static final int GESTURE_STATE_FLICK_TAP         = 4;
    /** ダブルタップ */
    private static final int GESTURE_STATE_FLICK_TAP2        = 5;

    /** 長押しカウント */
	private int mLoopKeyCount = 0;

	/** 操作対象機器 */
	RdHost mRdHost;
	/** 連続タッチ用ハンドラ */
	Handler mHandler;
	/** タッチ画面用ハンドラ */
	private Handler mShowHandler;
	/** 長押し用View */
	private View mLoopKeyView = null;


	/** テレビ・録画機器制御のViewFlipper */
    ViewFlipper mViewFlipper = null;
    /** フリックの値 */
    private GestureDetector m_clGestureDetector;
    /** プレイリモコン画面のフリック用イベント検知 */
	private GestureDetector m_playGestureDetector;
    /** キーコード用Map */
    private HashMap mKeycodeMap = null;
    /** コンテンツ作成に必要 */
    private ImageButton[] mImageButtonKey = null;
    /** ジェスチャ画面 */
    private View mViewGesture = null;
    /** フリックの閾値 */
    float ChangeSensitivity = 200.0f;

    /** BDのNativeAction(状態取得結果のaction値を格納) */
    private int mBdNativeAction = 0;

    /** 操作モード格納フラグ */
    private boolean mIsGestureMode = false;
    /** ジェスチャー画像リソース格納用 */
    int mGuestureRes = 0;

    /** BDの状態確認用フラグ */
    boolean isStatusChecking = false;
    /**
     * Loaded by checkConnectionTV; null or empty means no TV, which disables the TV control button
     * and drops TV-bound gesture keys. It is also passed to TvControlActivity as an extra.
     */
    String mConnectingTvMacAddressForBD = null;


	/** コンテキスト */
	Context mContext;
	/** コマンド送信用 */
	RdNet mRdNet;

    /** ImageButton用タップイベント内部クラス */
    class ClickInfoTv {
    	/** 表示No */
        int item_no;
        /** キーコード */
        int keycode;
    }

    /** フリック用レスポンス内部クラス */
    class ClickGestureListener implements GestureDetector.OnGestureListener {

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent)
		 */
		public boolean onDown(MotionEvent e) {
			// onTouch returns true for these views regardless, so these return values only decide
			// whether it returns early.
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
		 */
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
        	// Only horizontal velocity is checked, against a threshold of 200 px/s: velocityX -350
        	// is below -200 and shows the next page; 150 does nothing.
        	if(velocityX < -ChangeSensitivity) {
        		if(mViewFlipper != null)
        		{
	    			mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(DeviceIpBlurayActivity.this, R.anim.in_next_left));
	    			mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(DeviceIpBlurayActivity.this, R.anim.out_next_left));
	                // ViewFlipper wraps from the last page to the first. The indicator must be
	                // refreshed after the page changes, since it reads the current view.
	                mViewFlipper.showNext();
	                viewFlipperPositionShow(mViewFlipper);
        		}
        	}
        	else if(velocityX > ChangeSensitivity) {
        		if(mViewFlipper != null)
        		{
	    			// A rightward fling uses the platform slide animations and moves to the
	    			// previous page.
	    			mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(DeviceIpBlurayActivity.this, android.R.anim.slide_in_left));
	    			mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(DeviceIpBlurayActivity.this, android.R.anim.slide_out_right));
	                mViewFlipper.showPrevious();
	                viewFlipperPositionShow(mViewFlipper);
        		}
        	}
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
		 */
		public void onLongPress(MotionEvent e) {}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
		 */
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onShowPress(android.view.MotionEvent)
		 */
		public void onShowPress(MotionEvent e) {}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onSingleTapUp(android.view.MotionEvent)
		 */
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

    }

    /** ダブルタップ用レスポンス内部クラス */
    class PlayDoubleTapListener implements GestureDetector.OnDoubleTapListener{
		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTap(android.view.MotionEvent)
		 */
		public boolean onDoubleTap(MotionEvent e) {

			// Double taps arrive only through the play detector, since setPhoneGestureListener
			// attaches this listener to it alone.
			gestureSetView(GESTURE_STATE_FLICK_TAP2);
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTapEvent(android.view.MotionEvent)
		 */
		public boolean onDoubleTapEvent(MotionEvent e) {
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnDoubleTapListener#onSingleTapConfirmed(android.view.MotionEvent)
		 */
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Single-tap-confirmed fires only after the double-tap timeout passes, so a double tap
			// never also sends the single-tap key.
			gestureSetView(GESTURE_STATE_FLICK_TAP);
			return false;
		}

    }

    /** プレイリモコン画面用フリック検知内部クラス */
    class PlayGestureListener implements GestureDetector.OnGestureListener {

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent)
		 */
		public boolean onDown(MotionEvent e) {
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent, float, float)
		 */
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
        	// Horizontal is checked first, so a diagonal fling with velocityX -300 and velocityY
        	// -500 counts as LEFT. A fling below 200 px/s on both axes sends nothing.
        	if(velocityX < -ChangeSensitivity) {
        		gestureSetView(GESTURE_STATE_FLICK_LEFT);
        	}
        	else if(velocityX > ChangeSensitivity) {
        		gestureSetView(GESTURE_STATE_FLICK_RIGHT);
        	}
        	else if(velocityY < -ChangeSensitivity) {
        		gestureSetView(GESTURE_STATE_FLICK_UP);
        	}
        	else if(velocityY > ChangeSensitivity) {
        		gestureSetView(GESTURE_STATE_FLICK_DOWN);
        	}

			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
		 */
		public void onLongPress(MotionEvent e) {}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
		 */
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			return false;
		}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onShowPress(android.view.MotionEvent)
		 */
		public void onShowPress(MotionEvent e) {}

		/* (非 Javadoc)
		 * @see android.view.GestureDetector.OnGestureListener#onSingleTapUp(android.view.MotionEvent)
		 */
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

    }

    /**
     * BD「りもん」の画面を維持するかどうかの設定をする
     */
    private void boolIsDisplay() {
        // A missing preference counts as false, which keeps the screen on. Called from onResume;
        // nothing in this class clears the flag once it is added.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isChecked = sharedPreferences.getBoolean("checkbox_autolock", false);
        if(!isChecked)
        {
        	Window mywindow = getWindow();
        	mywindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * ジェスチャによる同時実行機能(ジェスチャ画像表示/文字テキスト変更含む)
     * @param m_nGestureState
     */
	final void gestureSetView(int m_nGestureState)
	{
		int vel_call = m_nGestureState;

        String DeviceIpBlurayActivity2 = "DeviceIpBlurayActivity#gestureSetView gestureState:" + vel_call;
        // /////////////////////////////////////////////////////////////////////
        // ジェスチャのキーとそのキーの処理を関連付け
        // /////////////////////////////////////////////////////////////////////
        for (int nCount = 0; nCount < DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1.length; nCount++) {
        	if (DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[nCount][0] == vel_call) {
        		int nKeyCode = DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[nCount][1];

                // /////////////////////////////////////////////////////////////////////
                // タップの場合のみBDの状態に応じてキーを切り替える
                // /////////////////////////////////////////////////////////////////////

                int keycode = nKeyCode;

                // Only a single tap uses the polled status: action 0 or 2 sends DPAD_UP, 1 sends
                // DPAD_CENTER, and any other value keeps the table's key.
                if(vel_call == GESTURE_STATE_FLICK_TAP){

                	if (mBdNativeAction == 0) {
                		keycode = KeyEvent.KEYCODE_DPAD_UP;
                	} else if (mBdNativeAction == 1) {
                		keycode = KeyEvent.KEYCODE_DPAD_CENTER;
                	} else if (mBdNativeAction == 2) {
                		keycode = KeyEvent.KEYCODE_DPAD_UP;
                	}
                    // Copying the substitute back keeps the TV-routing check below consistent with
                    // the key actually sent.
                    nKeyCode = keycode;
                }

            	// /////////////////////////////////////////////////////////////////
            	// リモコンキーを送信
            	// /////////////////////////////////////////////////////////////////
                String m_nKey;
                // Lowercase hex, padded to at least two digits: DPAD_CENTER (23) becomes "17", and
                // 10 becomes "a" and then "0a".
                m_nKey = (String)Integer.toHexString(Integer.valueOf(keycode));
                if(Integer.valueOf(keycode) < 16)
                {
                	m_nKey = "0" + m_nKey;
                }
                // /////////////////////////////////////////////////////////////////
                // TVボタン送信だけ別関数とする
                // /////////////////////////////////////////////////////////////////
                if(4243226 == Integer.valueOf(nKeyCode) || 4243230 == Integer.valueOf(nKeyCode))
                {
                // /////////////////////////////////////////////////////////////////
                // TV・外部入力機器設定からTVへの機器をピックアップ
                // /////////////////////////////////////////////////////////////////
                	if(isConnectTV()) {

                		RdHost tvRdHost = getRdHostByMac(mConnectingTvMacAddressForBD);	// TVのRdHostを取得
	                    if(tvRdHost != null)
	                    {

	                    	mRdNet.commandSendSetKey(tvRdHost, m_nKey);
	                    }
                    }
                }
                else
                {


            		mRdNet.v1commandSendSetKey(mRdHost, m_nKey);
                }
            }
        }
        // Picks the overlay image id; if several rows match, the last one wins. A tap again
        // overrides the id from mBdNativeAction in the same way as the key.
        for (int nCount = 0; nCount < DefDeviceNativeBd.mBindGestureResNativeBd.length; nCount++) {
        	if (DefDeviceNativeBd.mBindGestureResNativeBd[nCount][0] == vel_call) {
        		mGuestureRes = DefDeviceNativeBd.mBindGestureResNativeBd[nCount][1];

        		if(vel_call == GESTURE_STATE_FLICK_TAP) {
        			if (mBdNativeAction == 0) {
        				mGuestureRes = R.id.imageView_bd_menu_up;
        			} else if (mBdNativeAction == 1) {
        				mGuestureRes = R.id.imageView_bd_menu_down_play;
        			} else if (mBdNativeAction == 2) {
        				mGuestureRes = R.id.imageView_bd_menu_up;
        			}
        		}
        	}
         }
         // mGuestureRes is a field this method does not reset, so a state with no matching row
         // reuses the id from the previous call.
         if(mGuestureRes != 0)
         {

        	 // The hide Runnable reads mGuestureRes when it runs 500 ms later, so a second gesture
        	 // within that time hides the newer image instead of the older one.
        	 findViewById(mGuestureRes).setVisibility(View.VISIBLE);
     		 mShowHandler.postDelayed(new Runnable() {
     			 public void run(){
     				findViewById(mGuestureRes).setVisibility(View.INVISIBLE);
         		}
     		 }, 500);

         }

	}

    /**
     * Order matters here: requestFeature must come before setContentView, the key map must exist
     * before imageButtonAdd looks buttons up by its ids, and the pages must be inflated before
     * their buttons are searched.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {

    	super.onCreate(savedInstanceState);
    	mContext = this;
    	mRdNet = new RdNet();
        // 対象機器を取得
        mRdHost = getRdHost();

        // ウィンドウタイトルを非表示に
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // activity_bdの表示
        setContentView(R.layout.activity_bd);


        // キーマップの生成
        createKeyMap();

        // ViewFlipperインスタンス生成
        mViewFlipper = (ViewFlipper)findViewById(R.id.ViewFlipperTv);
        // Page order drives the indicator: viewFlipperPositionShow compares the current page's
        // root id with flipper_bd_all, _media, _move and _color, so each layout's root needs that
        // id.
        final int mViewRes[] = {R.layout.flipper_bd_all, R.layout.flipper_bd_media, R.layout.flipper_bd_move, R.layout.flipper_bd_color };
        viewFlipperAddView(mViewFlipper, mViewRes);
        // Wires every mapped button on all four pages, not only the displayed one, to this
        // activity's click, long-click and touch handlers.
        imageButtonAdd(mViewFlipper, mKeycodeMap, mImageButtonKey);
        viewFlipperPositionShow(mViewFlipper);
        setListenerAdd();

        // 機器名を表示する
        ((TextView)findViewById(R.id.textView_Rb_Hi_device_name)).setText(mRdHost.name);

        // ハンドラの生成
        mShowHandler = new Handler();
        // Must exist before onResume, which immediately posts the first status request to it.
        mHandler = new MessageHandler(this);

        // ウィンドウ画面のタッチイベントを登録
        ((LinearLayout)findViewById(R.id.layout_bd_window)).setOnTouchListener(this);

        // ジェスチャーイベントリスナ
        setPhoneGestureListener();

        // tvControl（テレビ制御）
        ibTvControl = (ImageButton)findViewById(R.id.imageButton_bd_tvControl);
        ibTvControl.setOnClickListener(new TvControlClickListener(this));

        // TV接続を確認する
        checkConnectionTV();
 	}

    /**
     * Opens TvControlActivity and hands it the stored TV MAC, which may be null.
     */
    class TvControlClickListener implements OnClickListener{
	   final DeviceIpBlurayActivity activity;

TvControlClickListener(DeviceIpBlurayActivity activity){
    this.activity=activity;
}

public void onClick(View v) {
    Intent intent = new Intent(activity.mContext, TvControlActivity.class);
    intent.putExtra("TvMacAddress_forBD", mConnectingTvMacAddressForBD);
    startActivity(intent);
}


    }

/**
 * プレイリモコンの画像指定がある場合(event取得)に使用する条件判定
 * @param view
 * @return ture(指定される) false(通常処理)
 */
	private boolean checkImageButton(View view) {

		boolean boolFlg = false;

		// 決定などのキーが指定される可能性があるのでKeyCode番号指定
        for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1.length; i++) {
        	// True exactly for the buttons wired with a ClickInfoTv tag in imageButtonAdd, since
        	// both use the same table's first column.
        	if (view.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0]) {
				boolFlg = true;
				break;
			}
        }

		return boolFlg;
	}

	protected void onDestroy() {
		super.onDestroy();
		// Removes the inflated pages; then clears the button array's entries when it is non-null.
		mViewFlipper.removeAllViews();
		if(mImageButtonKey != null)
		{
			for (int i = 0; i < mImageButtonKey.length; i++) {
				mImageButtonKey[i] = null;
			}
		}
	}


/**
 * TVのボタンID別のキーマップを作成します。
 */
    private void createKeyMap() {
    	// キーマップを初期化
    	if (mKeycodeMap == null) {
			// Keys are button view ids and values are key codes, both autoboxed Integers.
			mKeycodeMap = new HashMap();
		}

    	// キーマップ作成
        for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1.length; i++) {
			// If the table lists an id twice, the later row overwrites it, so each button sends
			// exactly one key.
			mKeycodeMap.put(DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0], DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][1]);
		}
    }

    /**
     * ImageButton(タップ系)を追加する
     *
     * @param mViewFlipper
     * @param keycodeNativeTypeTv
     * @param keyArr
     */
    private void imageButtonAdd(ViewFlipper mViewFlipper, HashMap keycodeNativeTypeTv, ImageButton[] keyArr) {
    	// ViewFlipper内のボタン数+横の送信に利用する残りボタン数
        keyArr 		= new ImageButton[keycodeNativeTypeTv.size() + 3];

        // The array holds one slot per mapped button plus three for the menu buttons appended
        // after the loop; nInt indexes the next free slot.
        int nInt = 0;
        // キーボタンを登録
        ClickInfoTv info;
    	// HashMap order is unspecified, so item_no follows an arbitrary order. Every table id must
    	// exist in a page, or findViewById returns null and setTag throws.
    	Iterator iter = keycodeNativeTypeTv.keySet().iterator();
    	while(iter.hasNext()) {
    		int id = (Integer)iter.next();
    		int key = (Integer)keycodeNativeTypeTv.get(id);

    		info = new ClickInfoTv();
    		info.item_no = nInt;
    		info.keycode = key;
    		keyArr[nInt] = (ImageButton)mViewFlipper.findViewById(id);
    		keyArr[nInt].setTag(info);
    		keyArr[nInt].setOnClickListener(this);
    		keyArr[nInt].setOnLongClickListener(this);
    		keyArr[nInt].setOnTouchListener(this);
    		nInt++;
    	}
    	// The three menu buttons get only a click listener and no tag; onClick must match them by
    	// id before its sendCommandKey fallback, which needs a tag.
    	keyArr[nInt] = (ImageButton)mViewFlipper.findViewById(R.id.imageButton_Bd_Menu_Gesture_Help);
    	keyArr[nInt].setOnClickListener(this);
    	nInt++;
    	keyArr[nInt] = (ImageButton)mViewFlipper.findViewById(R.id.imageButton_Bd_Menu_To_Button);
    	keyArr[nInt].setOnClickListener(this);
    	nInt++;
    	keyArr[nInt] = (ImageButton)mViewFlipper.findViewById(R.id.imageButton_Bd_Menu_To_Gesture);
    	keyArr[nInt].setOnClickListener(this);


    }

    /**
     * 対象の機器にコマンドを送る。
     * @param view
     */
    private void sendCommandKey(View view) {

        // The view's tag must be a ClickInfoTv, which only imageButtonAdd sets.
        int keycode = ((ClickInfoTv)view.getTag()).keycode;
        String m_nKey;
        m_nKey = (String)Integer.toHexString(keycode);
        if (keycode < 16)
        {
        	m_nKey = "0" + m_nKey;
        }

		mRdNet.v1commandSendSetKey(mRdHost, m_nKey);

	}

	/**
     * ImageButton(タップ系)のリスナーを追加する
     */
    private void setListenerAdd() {
    	//  （基本画面のみで対応※登録されてない箇所はview_flipperView内で対応しています）
    	// 戻る
        findViewById(R.id.imageButton_Bd_history_back).setOnClickListener(this);

        //Gestureエリアの定義とタッチリスナー登録
        mViewGesture = findViewById(R.id.imageView_flick_guesture);
		// The gesture area may be absent from the layout, so it is wired only if found.
		if (mViewGesture != null) {
			mViewGesture.setOnTouchListener(this);
		}
    }

    /**
     * ViewFlipperにViewを登録する
     * @param mViewFlipper
     * @param mViewRes
     */
    private void viewFlipperAddView(ViewFlipper mViewFlipper, int[] mViewRes) {
		// Pages are inflated with no parent. Any failure shows a toast and finishes the activity;
		// pages already added stay in the flipper.
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try
        {
        	for (int j = 0; j < mViewRes.length; j++) {
        	    mViewFlipper.addView(inflater.inflate(mViewRes[j], null));
        	}
        }
        catch(Exception e)
        {
        	Toast.makeText(this, R.string.ViewFlipperLoadError, Toast.LENGTH_SHORT).show();
        	finish();
        }
	}

    /**
     * ViewFlipperの位置を表示する
     * @param mViewFlipper
     */
	final void viewFlipperPositionShow(ViewFlipper mViewFlipper)
	{
		// Enables exactly one of the four indicator images, matched by page position: the first
		// page enables Playmedia_Select, the second Move_Select, the third Video_Add_Select and
		// the fourth Color_Select. Unknown page ids change nothing.
		if(mViewFlipper != null)
		{
        	View mViewTmp = mViewFlipper.getCurrentView();
        	if(mViewTmp.getId() == R.id.flipper_bd_all)
        	{
        		// 表示中ページの位置表示を切り替える
        		findViewById(R.id.imageView_Bd_Playmedia_Select).setEnabled(true);
        		findViewById(R.id.imageView_Bd_Move_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Video_Add_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Color_Select).setEnabled(false);

        	}
        	else if(mViewTmp.getId() == R.id.flipper_bd_media)
        	{
        		findViewById(R.id.imageView_Bd_Playmedia_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Move_Select).setEnabled(true);
        		findViewById(R.id.imageView_Bd_Video_Add_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Color_Select).setEnabled(false);

        	}
        	else if(mViewTmp.getId() == R.id.flipper_bd_move)
        	{
        		findViewById(R.id.imageView_Bd_Playmedia_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Move_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Video_Add_Select).setEnabled(true);
        		findViewById(R.id.imageView_Bd_Color_Select).setEnabled(false);

        	}
        	else if(mViewTmp.getId() == R.id.flipper_bd_color)
        	{
        		findViewById(R.id.imageView_Bd_Playmedia_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Move_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Video_Add_Select).setEnabled(false);
        		findViewById(R.id.imageView_Bd_Color_Select).setEnabled(true);
        	}
		}
	}

	/**
	 * Mapped key buttons only watch for release, to stop a repeating key; other views feed the
	 * window fling detector in button mode, or the play detector in gesture mode when the touch is
	 * on the gesture area.
	 */
	public boolean onTouch(View v, MotionEvent event) {


		boolean boolRes = false;

		// キーコード指定に該当するかチェック
		if (checkImageButton(v)) {

			// On時(ダウン、アップ)を判定する
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// アップ時(ボタンを離したとき) ※ダウンを抜き出す場合は要注意
				exeLoopKey(v, false);
				break;
			default:
				break;
			}

			// Returning false lets the ImageButton still run its own click and long-click
			// handling.
			return boolRes;

		}

		if(!this.mIsGestureMode)
		{
	        //リターン値がtrueだと時にこのメソッドは終わる
	        if (m_clGestureDetector.onTouchEvent(event)){
	            return true;
	        }
		}
		else
		{
			// In gesture mode, touches on the window layout outside the gesture area are consumed
			// without detection.
			if (v.getId() == R.id.imageView_flick_guesture) {
				//リターン値がtrueだと時にこのメソッドは終わる
		        if (this.m_playGestureDetector.onTouchEvent(event)){
		            return true;
		        }
			}
		}

        // Consuming the event, including ACTION_DOWN, keeps the rest of the gesture's events
        // coming to this listener.
        return true;

	}

	/**
	 * Repeat-listed buttons start the timed loop; others send one key. Returning true stops the
	 * click from also firing on release.
	 */
	public boolean onLongClick(View v) {
		boolean boolFlg = true;
		// キーコード指定に該当するかチェック
		if (!exeLoopKey(v, true)) {
			sendCommandKey(v);
		}
		return boolFlg;
	}

	public void onClick(View v) {

		// The To_Gesture button sets button mode and shows To_Button; To_Button sets gesture mode
		// and shows To_Gesture.
		if (v.getId() == R.id.imageButton_Bd_history_back) {
        		finish();
        } else if (v.getId() == R.id.imageButton_Bd_Menu_To_Gesture) {
        	findViewById(R.id.imageButton_Bd_Menu_To_Gesture).setVisibility(View.GONE);
        	findViewById(R.id.imageButton_Bd_Menu_To_Button).setVisibility(View.VISIBLE);
        	this.mIsGestureMode = false;
        } else if (v.getId() == R.id.imageButton_Bd_Menu_To_Button) {
        	findViewById(R.id.imageButton_Bd_Menu_To_Gesture).setVisibility(View.VISIBLE);
        	findViewById(R.id.imageButton_Bd_Menu_To_Button).setVisibility(View.GONE);
        	this.mIsGestureMode = true;
        } else if (v.getId() == R.id.imageButton_Bd_Menu_Gesture_Help) {
        	Intent intentGh = new Intent(mContext, GuestureHelpActivity.class);
            startActivity(intentGh);
        } else {
            // Any other clicked view is a tagged key button, so its key goes to the BD host once.
            sendCommandKey(v);
        }
	}

	/**
	 * 長押しの条件判定 /
	 *
	 * @param view
	 * @return ture(指定される) false(通常処理)
	 */
	private boolean exeLoopKey(View view, boolean boolFlag) {
		boolean boolFlg = false;

		// True only for ids in the repeat table; it tells onLongClick not to send a single key as
		// well.
		for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop.length; i++) {
			if (view.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop[i][0]) {
				exeLoopKeyMain(view, boolFlag);
				boolFlg = true;
				break;
			}
		}
		return boolFlg;
	}

	private void exeLoopKeyMain(View view, boolean boolFlag) {

		// true starts repeating; false (from a touch release) cancels any pending repeat message.
		if (boolFlag) {
			startLoopKey(view);
		} else {
			// 通信停止
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	// 長押しの実装
	private void startLoopKey(View view) {
		// 操作view設定
		mLoopKeyView = view;
		// The count resets on each new press, and the first key goes out at once with a 0 ms
		// delay.
		mLoopKeyCount = 0;

		Message msg = new Message();
		msg.what = MESSAGE_LOOP_KEY_START;
		mHandler.sendMessageDelayed(msg, 0);
	}

	// 長押し中は1秒ごとに最大LOOP_KEY_MAX回までキーを送信する
	public void setLoopKey()
	{
		// Counts 0 through 59 each send a key and schedule the next one a second later, so at most
		// 60 sends, about a minute. At 60 it stops; a release stops it sooner.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			Message msg = new Message();
			msg.what = MESSAGE_LOOP_KEY_START;
			mHandler.sendMessageDelayed(msg, 1000);
			mLoopKeyCount++;
		} else {
			// 通信停止
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	/**
	 * Returns the screen to button mode and cancels the pending status poll.
	 */
	protected void onPause() {
		super.onPause();
		// ボタン操作モードに戻す
		mIsGestureMode = false;

    	findViewById(R.id.imageButton_Bd_Menu_To_Gesture).setVisibility(View.GONE);
    	findViewById(R.id.imageButton_Bd_Menu_To_Button).setVisibility(View.VISIBLE);

		// 通信停止
		mHandler.removeMessages(MESSAGE_COMMAND_GET_STATUS);
		isStatusChecking = true;
	}

	protected void onResume() {
        Message msg;
		super.onResume();

		// Reapplies the keep-screen-on setting and starts status polling immediately.
		boolIsDisplay();

        msg = new Message();
        msg.what = MESSAGE_COMMAND_GET_STATUS;
        mHandler.sendMessageDelayed(msg, 0);
		isStatusChecking = true;

	}

	/**
	 * 長押しキー送信とBD状態確認コマンド送信用ハンドラ
	 */
	class MessageHandler extends Handler {
		/**
		 * The default Handler constructor binds to the creating thread's looper, the main thread
		 * here, so these messages run on the UI thread.
		 */
		DeviceIpBlurayActivity activity;
        MessageHandler(DeviceIpBlurayActivity activity) {
        	super();
        	this.activity=activity;
        }
        public void handleMessage(Message msg) {
          if (msg.what == MESSAGE_LOOP_KEY_START) {
            setLoopKey();
          } else if(msg.what == MESSAGE_COMMAND_GET_STATUS) {
			// The result comes back through onCallBackCommandResult with this activity as the
			// callback. The poll reschedules itself every second while isStatusChecking is set.
			mRdNet.v1commandSendGetStatus(mRdHost, (CallBackCommand)mContext, "action");
			if(isStatusChecking){
				Message message = new Message();
				message.what = MESSAGE_COMMAND_GET_STATUS;

				mHandler.sendMessageDelayed(message, 1000);
			}
          }
        }
    };

	/**
	 * Parses only status results: it takes the single character after "action=", so "action=1"
	 * gives mBdNativeAction 1. This assumes the text starts with "action=" followed by one digit;
	 * a non-digit there makes Integer.valueOf throw NumberFormatException.
	 */
	public void onCallBackCommandResult(int command, boolean result, String resultValue) {

        String DeviceIpBlurayActivity = "GuestureModeActivity#onCallBackCommandResult command:" + command 
        														+ " result:" + result
        														+ " resultValue:" + resultValue;
		// ステータスを取り出して格納
		if (command == MESSAGE_COMMAND_GET_STATUS) {
			if(result) {
				if(resultValue.contains("action=")){
					String strAction = resultValue.substring(7, 8);
					String action = "GuestureModeActivity#onCallBackCommandResult action:" + strAction;

					mBdNativeAction = Integer.valueOf(strAction);
				}
			}
		}
	}

    private boolean isConnectTV() {
    	// Null and empty both mean no TV is linked.
    	boolean result = (mConnectingTvMacAddressForBD != null && !"".equals(mConnectingTvMacAddressForBD));
    	return result;
    }

    private void checkConnectionTV() {
		FileManager fileMgr = new FileManager(mContext);
		// The TV MAC is stored per BD host MAC. Without a TV, the button is disabled and drawn at
		// alpha 128 of 255; this runs only from onCreate.
		mConnectingTvMacAddressForBD = fileMgr.readBDConnectingPort(mRdHost.mac);
		if (!isConnectTV()) {
			ibTvControl.setEnabled(false);
			ibTvControl.setAlpha(128);
		} else {
			ibTvControl.setEnabled(true);
			ibTvControl.setAlpha(255);
		}
    }
    private ImageButton ibTvControl;
    /**
     * Creates a new provider client per lookup; the result may be null, which gestureSetView
     * checks.
     */
    private RdHost getRdHostByMac(String macAddress) {
		RdHostContentProviderClient rdHostProvider = new RdHostContentProviderClient(mContext);
		RdHost rdHost = rdHostProvider.searchRdHostByMac(macAddress);
		return rdHost;
    }

    /**
     * The window detector only changes pages. The play detector also gets the double-tap listener,
     * so tap and double-tap keys occur only through the gesture area in gesture mode.
     */
    private void setPhoneGestureListener() {
    	// ジェスチャーイベントリスナ
        GestureDetector.OnGestureListener gestureListener = new ClickGestureListener();
        m_clGestureDetector = new GestureDetector(this, gestureListener);

        //PlayGesture専用
		m_playGestureDetector = new GestureDetector(this,new PlayGestureListener());
		m_playGestureDetector.setOnDoubleTapListener(new PlayDoubleTapListener());
    }

}
