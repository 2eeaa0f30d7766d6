/*
 * Phone remote screen for one device tab. onCreate picks the target host and tab, setDeviceTables
 * chooses page layouts and key tables by device type, and the pages are inflated into a
 * ViewFlipper whose key views carry a ClickInfoTv or ClickInfoIrb tag. Clicks, long presses,
 * gestures and pointer-pad touches all end in RdNet sends, which sendCommandKey or gestureSetView
 * route to the TV, to an IP BD host, or as blaster key names. One Handler drives key repeat (every
 * second, up to 60 sends) and, for BD tabs, a one-second status poll between onResume and onPause
 * whose reply sets mBdNativeAction. Pinch zoom on the pointer pad is held back by a lock released
 * five seconds after each zoom key.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.util.Arrays;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Activity.GuestureHelpActivity;
import jp.co.selletor.ome.android.USRemo.Dialog.BrowserControlDialog;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceAudio;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceBd;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCable;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCdPlayer;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCec;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceNativeBd;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceSattelite;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceVcr;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceVideoAccessory;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

/**
 * TV「りもん」基本画面(Phone)
 *
 */
public class DeviceIpTvActivity extends BaseActivity implements OnClickListener, OnLongClickListener, OnTouchListener, CallBackCommand {

	static final boolean DEBUG = false;

	/** 長押しの最大送信数 */
	private static final int LOOP_KEY_MAX = 60;

	/** ハンドラのメッセージ種別 */
	private static final int MESSAGE_LOOP_KEY_START         = 100;
	/**
	 * The handler compares message.what against the literals 100 and 200, so these constants must
	 * keep those values.
	 */
	private static final int MESSAGE_COMMAND_GET_STATUS      = 200;
	/** ピンチズームのロック解除 (ロック時に送るメッセージで解除する) */
	final int ZOOM_LOCK_TIMEOUT = 300;
	/**
	 * Same value as ZOOM_LOCK_TIMEOUT, so the delayed message the scale listener posts is the one
	 * the handler treats as the release; 300 does not collide with 100 or 200.
	 */
	final int ZOOM_LOCK_RELEASE = ZOOM_LOCK_TIMEOUT;

	/** TabManager.TAB_STATE_* の順のデバイスタイプ */
	public static final List<String> mTabStateType = Arrays.asList("ALL_IN_ONE", "MACRO", "TV", "CABLE", "SATELLITE",
			"VCR", "PLAYER_BD_DVD", "AUDIO", "PLAYER_CD", "VIDEO_ACCESSORY", "CEC", "BD_NATIVE");

	/** ポインターの移動量(1キー分) */
	private static final float POINTER_STEP = 40.0f;

	/** 長押しカウント */
	private int mLoopKeyCount = 0;
	/** 長押し用View */
	private View mLoopKeyView = null;

	/** 操作対象のTV */
	RdHost mRdHost;
	/** 操作対象のBD(IP) */
	RdHost mIPHost;
	/**
	 * Handles key repeat, the BD status poll and the zoom-lock release; it must exist before
	 * onResume posts the first status message.
	 */
	Handler mHandler;
	/** タッチ画面用ハンドラ */
	private Handler mShowHandler;
	Context mContext;
	RdNet mRdNet;

	ViewFlipper mViewFlipper = null;
	/**
	 * Minimum fling velocity, in pixels per second as GestureDetector reports it, for page turns
	 * and gesture-area flings; e.g. a horizontal velocity of -250 passes and -150 is ignored.
	 */
	float ChangeSensitivity = 200.0f;
	/**
	 * Id of the gesture feedback view last shown, 0 for none; the hide runnable reads it again
	 * when it runs 500 ms later.
	 */
	int mGuestureRes = 0;
	/**
	 * True between onResume and onPause on BD tabs; the handler reposts the status request only
	 * while it holds.
	 */
	boolean isStatusChecking = false;
	/**
	 * Last 'action=' digit from the BD status reply; a value of 1 makes a tap send pause instead
	 * of play.
	 */
	int mBdNativeAction = 0;

	/** ピンチ */
	boolean mIsScaling = false;
	/**
	 * Set by onScaleBegin and cleared by onScaleEnd; while true, pointer-pad moves are treated as
	 * multi-finger and send no cursor keys.
	 */
	boolean mPinching = false;
	/**
	 * Event time of the first onScale call of a pinch; 0 means not started, and the zoom-release
	 * message resets it.
	 */
	long mPinchTimeStart = 0;
	long mPinchTimeNow = 0;
	/** ポインターモードのタッチ中のポインターID */
	int mInVscrollId = -1;
	/**
	 * Same convention as mInVscrollId, with -1 meaning no finger on that button; the scale
	 * listener applies the zoom lock only while all three ids are -1.
	 */
	int mInLButtonId = -1;
	int mInRButtonId = -1;

	private GestureDetector m_clGestureDetector;
	private GestureDetector m_playGestureDetector;
	private ScaleGestureDetector mScaleGestureDetector;
	/**
	 * The single pointer touch in progress, created on ACTION_DOWN and dropped on up or cancel.
	 */
	private TouchPoint mTouchPoint;
	/**
	 * Toggled by the gesture buttons; it decides whether the gesture area or the flipper pages are
	 * shown.
	 */
	private boolean mIsGestureMode = false;

	/** 表示中の機器 */
	private TabItem mTabItem;
	/**
	 * Layouts inflated into the flipper, in page order.
	 */
	private int[] mPageRes;
	/** キー(ビューID, キーコード) またはIRBのビューIDとキー名 */
	private int[][] mKeyTable;
	/**
	 * IRB tables, used only when mKeyTable is null: parallel arrays of view ids and blaster key
	 * names.
	 */
	private int[] mResIds;
	private String[] mKeynames;
	/**
	 * View ids whose long press repeats the key.
	 */
	private int[] mLoopIds;
	/**
	 * Rows of (gesture state, keycode), where gesture states 0-5 are those the gesture listeners
	 * pass to gestureSetView.
	 */
	private int[][] mGestureKeyTable;
	/**
	 * Blaster key names indexed directly by gesture state; a single space means the gesture has no
	 * IRB key, so the keycode table is tried instead.
	 */
	private String[] mGestureKeynames;
	/**
	 * Rows of (gesture state, feedback view id).
	 */
	private int[][] mGestureResTable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mContext is this activity, which the listeners cast to CallBackCommand so that command
		// replies reach onCallBackCommandResult.
		mContext = this;
		mRdNet = new RdNet();
		if (getIntent().getExtras() != null) {
			mRdHost = getRdHost();
		} else {
			// 機器切替から起動された場合は選択中のTV
			long selectDeviceId = getSharedPreferences("STATE", MODE_PRIVATE).getLong("SELECT_RDHOST_ID", 0);
			mRdHost = new RdHostContentProviderClient(mContext).searchRdHostById(selectDeviceId);
		}

		// requestFeature must come before setContentView; Android rejects it once content has been
		// set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone_ip_tv_main);

		// Table selection must come before inflation and listener setup. setDeviceTables fills
		// mPageRes and the key tables, and for the native BD tab it also sets mIPHost, which the
		// BD menu buttons below depend on.
		mTabItem = getTabItem(TabManager.mTabId);
		setDeviceTables(mTabItem);

		mViewFlipper = (ViewFlipper)findViewById(R.id.ViewFlipperTv);
		viewFlipperAddView(mViewFlipper, mPageRes);
		// Key views are looked up inside the inflated pages, so this call must follow
		// viewFlipperAddView.
		imageButtonAdd();
		viewFlipperPositionShow(mViewFlipper);

		((TextView)findViewById(R.id.phone_device_name)).setText(mTabItem != null ? mTabItem.getTitle() : mRdHost.name);
		if (mTabItem != null && mTabItem.getPhoneHeaderIcon() != 0) {
			((ImageView)findViewById(R.id.phone_header_icon)).setImageResource(mTabItem.getPhoneHeaderIcon());
		}

		mShowHandler = new Handler();
		mHandler = new DeviceIpTvHandler(this);
		setPhoneGestureListener();

		int[] buttons = {R.id.phone_device_switch, R.id.phone_gesture, R.id.phone_pointer,
				R.id.ImageButton_keyboard, R.id.phone_browser, R.id.ImageButton_guesturehelp};
		for (int i = 0; i < buttons.length; i++) {
			findViewById(buttons[i]).setOnClickListener(this);
		}
		// The BD menu buttons are wired only when setDeviceTables picked the native BD tab.
		if (mIPHost != null) {
			findViewById(R.id.imageButton_Bd_Menu_To_Button).setOnClickListener(this);
			findViewById(R.id.imageButton_Bd_Menu_Gesture_Help).setOnClickListener(this);
		}
		findViewById(R.id.phone_gesture_area).setOnTouchListener(this);
		mViewFlipper.setOnTouchListener(this);
	}

	/**
	 * TabManager.mTabIdとmTabState(IRBとCECのタブIDは重なりうる)のタブを探す(なければTV)
	 */
	private TabItem getTabItem(String tabId) {
		// Returns null when the list is absent or has no TV tab; callers then use the host name
		// and the TV tables.
		if (TabManager.mTabItemList != null) {
			for (TabItem item : TabManager.mTabItemList) {
				// Both the id and the position of the device type in mTabStateType must match,
				// e.g. a CEC item (index 10) matches only when mTabState is 10.
				if (item.getTabId().equals(tabId) && mTabStateType.indexOf(item.getDeviceType()) == TabManager.mTabState) {
					return item;
				}
			}
			// Second pass: fall back to the TV tab.
			for (TabItem item : TabManager.mTabItemList) {
				if (TabItem.TAB_ITEM_ID_TV.equals(item.getTabId())) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * 機器種別ごとのページとキー定義を選ぶ
	 */
	private void setDeviceTables(TabItem item) {
		String type = (item == null) ? TabItem.TAB_ITEM_ID_TV : item.getDeviceType();
		// TV gesture images are the default; the CEC, native BD, BD, audio and CD branches replace
		// them.
		mGestureResTable = DefDeviceTv.mBindGestureResTv;
		if (TabItem.TAB_ITEM_DEVICE_TYPE_CEC.equals(type)) {
			mPageRes = new int[] {R.layout.phone_cec_01, R.layout.phone_cec_02, R.layout.phone_cec_03};
			mKeyTable = DefDeviceCec.mBindKeycodeCec;
			mLoopIds = column(DefDeviceCec.mBindKeycodeCecLoop);
			mGestureKeyTable = DefDeviceCec.mBindGestureKeycodeCec;
			mGestureResTable = DefDeviceCec.mBindGestureResCec;
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_BD_DVD_NATIVE.equals(type)) {
			// Only this branch sets mIPHost, which switches key sends and gestures over to the BD.
			mIPHost = TabManager.mIpRdHost;
			mPageRes = new int[] {R.layout.flipper_bd_all, R.layout.flipper_bd_media, R.layout.flipper_bd_move, R.layout.flipper_bd_color};
			mKeyTable = DefDeviceNativeBd.mBindKeycodeBdNativeType1;
			mLoopIds = column(DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop);
			mGestureKeyTable = DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1;
			mGestureResTable = DefDeviceNativeBd.mBindGestureResNativeBd;
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_CABLE.equals(type)) {
			// IRB branches leave mKeyTable null, which makes imageButtonAdd tag views with blaster
			// key names. Cable, VCR and video accessory share the cable layouts and the cable
			// gesture key names.
			setIrbTables(DefDeviceCable.mResIdCable, DefDeviceCable.mKeynameCable, DefDeviceCable.mResIdCableLoop, DefDeviceCable.mGestureKeynameCable);
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_VCR.equals(type)) {
			setIrbTables(DefDeviceVcr.mResIdVcr, DefDeviceVcr.mKeynameVcr, DefDeviceVcr.mResIdVcrLoop, DefDeviceCable.mGestureKeynameCable);
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_VIDEO_AC.equals(type)) {
			setIrbTables(DefDeviceVideoAccessory.mResIdVideoAccessory, DefDeviceVideoAccessory.mKeynameVideoAccessory, DefDeviceVideoAccessory.mResIdVideoAccessoryLoop, DefDeviceCable.mGestureKeynameCable);
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_SATELLITE.equals(type)) {
			setIrbTables(DefDeviceSattelite.mResIdSattelite, DefDeviceSattelite.mKeynameSatellite, DefDeviceSattelite.mResIdSatteliteLoop, DefDeviceCable.mGestureKeynameCable);
			// Must come after setIrbTables, which otherwise leaves the cable layouts in place; the
			// BD, audio and CD branches follow the same order.
			mPageRes = new int[] {R.layout.phone_irb_satellite_01, R.layout.phone_irb_satellite_02, R.layout.phone_irb_satellite_03};
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_BD_DVD.equals(type)) {
			setIrbTables(DefDeviceBd.mResIdBddvd, DefDeviceBd.mKeynameBddvd, DefDeviceBd.mResIdBddvdLoop, DefDeviceBd.mGestureKeynameBd);
			mPageRes = new int[] {R.layout.phone_irb_bluray_01, R.layout.phone_irb_bluray_02, R.layout.phone_irb_bluray_03};
			mGestureResTable = DefDeviceBd.mBindGestureResBd;
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_AUDIO.equals(type)) {
			setIrbTables(DefDeviceAudio.mResIdAudio, DefDeviceAudio.mKeynameAudio, DefDeviceAudio.mResIdAudioLoop, DefDeviceAudio.mGestureKeynameAudio);
			mPageRes = new int[] {R.layout.phone_irb_audio_01, R.layout.phone_irb_audio_02, R.layout.phone_irb_audio_03};
			mGestureResTable = DefDeviceAudio.mBindGestureResAudio;
		} else if (TabItem.TAB_ITEM_DEVICE_TYPE_PLAYER_CD.equals(type)) {
			setIrbTables(DefDeviceCdPlayer.mResIdCdPlayer, DefDeviceCdPlayer.mKeynameCdPlayer, DefDeviceCdPlayer.mResIdCdPlayerLoop, DefDeviceAudio.mGestureKeynameAudio);
			// The CD player reuses the audio layouts and the audio gesture key names.
			mPageRes = new int[] {R.layout.phone_irb_audio_01, R.layout.phone_irb_audio_02, R.layout.phone_irb_audio_03};
			mGestureResTable = DefDeviceCdPlayer.mBindGestureResCdPlayer;
		} else {
			// Default TV tables; mGestureResTable keeps the TV default set above.
			mPageRes = new int[] {R.layout.phone_ip_tv_01, R.layout.phone_ip_tv_02, R.layout.phone_ip_tv_03};
			mKeyTable = DefDeviceTv.mBindKeycodeTv;
			mLoopIds = column(DefDeviceTv.mBindKeycodeTvLoop);
			mGestureKeyTable = DefDeviceTv.mBindGestureKeycodeTv;
		}
	}

	/**
	 * Shared setup for IRB devices: cable page layouts unless the caller overrides them, and the
	 * TV gesture keycode table as the fallback when a gesture has no blaster name.
	 */
	private void setIrbTables(int[] resIds, String[] keynames, int[] loopIds, String[] gestureKeynames) {
		mPageRes = new int[] {R.layout.phone_irb_cable_01, R.layout.phone_irb_cable_02, R.layout.phone_irb_cable_03};
		mResIds = resIds;
		mKeynames = keynames;
		mLoopIds = loopIds;
		mGestureKeynames = gestureKeynames;
		mGestureKeyTable = DefDeviceTv.mBindGestureKeycodeTv;
	}

	/**
	 * First column of each row, e.g. {{11,3},{12,4}} gives {11,12}.
	 */
	private static int[] column(int[][] table) {
		int[] ids = new int[table.length];
		for (int i = 0; i < table.length; i++) {
			ids[i] = table[i][0];
		}
		return ids;
	}

	/**
	 * 表の先頭要素がkeyの行の2番目の値(なければ0)
	 */
	private static int lookup(int[][] table, int key) {
		// The first matching row wins, and 0 doubles as 'not found', so a row whose value is 0
		// looks absent; e.g. {{5,9},{7,3}} with key 7 gives 3 and with key 8 gives 0.
		for (int i = 0; i < table.length; i++) {
			if (table[i][0] == key) {
				return table[i][1];
			}
		}
		return 0;
	}

	/**
	 * ViewFlipperにViewを登録する
	 */
	private void viewFlipperAddView(ViewFlipper mViewFlipper, int[] mViewRes) {
		LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// If inflation fails, the pages already added stay, a toast is shown and the activity
		// finishes.
		try {
			for (int j = 0; j < mViewRes.length; j++) {
				mViewFlipper.addView(inflater.inflate(mViewRes[j], null));
			}
		} catch (Exception e) {
			Toast.makeText(this, R.string.ViewFlipperLoadError, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * キーボタンとTVバーにタグとリスナーを登録する
	 */
	private void imageButtonAdd() {
		// A null mKeyTable marks an IRB device (see setIrbTables).
		if (mKeyTable != null) {
			for (int i = 0; i < mKeyTable.length; i++) {
				ClickInfoTv info = new ClickInfoTv(this);
				// The row index; only its sign is used, to tell flipper keys from TV bar keys.
				info.item_no = i;
				info.keycode = mKeyTable[i][1];
				setKeyListener(mViewFlipper.findViewById(mKeyTable[i][0]), info);
			}
		} else {
			for (int i = 0; i < mResIds.length; i++) {
				ClickInfoIrb info = new ClickInfoIrb(this);
				info.item_no = i;
				info.keyname = mKeynames[i];
				setKeyListener(mViewFlipper.findViewById(mResIds[i]), info);
			}
		}
		// The TV bar sits outside the flipper, and its keys always target the TV.
		setTvBarListener(findViewById(R.id.phone_tv_bar), DefDeviceTv.mBindKeycodeTvBar);
	}

	private void setTvBarListener(View parent, int[][] bar) {
		for (int i = 0; i < bar.length; i++) {
			ClickInfoTv info = new ClickInfoTv(this);
			// -1 keeps these keys going to mRdHost even on a BD tab.
			info.item_no = -1;
			info.keycode = bar[i][1];
			setKeyListener(parent.findViewById(bar[i][0]), info);
		}
	}

	private void setKeyListener(View view, Object info) {
		// The tag type decides routing in onTouch and sendCommandKey; every key view shares the
		// activity's listeners.
		view.setTag(info);
		view.setOnClickListener(this);
		view.setOnLongClickListener(this);
		view.setOnTouchListener(this);
	}

	/**
	 * 対象の機器にコマンドを送る。TVバー(item_no -1)はTVへ送る。
	 */
	private void sendCommandKey(View view) {
		Object tag = view.getTag();
		if (tag instanceof ClickInfoIrb) {
			// IRB keys go through the TV host as blaster names for this tab's device id and type.
			// mTabItem is non-null here, because IRB tags exist only when a tab supplied an IRB
			// device type.
			mRdNet.commandSendSetBlasterKey(mRdHost, mTabItem.getDeviceId(), mTabItem.getDeviceType(), ((ClickInfoIrb)tag).keyname);
			return;
		}
		ClickInfoTv info = (ClickInfoTv)tag;
		// On a native BD tab, flipper keys go to the BD with a zero-padded code. TV bar keys
		// (item_no -1) and all keys on other tabs go to the TV as plain hex.
		if (mIPHost != null && info.item_no >= 0) {
			mRdNet.v1commandSendSetKey(mIPHost, toBdKey(info.keycode));
		} else {
			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(info.keycode));
		}
	}

	/** BDのキーコードは2桁以上の16進 */
	private static String toBdKey(int keycode) {
		String key = Integer.toHexString(keycode);
		// E.g. 10 gives 'a' and is padded to '0a', while 255 gives 'ff' unchanged.
		return (keycode < 16) ? "0" + key : key;
	}

	/**
	 * ViewFlipperの位置を表示する
	 */
	final void viewFlipperPositionShow(ViewFlipper mViewFlipper) {
		// Shows a 1-based position, e.g. the second of three pages appears as '2/3'.
		if (mViewFlipper != null) {
			((TextView)findViewById(R.id.phone_page_position)).setText(
					(mViewFlipper.getDisplayedChild() + 1) + "/" + mViewFlipper.getChildCount());
		}
	}

	/**
	 * ジェスチャによるキー送信と画像表示
	 */
	final void gestureSetView(int m_nGestureState) {
		// States: 0 up fling, 1 down, 2 right, 3 left, 4 single tap, 5 double tap, as the gesture
		// listeners pass them; a state with no table row gives 0.
		int keycode = lookup(mGestureKeyTable, m_nGestureState);
		mGuestureRes = lookup(mGestureResTable, m_nGestureState);
		if (mIPHost != null) {
			if (m_nGestureState == 0 || m_nGestureState == 1) {
				// 上下フリックはTVの音量
				mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
			} else {
				// mBdNativeAction is refreshed by the one-second status poll; a value of 1 makes
				// the tap send pause and show the pause image, and any other value sends play.
				if (m_nGestureState == 4) {
					// タップはBDの状態で再生と一時停止を切り替える
					keycode = (mBdNativeAction == 1) ? DefDeviceNativeBd.KEYCODE_BD_TYPE1_PAUSE : DefDeviceNativeBd.KEYCODE_BD_TYPE1_PLAY;
					mGuestureRes = (mBdNativeAction == 1) ? R.id.gesture_pause : R.id.gesture_play;
				}
				mRdNet.v1commandSendSetKey(mIPHost, toBdKey(keycode));
			}
		} else if (mGestureKeynames != null && !" ".equals(mGestureKeynames[m_nGestureState])) {
			// Reached when the gesture has a blaster name other than ' '. A ' ' entry drops to the
			// TV keycode branch, and because gesture states index the array directly it needs
			// entries 0-5.
			mRdNet.commandSendSetBlasterKey(mRdHost, mTabItem.getDeviceId(), mTabItem.getDeviceType(), mGestureKeynames[m_nGestureState]);
		} else if (keycode != 0) {
			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
		}
		// The image is hidden after 500 ms by a runnable that reads mGuestureRes when it runs, not
		// the id shown here.
		if (mGuestureRes != 0) {
			findViewById(mGuestureRes).setVisibility(View.VISIBLE);
			mShowHandler.postDelayed(new DeviceIpTvGestureHideRunnable(this), 500);
		}
	}

	/**
	 * Fixed buttons are matched by id first; any other view that reaches the last branch is a
	 * tagged key view.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.phone_device_switch) {
			startActivity(new Intent(mContext, DeviceSelectActivity.class));
			finish();
		} else if (id == R.id.phone_gesture || id == R.id.imageButton_Bd_Menu_To_Button) {
			// The gesture area and the flipper pages are never shown together.
			mIsGestureMode = !mIsGestureMode;
			findViewById(R.id.phone_gesture_area).setVisibility(mIsGestureMode ? View.VISIBLE : View.GONE);
			mViewFlipper.setVisibility(mIsGestureMode ? View.GONE : View.VISIBLE);
		} else if (id == R.id.phone_pointer) {
			showPointerMode(true);
		} else if (id == R.id.pointer_close) {
			showPointerMode(false);
		} else if (id == R.id.pointer_lbutton) {
			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_OK));
		} else if (id == R.id.pointer_rbutton) {
			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(DefDeviceTv.KEYCODE_TV_BROWSER_RETURN));
		} else if (id == R.id.ImageButton_keyboard) {
			startKeyboardMode(mContext, mRdHost, mRdNet, this);
		} else if (id == R.id.phone_browser) {
			BrowserControlDialog dialog = new BrowserControlDialog(mContext);
			dialog.setRdSetting(mRdNet, mRdHost);
			dialog.show();
		} else if (id == R.id.ImageButton_guesturehelp || id == R.id.imageButton_Bd_Menu_Gesture_Help) {
			startActivity(new Intent(mContext, GuestureHelpActivity.class));
		} else {
			sendCommandKey(v);
		}
	}

	/**
	 * Returning true consumes the long press, so no click follows; keys that do not repeat are
	 * sent once here.
	 */
	public boolean onLongClick(View v) {
		if (!exeLoopKey(v, true)) {
			sendCommandKey(v);
		}
		return true;
	}

	/**
	 * ポインターモード(TVブラウザ操作)の表示切替。手は設定から(1:右 2:左)
	 */
	private void showPointerMode(boolean show) {
		ViewGroup frame = (ViewGroup)findViewById(R.id.phone_pointer_frame);
		// Old children are removed first, so only one pointer layout is inflated however often the
		// mode is reopened.
		frame.removeAllViews();
		frame.setVisibility(show ? View.VISIBLE : View.GONE);
		findViewById(R.id.phone_tv_bar).setVisibility(show ? View.GONE : View.VISIBLE);
		if (!show) {
			return;
		}
		// A hand setting of 2 picks the left-hand layout; any other value picks the right-hand
		// one.
		boolean left = new FileManager(mContext).readPointerHand() == 2;
		View pointer = getLayoutInflater().inflate(left ? R.layout.pointer_mode_left : R.layout.pointer_mode_right, frame);
		// Pointer layouts carry their own bar keys, tagged like the TV bar so they target the TV.
		setTvBarListener(pointer, left ? DefDeviceTv.mBindKeycodeTvBarPointerLeft : DefDeviceTv.mBindKeycodeTvBarPointerRight);
		int[] ids = {R.id.pointer_pad, R.id.pointer_vscroll, R.id.pointer_lbutton, R.id.pointer_rbutton};
		for (int i = 0; i < ids.length; i++) {
			// Touches on the buttons only record their pointer ids, while their clicks send OK and
			// return.
			pointer.findViewById(ids[i]).setOnTouchListener(this);
		}
		pointer.findViewById(R.id.pointer_lbutton).setOnClickListener(this);
		pointer.findViewById(R.id.pointer_rbutton).setOnClickListener(this);
		pointer.findViewById(R.id.pointer_close).setOnClickListener(this);
	}

	/**
	 * ポインターのタッチ: パッドのドラッグはカーソルキー、短いタップは決定、
	 * スクロール帯は上下ページ、2本指のピンチはズーム
	 */
	private boolean onPointerTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		boolean down = action == MotionEvent.ACTION_DOWN;
		boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
		// -1 on up or cancel clears the per-view finger id recorded below.
		int pointerId = up ? -1 : event.getPointerId(0);
		if (v.getId() == R.id.pointer_lbutton) {
			mInLButtonId = pointerId;
			// Returning false lets the button's click listener fire.
			return false;
		} else if (v.getId() == R.id.pointer_rbutton) {
			mInRButtonId = pointerId;
			return false;
		} else if (v.getId() == R.id.pointer_vscroll) {
			mInVscrollId = pointerId;
		} else {
			// Only the pad feeds the scale detector, so pinch zoom works only there.
			mScaleGestureDetector.onTouchEvent(event);
		}
		if (down) {
			mTouchPoint = new TouchPoint(this);
			mTouchPoint.id = event.getPointerId(0);
			mTouchPoint.start = event.getEventTime();
			mTouchPoint.x = event.getX();
			mTouchPoint.y = event.getY();
		} else if (mTouchPoint == null) {
			// Events that arrive without a preceding ACTION_DOWN are ignored.
			return true;
		} else if (action == MotionEvent.ACTION_POINTER_DOWN || mPinching) {
			// A second finger or an active pinch puts the touch in mode 2 for the rest of the
			// gesture: no cursor keys and no tap OK.
			mTouchPoint.mode = 2;
		} else if (action == MotionEvent.ACTION_MOVE && mTouchPoint.mode != 2) {
			// Movement accumulates between key sends; e.g. 25 px then 20 px to the right gives
			// movedx 45, which passes the 40 px step, sends one cursor-right key and resets both
			// sums.
			mTouchPoint.movedx += event.getX() - mTouchPoint.x;
			mTouchPoint.movedy += event.getY() - mTouchPoint.y;
			mTouchPoint.x = event.getX();
			mTouchPoint.y = event.getY();
			int keycode = 0;
			// The scroll strip uses only vertical travel, for page keys. On the pad horizontal
			// travel is checked first, so a diagonal drag of 50 px on each axis sends left or
			// right.
			if (v.getId() == R.id.pointer_vscroll) {
				if (Math.abs(mTouchPoint.movedy) >= POINTER_STEP) {
					keycode = (mTouchPoint.movedy < 0) ? DefDeviceTv.KEYCODE_TV_PAGE_UP : DefDeviceTv.KEYCODE_TV_PAGE_DOWN;
				}
			} else if (Math.abs(mTouchPoint.movedx) >= POINTER_STEP) {
				keycode = (mTouchPoint.movedx < 0) ? DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_LEFT : DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_RIGHT;
			} else if (Math.abs(mTouchPoint.movedy) >= POINTER_STEP) {
				keycode = (mTouchPoint.movedy < 0) ? DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_UP : DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_DOWN;
			}
			if (keycode != 0) {
				mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
				mTouchPoint.movedx = 0;
				mTouchPoint.movedy = 0;
				// Marks the touch as a drag, so its release sends no OK.
				mTouchPoint.isAlready = true;
			}
		} else if (up) {
			mTouchPoint.now = event.getEventTime();
			// A pad tap shorter than 300 ms, with no pinch and no cursor key sent, counts as OK.
			if (v.getId() == R.id.pointer_pad && mTouchPoint.mode == 0 && !mTouchPoint.isAlready
					&& mTouchPoint.now - mTouchPoint.start < 300) {
				mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(DefDeviceTv.KEYCODE_TV_BROWSER_CURSOR_OK));
			}
			// The next touch must start with ACTION_DOWN.
			mTouchPoint = null;
		}
		return true;
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Key views return false so that their own click and long-click listeners still run.
		if (v.getTag() instanceof ClickInfoTv || v.getTag() instanceof ClickInfoIrb) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Releasing the key ends repeat by dropping the pending repeat message.
				exeLoopKey(v, false);
			}
			// ページ送りのフリックはボタン上でも受け付ける
			m_clGestureDetector.onTouchEvent(event);
			return false;
		}
		// These views consume their events; any other view here belongs to the pointer layout.
		if (v.getId() == R.id.phone_gesture_area) {
			m_playGestureDetector.onTouchEvent(event);
			return true;
		}
		if (v == mViewFlipper) {
			m_clGestureDetector.onTouchEvent(event);
			return true;
		}
		return onPointerTouch(v, event);
	}

	/**
	 * 長押しの条件判定
	 */
	private boolean exeLoopKey(View view, boolean boolFlag) {
		// A view repeats if its id has a non-zero entry in a TV bar loop table or appears in
		// mLoopIds. boolFlag true starts repeating and false stops it; the return value tells
		// onLongClick whether to send the key once instead.
		int id = view.getId();
		boolean isLoop = lookup(DefDeviceTv.mBindKeycodeTvBarLoop, id) != 0
				|| lookup(DefDeviceTv.mBindKeycodeTvBarPointerLeftLoop, id) != 0
				|| lookup(DefDeviceTv.mBindKeycodeTvBarPointerRightLoop, id) != 0;
		for (int i = 0; i < mLoopIds.length; i++) {
			isLoop |= (id == mLoopIds[i]);
		}
		if (isLoop) {
			exeLoopKeyMain(view, boolFlag);
		}
		return isLoop;
	}

	private void exeLoopKeyMain(View view, boolean boolFlag) {
		if (boolFlag) {
			startLoopKey(view);
		} else {
			// Stopping only removes the queued message; mLoopKeyView and the count stay until the
			// next start.
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	private void startLoopKey(View view) {
		mLoopKeyView = view;
		mLoopKeyCount = 0;
		// A delay of 0 sends the first key at once, and setLoopKey then re-posts every second;
		// e.g. holding for 3.5 s sends 4 keys.
		Message msg = new Message();
		msg.what = MESSAGE_LOOP_KEY_START;
		mHandler.sendMessageDelayed(msg, 0);
	}

	// 長押し中は1秒ごとに最大LOOP_KEY_MAX回までキーを送信する
	public void setLoopKey() {
		// The count allows 60 sends per hold, and the message after the 60th send ends the loop.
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
	protected void onResume() {
		super.onResume();
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The screen stays on unless the auto-lock setting is checked.
		if (!sharedPreferences.getBoolean("checkbox_autolock", false)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// BD tabs start the status poll at once, and the handler repeats it every second while
		// isStatusChecking holds.
		if (mIPHost != null) {
			Message msg = new Message();
			msg.what = MESSAGE_COMMAND_GET_STATUS;
			mHandler.sendMessageDelayed(msg, 0);
			isStatusChecking = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing both messages and the flag stops key repeat and polling while paused; onResume
		// restarts the poll.
		mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		mHandler.removeMessages(MESSAGE_COMMAND_GET_STATUS);
		isStatusChecking = false;
	}

	/**
	 * BDの状態取得結果(action=N)を格納する
	 */
	public void onCallBackCommandResult(int command, boolean result, String resultValue) {
		// Only the one character after 'action=' is parsed, and it must be a digit for
		// Integer.valueOf; e.g. 'state=x&action=1' gives 1. Replies without that text leave the
		// value unchanged.
		if (result && resultValue != null && resultValue.contains("action=")) {
			int index = resultValue.indexOf("action=") + 7;
			mBdNativeAction = Integer.valueOf(resultValue.substring(index, index + 1));
		}
	}

	/**
	 * Page flings, gesture-area flings and taps, and pad pinches each get their own detector;
	 * double-tap callbacks come from the gesture-area detector.
	 */
	private void setPhoneGestureListener() {
		m_clGestureDetector = new GestureDetector(this, new DeviceIpTvFlingListener(this));
		m_playGestureDetector = new GestureDetector(this, new DeviceIpTvGestureListener(this));
		m_playGestureDetector.setOnDoubleTapListener(new DeviceIpTvDoubleTapListener(this));
		mScaleGestureDetector = new ScaleGestureDetector(this, new DeviceIpTvScaleListener(this));
	}

	/**
	 * Turns a pad pinch into one zoom key per lock period. Keys start only 1000 ms after the
	 * pinch's first onScale event; a factor above 1.2 or below 0.8 then sends one of the two zoom
	 * keys, and mIsScaling blocks further sends until the release message posted 5000 ms later.
	 */
	static class DeviceIpTvScaleListener
	extends ScaleGestureDetector.SimpleOnScaleGestureListener
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvScaleListener (DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public boolean onScale (ScaleGestureDetector scalegesturedetector)
	  {
	    if (activity.DEBUG)
	      scalegesturedetector.getScaleFactor ();
	    if (activity.DEBUG)
	      scalegesturedetector.getEventTime ();
	    // The lock applies only while no finger is on the scroll strip or either button.
	    if (activity.mInVscrollId == -1 &&
	        activity.mInLButtonId == -1 &&
	        activity.mInRButtonId == -1 &&
	        activity.mIsScaling) return true;
	    if (activity.mPinchTimeStart == 0)
	    {
	      activity.mPinchTimeStart = scalegesturedetector.getEventTime ();
	    }
	    else
	    {
	      activity.mPinchTimeNow = scalegesturedetector.getEventTime ();
	    }
	    // mPinchTimeNow is set only from the second event on, so the first event of a pinch
	    // returns here; e.g. with start 1000, now 1800 keeps waiting and now 2100 may send.
	    if ((activity.mPinchTimeNow - activity.mPinchTimeStart) < 1000) return true;
	    // getScaleFactor is the span ratio since the previous scale event, so a slow pinch may
	    // never pass 1.2 or 0.8.
	    if (scalegesturedetector.getScaleFactor () > 1.2)
	    {
	      activity.mRdNet.commandSendSetKey (activity.mRdHost, (CallBackCommand) activity.mContext, Integer.toHexString (0x40BF1B));
	      activity.mIsScaling = true;
	      Message message = new Message ();
	      // The ZOOM_LOCK_TIMEOUT message doubles as the release, which clears the lock and
	      // mPinchTimeStart.
	      message.what = activity.ZOOM_LOCK_TIMEOUT;
	      activity.mHandler.sendMessageDelayed (message, 5000);
	    }
	    else
	    if (scalegesturedetector.getScaleFactor () < 0.8)
	    {
	      activity.mRdNet.commandSendSetKey (activity.mRdHost, (CallBackCommand) activity.mContext, Integer.toHexString (0x40BF1F));
	      activity.mIsScaling = true;
	      Message message = new Message ();
	      message.what = activity.ZOOM_LOCK_TIMEOUT;
	      activity.mHandler.sendMessageDelayed (message, 5000);
	    }
	    return super.onScale (scalegesturedetector);
	  }

	  public boolean onScaleBegin (ScaleGestureDetector scalegesturedetector)
	  {
	    // onPointerTouch reads this to treat the current touch as multi-finger.
	    activity.mPinching = true;
	    return super.onScaleBegin (scalegesturedetector);
	  }

	  public void onScaleEnd (ScaleGestureDetector scalegesturedetector)
	  {
	    activity.mPinching = false;
	    super.onScaleEnd (scalegesturedetector);
	  }
	}

	/**
	 * Dispatches on message.what: 100 runs one key-repeat step, 200 requests the BD 'action'
	 * status and re-posts itself after a second while polling, and ZOOM_LOCK_RELEASE clears the
	 * pinch lock. The literals 100 and 200 match MESSAGE_LOOP_KEY_START and
	 * MESSAGE_COMMAND_GET_STATUS.
	 */
	static class DeviceIpTvHandler
	extends Handler
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvHandler(final DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public void handleMessage (Message message)
	  {
	    if (message.what == 100)
	    {
	      activity.setLoopKey ();
	    }
	    else if (message.what == 200)
	    {
	      // The reply comes back through onCallBackCommandResult.
	      activity.mRdNet.v1commandSendGetStatus(activity.mIPHost, (CallBackCommand)activity.mContext, "action");
	      if (activity.isStatusChecking)
	      {
		Message msg = new Message();
		msg.what = 200;
		activity.mHandler.sendMessageDelayed(msg, 1000);
	      }
	    }
	    // A separate if, so the release check runs whatever the branches above did; 300 matches
	    // neither of them.
	    if (message.what == activity.ZOOM_LOCK_RELEASE)
	    {
	      activity.mIsScaling = false;
	      activity.mPinchTimeStart = 0;
	    }
	  }
	}

	/**
	 * Page turning for the flipper and the key views: a leftward fling faster than
	 * ChangeSensitivity shows the next page and a rightward one the previous; ViewFlipper wraps
	 * around at either end.
	 */
	static class DeviceIpTvFlingListener
	implements android.view.GestureDetector.OnGestureListener
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvFlingListener (DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public boolean onDown (MotionEvent motionevent)
	  {
	    return false;
	  }

	  public boolean onFling (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	  {
	    if (f < -activity.ChangeSensitivity)
	    {
	      if (activity.mViewFlipper != null)
	      {
	        activity.mViewFlipper.setInAnimation (AnimationUtils.loadAnimation (activity, R.anim.push_left_in));
	        activity.mViewFlipper.setOutAnimation (AnimationUtils.loadAnimation (activity, R.anim.push_left_out));
	        activity.mViewFlipper.showNext ();
	        // The page indicator is refreshed after each turn.
	        activity.viewFlipperPositionShow (activity.mViewFlipper);
	      }
	    }
	    else
	    if (f > activity.ChangeSensitivity)
	    {
	      if (activity.mViewFlipper != null)
	      {
	        activity.mViewFlipper.setInAnimation (AnimationUtils.loadAnimation (activity, android.R.anim.slide_in_left));
	        activity.mViewFlipper.setOutAnimation (AnimationUtils.loadAnimation (activity, android.R.anim.slide_out_right));
	        activity.mViewFlipper.showPrevious ();
	        activity.viewFlipperPositionShow (activity.mViewFlipper);
	      }
	    }
	    return false;
	  }

	  public void onLongPress (MotionEvent motionevent)
	  {
	  }

	  public boolean onScroll (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	  {
	    return false;
	  }

	  public void onShowPress (MotionEvent motionevent)
	  {
	  }

	  public boolean onSingleTapUp (MotionEvent motionevent)
	  {
	    return false;
	  }
	}

	/**
	 * Maps gesture-area flings to states 3 (left), 2 (right), 0 (up) and 1 (down). Horizontal
	 * speed is tested first, so a velocity of (-300, 500) gives 3.
	 */
	static class DeviceIpTvGestureListener
	implements android.view.GestureDetector.OnGestureListener
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvGestureListener (DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public boolean onDown (MotionEvent motionevent)
	  {
	    return false;
	  }

	  public boolean onFling (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	  {
	    if (f < -activity.ChangeSensitivity)
	      activity.gestureSetView (3); else
	    if (f > activity.ChangeSensitivity)
	      activity.gestureSetView (2); else
	    if (f1 < -activity.ChangeSensitivity)
	      activity.gestureSetView (0); else
	    if (f1 > activity.ChangeSensitivity)
	      activity.gestureSetView (1);
	    return false;
	  }

	  public void onLongPress (MotionEvent motionevent)
	  {
	  }

	  public boolean onScroll (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
	  {
	    return false;
	  }

	  public void onShowPress (MotionEvent motionevent)
	  {
	  }

	  public boolean onSingleTapUp (MotionEvent motionevent)
	  {
	    return false;
	  }
	}

	/**
	 * A single tap becomes state 4 only after the double-tap window has passed; a double tap gives
	 * state 5 instead.
	 */
	static class DeviceIpTvDoubleTapListener
	implements android.view.GestureDetector.OnDoubleTapListener
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvDoubleTapListener (DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public boolean onDoubleTap (MotionEvent motionevent)
	  {
	    activity.gestureSetView (5);
	    return false;
	  }

	  public boolean onDoubleTapEvent (MotionEvent motionevent)
	  {
	    return false;
	  }

	  public boolean onSingleTapConfirmed (MotionEvent motionevent)
	  {
	    activity.gestureSetView (4);
	    return false;
	  }
	}

	/**
	 * Hides (4 is View.INVISIBLE) whichever feedback view mGuestureRes names at the moment this
	 * runs.
	 */
	static class DeviceIpTvGestureHideRunnable
	implements Runnable
	{
	  final DeviceIpTvActivity activity;

	  DeviceIpTvGestureHideRunnable (DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	  public void run ()
	  {
	    activity.findViewById (activity.mGuestureRes).setVisibility (4);
	  }
	}

	 /**
	  * View tag for an IRB key: the blaster key name plus the row index.
	  */
	 static class ClickInfoIrb
	{
	  int item_no;
	  String keyname;
	  final DeviceIpTvActivity activity;

	  ClickInfoIrb(DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	}

	 /**
	  * View tag for an IP key: the keycode plus the row index, or -1 for TV bar keys.
	  */
	 static class ClickInfoTv
	{

	  int item_no;
	  int keycode;
	  final DeviceIpTvActivity activity;

	  ClickInfoTv(DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	  }

	}

	/**
	 * State of one pointer touch. x and y are the last position, movedx and movedy the travel
	 * since the last key sent, mode is 0 for one finger or 2 for several, isAlready is set once a
	 * key has been sent, and start and now are the down and up event times.
	 */
	static class TouchPoint
	{
	  int id;
	  int mode;
	  long now;
	  long start;
	  boolean isAlready;
	  float x;
	  float y;
	  float movedx;
	  float movedy;
	  final DeviceIpTvActivity activity;

	  TouchPoint(DeviceIpTvActivity activity)
	  {
	    this.activity = activity;
	    mode = 0;
	    now = 0;
	    start = 0;
	    isAlready = false;
	  }

	}
}
