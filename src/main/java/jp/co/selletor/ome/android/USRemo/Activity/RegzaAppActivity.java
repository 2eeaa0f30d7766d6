/*
 * Tablet remote-control screen that builds one tab per entry of TabManager.mTabItemList, shows the
 * page for the selected tab, and sends each key press to that tab's device through RdNet, adding
 * it to a macro while recording is on. onCreate binds every key view once and tags it with a
 * ClickInfo, ClickInfoTv or ClickInfoIrb; sendCommandKey later reads that tag to pick how the key
 * is sent. onResume rebuilds the tabs and reselects the one whose title was stored last. Long
 * presses on loop keys start a repeat driven by LoopKeyHandler messages, which touch-up, a tab
 * change or pause cancel. Four easy-mode panels hold fragments chosen by device type, and the
 * choice is kept in the DEVICE preferences.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.DeviceIpTvActivity;
import jp.co.selletor.ome.android.USRemo.Dialog.BrowserControlDialog;
import jp.co.selletor.ome.android.USRemo.Fragment.BaseFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyAudioFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyBlankFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyBluerayDiscFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyCableBoxFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyCdFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyCecFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyNativeBlurayFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasySatelliteBoxFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyTelevisionFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyVideCassetteRecorderFragment;
import jp.co.selletor.ome.android.USRemo.Fragment.EasyVideoAccessoryFragment;
import jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenter;
import jp.co.selletor.ome.android.USRemo.Presenter.TabPresenter;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.CustomTabWidgetView;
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
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

/**
 * タブレット用TVリモコン画面。TabManager.mTabItemListのタブ毎にリモコンページを表示する。
 */
public class RegzaAppActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

	/**
	 * Message what value for the key-repeat loop; LoopKeyHandler compares against the literal 100,
	 * so the two must change together.
	 */
	private static final int MESSAGE_LOOP_KEY_START = 100;
	/**
	 * Upper bound on sends per long press: setLoopKey sends once per message while the count is 0
	 * to 59, so a held key fires at most 60 times.
	 */
	private static final int LOOP_KEY_MAX = 60;

	// TAB_STATE_* 毎のジェスチャータイプ
	private static final int[] mGuestureType = {0, 0, 0, 1, 2, 4, 3, 5, 6, 7, 8, 10};
	/**
	 * Containers for the four easy-mode panels; the position argument of setEasyFragment and the
	 * EASY_FRAGMENT_<n> preference key index this array, so positions run 0 to 3.
	 */
	private static final int[] mEasyPlaceIndex = {R.id.easy_placeindex_upleft, R.id.easy_placeindex_upright,
			R.id.easy_placeindex_downleft, R.id.easy_placeindex_downright};
	/**
	 * Tab page containers; changeTab shows the one equal to the selected item's tab resource id
	 * and hides the rest, so a page not listed here is never shown or hidden by a tab change.
	 */
	private static final int[] mTabContentIds = {R.id.tab_content_all_in_one, R.id.tab_content_macro, R.id.tab_content_tv,
			R.id.tab_content_cable, R.id.tab_content_satellite, R.id.tab_content_vcr, R.id.tab_content_player_bd_dvd,
			R.id.tab_content_audio, R.id.tab_content_player_cd, R.id.tab_content_video_accessory,
			R.id.tab_content_cec_recording_device, R.id.tab_content_bd_native};

	private Context mContext;
	private RdNet mRdNet;
	private RdHost mRdHost;
	private Handler mHandler;
	private TabPresenter mTabPresenter;
	private MacroPresenter mMacroPresenter;
	private BrowserControlDialog mBrowserControlDialog;
	private ViewGroup mTabBar;
	private TabItem mTabItem;
	/**
	 * Views that repeat on long press; setKeyListener adds a view when its id matches column 0 of
	 * a row in the loop table passed with it.
	 */
	private HashSet<View> mLoopKeyViews = new HashSet<View>();
	/**
	 * Sends made in the current repeat run, reset to 0 by onLongClick.
	 */
	private int mLoopKeyCount = 0;
	/**
	 * View whose tag each repeat step sends again.
	 */
	private View mLoopKeyView = null;

	/**
	 * DEVICE preferences holding LAST_SELECTED_TAB and the EASY_FRAGMENT_0 to EASY_FRAGMENT_3
	 * panel titles.
	 */
	SharedPreferences m_prefDevice;
	/**
	 * Title of the tab to reselect when tabs are rebuilt; null makes RegzaAppActivityonResume fall
	 * back to the first tab.
	 */
	String lastSelectedTabTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mContext = this;

		mRdNet = new RdNet();
		mRdHost = getRdHost();
		setTitle(mRdHost.name);
		// Handler bound to this activity that turns MESSAGE_LOOP_KEY_START messages into
		// setLoopKey calls.
		mHandler = new LoopKeyHandler(this);

		m_prefDevice = getSharedPreferences("DEVICE", MODE_PRIVATE);
		lastSelectedTabTitle = m_prefDevice.getString("LAST_SELECTED_TAB", null);

		// Both presenters get the same RdNet and RdHost, so keys sent from tabs and from macros go
		// to the same host.
		mTabPresenter = new TabPresenter(this);
		mTabPresenter.setRdSetting(mRdNet, mRdHost);
		mMacroPresenter = new MacroPresenter(this);
		mMacroPresenter.setRdSetting(mRdNet, mRdHost);
		mMacroPresenter.setView(getWindow().getDecorView());
		mMacroPresenter.init();

		mTabBar = (ViewGroup) findViewById(R.id.tab_bar);

		// キーのバインド
		bindKeyTv(R.id.tab_content_tv, DefDeviceTv.mBindKeycodeTv, DefDeviceTv.mBindKeycodeTvLoop);
		// CEC and native BD pages share the TV binding: keys carry numeric keycodes in ClickInfoTv
		// tags, and sendCommandKey chooses the send path from the selected tab's device type.
		bindKeyTv(R.id.tab_content_cec_recording_device, DefDeviceCec.mBindKeycodeCec, DefDeviceCec.mBindKeycodeCecLoop);
		bindKeyTv(R.id.tab_content_bd_native, DefDeviceNativeBd.mBindKeycodeBdNativeType1, DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop);
		// Cable through video accessory pages are IR blaster devices: each key is tagged with its
		// key name, and bindKeyIrb widens the flat loop id list to the two-level form used by the
		// TV tables.
		bindKeyIrb(R.id.tab_content_cable, DefDeviceCable.mResIdCable, DefDeviceCable.mKeynameCable, DefDeviceCable.mResIdCableLoop);
		bindKeyIrb(R.id.tab_content_satellite, DefDeviceSattelite.mResIdSattelite, DefDeviceSattelite.mKeynameSatellite, DefDeviceSattelite.mResIdSatteliteLoop);
		bindKeyIrb(R.id.tab_content_vcr, DefDeviceVcr.mResIdVcr, DefDeviceVcr.mKeynameVcr, DefDeviceVcr.mResIdVcrLoop);
		bindKeyIrb(R.id.tab_content_player_bd_dvd, DefDeviceBd.mResIdBddvd, DefDeviceBd.mKeynameBddvd, DefDeviceBd.mResIdBddvdLoop);
		bindKeyIrb(R.id.tab_content_audio, DefDeviceAudio.mResIdAudio, DefDeviceAudio.mKeynameAudio, DefDeviceAudio.mResIdAudioLoop);
		bindKeyIrb(R.id.tab_content_player_cd, DefDeviceCdPlayer.mResIdCdPlayer, DefDeviceCdPlayer.mKeynameCdPlayer, DefDeviceCdPlayer.mResIdCdPlayerLoop);
		bindKeyIrb(R.id.tab_content_video_accessory, DefDeviceVideoAccessory.mResIdVideoAccessory, DefDeviceVideoAccessory.mKeynameVideoAccessory, DefDeviceVideoAccessory.mResIdVideoAccessoryLoop);
		// TVバーのキーは常にTVへ送る
		for (int i = 0; i < DefDeviceTv.mBindKeycodeTvBar.length; i++) {
			// A plain ClickInfo tag makes sendCommandKey treat the key as a TV key whatever tab is
			// selected.
			ClickInfo info = new ClickInfo(this);
			info.item_no = i;
			info.keycode = DefDeviceTv.mBindKeycodeTvBar[i][1];
			setKeyListener(findViewById(DefDeviceTv.mBindKeycodeTvBar[i][0]), info, DefDeviceTv.mBindKeycodeTvBarLoop);
		}

		// Macro buttons get only a click listener; onClick matches them by index into
		// MacroManager.mResIdMacroButton before checking any other id.
		for (int i = 0; i < MacroManager.mResIdMacroButton.length; i++) {
			findViewById(MacroManager.mResIdMacroButton[i]).setOnClickListener(this);
		}
		int[] buttons = {R.id.btn_record, R.id.ll_macro_indicator, R.id.btn_menu_keyboard, R.id.btn_vol_keyboard,
				R.id.btn_guesture, R.id.btn_browser, R.id.btn_tab_edit, R.id.btn_tab_setting, R.id.easy_setting};
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}

		// かんたんモードの4つのパネル
		List<String> titles = new ArrayList<String>();
		// Default panel titles are the first four device tabs, skipping ALL_IN_ONE, MACRO and CEC;
		// e.g. tabs TV, MACRO, CABLE give TV, CABLE, blank, blank.
		for (TabItem item : getTabListItem()) {
			String type = item.getDeviceType();
			if (!type.equals("ALL_IN_ONE") && !type.equals("MACRO") && !type.equals("CEC")) {
				titles.add(item.getTitle());
			}
		}
		for (int i = 0; i < mEasyPlaceIndex.length; i++) {
			String title = (i < titles.size()) ? titles.get(i) : TabManager.TAB_EASY_TITLE_BLANK;
			// A stored EASY_FRAGMENT_<i> title overrides the default, and setEasyFragment writes
			// the final choice back.
			setEasyFragment(m_prefDevice.getString("EASY_FRAGMENT_" + i, title), i);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// マクロ記録・タブ再生成の指示を読めるようにする
		setIntent(intent);
		// isRefreshTab=1 saves the full tab list keyed by the host MAC with colons removed, e.g.
		// 00:11:22:33:44:55 becomes 001122334455.
		if (intent.getIntExtra("isRefreshTab", 0) == 1) {
			new FileManager(mContext).writeAlltabListMain(mRdHost.mac.replaceAll(":", ""), TabManager.mAllTabItemList);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tabs are rebuilt on every resume, so edits made elsewhere, and those from
		// TabEditItemClickListener (which calls onResume directly), show up here.
		RegzaAppActivityonResume();
		mMacroPresenter.showRecordStart();

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The screen stays on unless the default preference checkbox_autolock is true.
		if (!sp.getBoolean("checkbox_autolock", false)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops any running key repeat so no key keeps firing while the screen is not in front.
		mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
	}

	/**
	 * タブを作り直し、前回選択したタブ(無ければ先頭)を表示する
	 */
	public void RegzaAppActivityonResume() {
		// Old tab views are removed first; each pass adds fresh views with new listeners.
		mTabBar.removeAllViews();
		View selectView = null;
		String selectId = null;
		for (TabItem item : getTabListItem()) {
			View tab = mTabPresenter.createTabSpec(this, item);
			tab.setOnClickListener(new TabClickListener(this));
			tab.setOnLongClickListener(new TabLongClickListener(this));
			mTabBar.addView(tab);
			// The first tab is the fallback pick, and a later tab whose title equals
			// lastSelectedTabTitle replaces it, so with duplicate titles the last match wins.
			if (selectView == null || item.getTitle().equals(lastSelectedTabTitle)) {
				selectView = tab;
				selectId = item.getTabId();
			}
		}
		// With an empty tab list no tab is selected and changeTab is not called.
		if (selectView != null) {
			changeTab(selectView, selectId);
		}
	}

	public List<TabItem> getTabListItem() {
		return TabManager.mTabItemList;
	}

	/**
	 * タブを切り替え、そのデバイスのページを表示する
	 */
	void changeTab(View v, String tabId) {
		// IRB機器とCEC機器のタブIDは重なることがあるため、タブの位置で選ぶ
		mTabItem = getTabListItem().get(mTabBar.indexOfChild(v));
		lastSelectedTabTitle = mTabItem.getTitle();
		TabManager.mTabId = tabId;
		// mTabState is the device type's index in DeviceIpTvActivity.mTabStateType; onClick uses
		// it to index mGuestureType.
		TabManager.mTabState = DeviceIpTvActivity.mTabStateType.indexOf(mTabItem.getDeviceType());
		for (int i = 0; i < mTabBar.getChildCount(); i++) {
			mTabBar.getChildAt(i).setSelected(mTabBar.getChildAt(i) == v);
		}
		for (int id : mTabContentIds) {
			findViewById(id).setVisibility(id == mTabItem.getTabResId() ? View.VISIBLE : View.GONE);
		}
		// マクロタブには保存されたマクロ名を出す
		if ("MACRO".equals(mTabItem.getDeviceType())) {
			mMacroPresenter.showButtonMacroName();
		}
		// A tab change ends any key repeat started on the previous page.
		mHandler.removeMessages(MESSAGE_LOOP_KEY_START);

		// 外部入力を持つデバイスはTVの入力を切り替える
		String externalInput = mTabItem.getExternalInput();
		// Devices with a known external input switch the TV's input when selected; during macro
		// recording the switch is also recorded so playback repeats it.
		if (externalInput != null && !"UNKNOWN".equals(externalInput)) {
			if (MacroManager.mMacroStatus == MacroManager.MACRO_STATE_RECODING) {
				mMacroPresenter.recordCommandSetExternalInput(externalInput);
			}
			mRdNet.commandSendSetExternalInput(mRdHost, externalInput);
		}
	}

	/**
	 * タブの並びを変更する (0:前へ 1:後へ 2:非表示)
	 */
	void changeTabList(String tabTitle, int which) {
		// which 0 moves the tab one place earlier, 1 one place later, and 2 removes it from the
		// visible list; a title that is not found leaves the list unchanged.
		int i = moveTab(TabManager.mTabItemList, tabTitle, which);
		if (which == 2 && i >= 0) {
			TabManager.mTabItemList.remove(i);
		}
	}

	/**
	 * Same as changeTabList but on the full list, where which 2 keeps the entry and marks it not
	 * displayed; the full list is then saved under the colon-less host MAC.
	 */
	void changeAllTabList(String tabTitle, int which) {
		int i = moveTab(TabManager.mAllTabItemList, tabTitle, which);
		if (which == 2 && i >= 0) {
			((TabItem) TabManager.mAllTabItemList.get(i)).putIsDisplay(false);
		}
		new FileManager(mContext).writeAlltabListMain(mRdHost.mac.replaceAll(":", ""), TabManager.mAllTabItemList);
	}

	/**
	 * Moves the first item whose title equals tabTitle by one place and returns its index before
	 * the move, or -1 if none matches. Moves past either end are ignored: e.g. which 0 at index 0
	 * leaves the list as is and returns 0. Any other which value only searches.
	 */
	private int moveTab(List<TabItem> list, String tabTitle, int which) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getTitle().equals(tabTitle)) {
				if (which == 0 && i > 0) {
					// remove then add at i-1 swaps the item with its predecessor.
					list.add(i - 1, list.remove(i));
				} else if (which == 1 && i < list.size() - 1) {
					// After the removal the list is one shorter, so adding at i+1 puts the item
					// after its old successor: [A,B,C] moving A gives [B,A,C].
					list.add(i + 1, list.remove(i));
				}
				return i;
			}
		}
		return -1;
	}

	/**
	 * かんたんモードのパネルのデバイスを入れ替える
	 */
	public void setEasyFragment(String deviceTitle, int fragmentPosition) {
		// The last tab with a matching title is used; with no match item stays null and the panel
		// becomes blank.
		TabItem item = null;
		for (TabItem tabItem : getTabListItem()) {
			if (tabItem.getTitle().equals(deviceTitle)) {
				item = tabItem;
			}
		}
		String type = (item == null) ? "" : item.getDeviceType();
		BaseFragment fragment;
		if (type.equals("TV")) {
			fragment = new EasyTelevisionFragment();
		} else if (type.equals("CABLE")) {
			fragment = new EasyCableBoxFragment();
		} else if (type.equals("SATELLITE")) {
			fragment = new EasySatelliteBoxFragment();
		} else if (type.equals("VCR")) {
			fragment = new EasyVideCassetteRecorderFragment();
		} else if (type.equals("PLAYER_BD_DVD")) {
			fragment = new EasyBluerayDiscFragment();
		} else if (type.equals("AUDIO")) {
			fragment = new EasyAudioFragment();
		} else if (type.equals("PLAYER_CD")) {
			fragment = new EasyCdFragment();
		} else if (type.equals("VIDEO_ACCESSORY")) {
			fragment = new EasyVideoAccessoryFragment();
		} else if (type.equals("CEC")) {
			fragment = new EasyCecFragment();
		} else if (type.equals("BD_NATIVE")) {
			fragment = new EasyNativeBlurayFragment();
		} else {
			// Unknown or missing types, ALL_IN_ONE and MACRO among them, get the blank panel, and
			// the blank title is what gets stored.
			fragment = new EasyBlankFragment();
			deviceTitle = TabManager.TAB_EASY_TITLE_BLANK;
		}
		fragment.setContext(this);
		fragment.setFragmentTitle(deviceTitle);
		fragment.setPosition(fragmentPosition);
		fragment.setTabListItem(getTabListItem());
		if (item != null) {
			fragment.setDeviceId(item.getDeviceId());
			// Native BD panels talk to the device's own RdHost; all others go through the TV host.
			fragment.setRdNetSetting(mRdNet, type.equals("BD_NATIVE") ? item.getRdHost() : mRdHost);
		}
		// commit writes the choice at once, so the next onCreate restores it.
		m_prefDevice.edit().putString("EASY_FRAGMENT_" + fragmentPosition, deviceTitle).commit();
		// Replacing into the panel container drops whatever fragment was shown at that position.
		getFragmentManager().beginTransaction().replace(mEasyPlaceIndex[fragmentPosition], fragment).commit();
	}

	/**
	 * Each table row is {view id, keycode} and item_no is the row index; views are looked up
	 * inside the page, so only that page's views are bound.
	 */
	private void bindKeyTv(int pageId, int[][] keys, int[][] loopKeys) {
		View page = findViewById(pageId);
		for (int i = 0; i < keys.length; i++) {
			ClickInfoTv info = new ClickInfoTv(this);
			info.item_no = i;
			info.keycode = keys[i][1];
			setKeyListener(page.findViewById(keys[i][0]), info, loopKeys);
		}
	}

	private void bindKeyIrb(int pageId, int[] resIds, String[] keynames, int[] loopIds) {
		View page = findViewById(pageId);
		// IRB loop tables hold bare view ids, so each one is wrapped as a one-element row to fit
		// setKeyListener's check on column 0.
		int[][] loopKeys = new int[loopIds.length][1];
		for (int i = 0; i < loopIds.length; i++) {
			loopKeys[i][0] = loopIds[i];
		}
		// resIds and keynames are parallel arrays: key i sends keynames[i].
		for (int i = 0; i < resIds.length; i++) {
			ClickInfoIrb info = new ClickInfoIrb(this);
			info.item_no = i;
			info.keyname = keynames[i];
			setKeyListener(page.findViewById(resIds[i]), info, loopKeys);
		}
	}

	/**
	 * Click sends once; long click sends once or starts repeating; touch is watched only to stop
	 * the repeat on release. The tag carries what to send.
	 */
	private void setKeyListener(View v, Object info, int[][] loopKeys) {
		v.setTag(info);
		v.setOnClickListener(this);
		v.setOnLongClickListener(this);
		v.setOnTouchListener(this);
		for (int[] loopKey : loopKeys) {
			if (loopKey[0] == v.getId()) {
				mLoopKeyViews.add(v);
			}
		}
	}

	/**
	 * キーを現在のタブのデバイスへ送信する。記録中はマクロにも記録する。
	 */
	private void sendCommandKey(View v) {
		// The tag class picks the route: ClickInfoIrb sends a key name through the IR blaster for
		// the current tab's device, ClickInfoTv sends a keycode according to the tab's type, and
		// plain ClickInfo from the TV bar is always sent as a TV key.
		Object tag = v.getTag();
		boolean isRecording = (MacroManager.mMacroStatus == MacroManager.MACRO_STATE_RECODING);
		String type = mTabItem.getDeviceType();
		if (tag instanceof ClickInfoIrb) {
			String keyname = ((ClickInfoIrb) tag).keyname;
			if (isRecording) {
				mMacroPresenter.recordCommandSetIrbKeyname(mTabItem.getDeviceId(), type, keyname);
			}
			mRdNet.commandSendSetBlasterKey(mRdHost, mTabItem.getDeviceId(), type, keyname);
			return;
		}
		int keycode;
		if (tag instanceof ClickInfoTv) {
			keycode = ((ClickInfoTv) tag).keycode;
		} else {
			keycode = ((ClickInfo) tag).keycode;
			type = "TV";
		}
		if (type.equals("BD_NATIVE")) {
			// 16進数2桁に変更
			String keycodeHex = Integer.toHexString(keycode);
			if (keycode < 0x10) {
				keycodeHex = "0" + keycodeHex;
			}
			mRdNet.v1commandSendSetKey(mTabItem.getRdHost(), keycodeHex);
			return;
		}
		// CEC keys are recorded together with the tab's external input; every other type, TV bar
		// keys included, is recorded as a TV keycode.
		if (isRecording) {
			if (type.equals("CEC")) {
				mMacroPresenter.recordCommandSetKeycodeCec(mTabItem.getExternalInput(), keycode);
			} else {
				mMacroPresenter.recordCommandSetKeycodeTv(keycode);
			}
		}
		// TV and CEC keys go to the TV host as unpadded hex, e.g. 10 becomes a.
		mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keycode));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Macro buttons are checked first; button i runs macro i.
		for (int i = 0; i < MacroManager.mResIdMacroButton.length; i++) {
			if (id == MacroManager.mResIdMacroButton[i]) {
				mMacroPresenter.executeMacro(i);
				return;
			}
		}
		if (id == R.id.btn_record) {
			mMacroPresenter.showMacroSetting();
		} else if (id == R.id.ll_macro_indicator) {
			mMacroPresenter.showRecordEnd();
		} else if (id == R.id.btn_menu_keyboard || id == R.id.btn_vol_keyboard) {
			startKeyboardMode(this, mRdHost, mRdNet, this);
		} else if (id == R.id.btn_guesture) {
			Intent intent = new Intent(mContext, GuestureModeActivity.class);
			// The gesture screen gets the gesture type for the current tab state, the IRB device
			// id and, when the tab has its own host, that host's id.
			intent.putExtra("guestureType", mGuestureType[TabManager.mTabState]);
			intent.putExtra("irbDeviceId", mTabItem.getDeviceId());
			if (mTabItem.getRdHost() != null) {
				intent.putExtra("bdRdHostId", mTabItem.getRdHost().id);
			}
			startActivity(intent);
		} else if (id == R.id.btn_browser) {
			// The browser dialog is built once and then reused.
			if (mBrowserControlDialog == null) {
				mBrowserControlDialog = new BrowserControlDialog(this);
				mBrowserControlDialog.setRdSetting(mRdNet, mRdHost);
			}
			mBrowserControlDialog.show();
		} else if (id == R.id.btn_tab_edit) {
			// The dialog items reach TabEditItemClickListener as which 0, 1 and 2: move earlier,
			// move later, hide.
			new AlertDialog.Builder(this).setTitle(mTabItem.getTitle())
					.setItems(R.array.tab_change_items, new TabEditItemClickListener(this, mTabItem.getTitle()))
					.setNegativeButton(R.string.btn_cancel, new TabEditCancelClickListener(this)).show();
		} else if (id == R.id.btn_tab_setting) {
			mTabPresenter.showTabSetting();
		} else if (id == R.id.easy_setting) {
			// 4つのパネルにデバイス選択のホイールを出す
			FragmentManager fm = getFragmentManager();
			// Each of the four panels holds a BaseFragment placed by setEasyFragment during
			// onCreate.
			for (int place : mEasyPlaceIndex) {
				BaseFragment fragment = (BaseFragment) fm.findFragmentById(place);
				fragment.showSetting(fm);
				fragment.showSettingOk();
				fragment.showSettingCancel();
			}
		} else {
			// Any other clicked view is a key bound by setKeyListener.
			sendCommandKey(v);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Loop keys start repeating at once (delay 0); other keys send once. Returning true
		// consumes the long press, so no click follows it.
		if (mLoopKeyViews.contains(v)) {
			// ロングクリック、ループモード開始
			mLoopKeyView = v;
			mLoopKeyCount = 0;
			mHandler.sendEmptyMessageDelayed(MESSAGE_LOOP_KEY_START, 0);
		} else {
			sendCommandKey(v);
		}
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// タッチアップ、ループモード終了
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
		// Returning false leaves the event to the view, so click and long-click detection still
		// run.
		return false;
	}

	/**
	 * KeyEventループ。
	 */
	void setLoopKey() {
		// Each step sends once and schedules the next after Constant.KEY_REPEAT_TIME; the chain
		// stops after LOOP_KEY_MAX sends or when a message removal cancels it.
		if (mLoopKeyCount < LOOP_KEY_MAX) {
			sendCommandKey(mLoopKeyView);
			mHandler.sendEmptyMessageDelayed(MESSAGE_LOOP_KEY_START, Constant.KEY_REPEAT_TIME);
			mLoopKeyCount++;
		} else {
			// 最大回数を超えたから、ループ終了
			mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
		}
	}

	static class LoopKeyHandler extends Handler {
	  final RegzaAppActivity activity;

	  LoopKeyHandler(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  public void handleMessage(Message msg) {
	    if (msg.what == 100) {
	      activity.setLoopKey();
	    }
	  }
	}

	/**
	 * Tab ids of different device kinds may match, but changeTab selects by the clicked view's
	 * position, so the view itself decides the tab.
	 */
	static class TabClickListener implements View.OnClickListener {
	  final RegzaAppActivity activity;

	  TabClickListener(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  public void onClick(View v) {

	    CustomTabWidgetView tabView = (CustomTabWidgetView) v;
	    String tabId = tabView.getTabId();
	    for (TabItem item : (List<TabItem>) TabManager.mTabItemList) {
	      if (item.getTabId().equals(tabId)) {
	        activity.lastSelectedTabTitle = item.getTitle();
	        activity.changeTab(v, tabId);
	        break;
	      }
	    }
	  }
	}

	static class TabLongClickListener implements View.OnLongClickListener {
	  final RegzaAppActivity activity;

	  TabLongClickListener(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  /**
	   * Returning false leaves long presses on tabs unconsumed.
	   */
	  public boolean onLongClick(View view) {

	    String result = "onLongClick TAGCHANGE: " + view;

	    return false;
	  }
	}

	static class TabEditItemClickListener implements DialogInterface.OnClickListener {
	  final RegzaAppActivity activity;

	  TabEditItemClickListener(RegzaAppActivity activity, String tabTitle) {
	    this.activity = activity;
	    this.tabTitle = tabTitle;
	  }

	  private final String tabTitle;

	  /**
	   * After both lists are updated, the new selection is stored (null after hiding, so the first
	   * tab is picked) and onResume rebuilds the tab bar.
	   */
	  public void onClick(DialogInterface dialog, int which) {
	    String result = "selected tabTitle: " + tabTitle;
	    // 選択された項目に応じてタブ一覧を更新する
	    switch (which) {
	    case 0:
	      activity.changeTabList(tabTitle, 0);
	      activity.changeAllTabList(tabTitle, 0);
	      activity.lastSelectedTabTitle = tabTitle;
	      break;
	    case 1:
	      activity.changeTabList(tabTitle, 1);
	      activity.changeAllTabList(tabTitle, 1);
	      activity.lastSelectedTabTitle = tabTitle;
	      break;
	    case 2:
	      activity.changeTabList(tabTitle, 2);
	      activity.changeAllTabList(tabTitle, 2);
	      activity.lastSelectedTabTitle = null;
	      break;
	    default:
	      break;
	    }

	    SharedPreferences.Editor editor = activity.m_prefDevice.edit();
	    editor.putString("LAST_SELECTED_TAB", activity.lastSelectedTabTitle);
	    editor.commit();

	    activity.onResume();
	  }
	}

	static class TabEditCancelClickListener implements DialogInterface.OnClickListener {
	  final RegzaAppActivity activity;

	  TabEditCancelClickListener(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  public void onClick(DialogInterface dialog, int which) {
	    // 何もしない
	  }
	}

	/**
	 * Tag for TV bar keys: the keycode is always sent as a TV key.
	 */
	static class ClickInfo {
	  final RegzaAppActivity activity;

	  ClickInfo(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  int keycode; // キーコード
	  int item_no;
	}

	/**
	 * Tag for IR blaster keys: keyname is sent for the current tab's device.
	 */
	static class ClickInfoIrb {
	  final RegzaAppActivity activity;

	  ClickInfoIrb(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  String keyname; // キー名
	  int item_no;
	}

	/**
	 * Tag for numeric keys whose send path depends on the selected tab's device type.
	 */
	static class ClickInfoTv {
	  final RegzaAppActivity activity;

	  ClickInfoTv(RegzaAppActivity activity) {
	    this.activity = activity;
	  }

	  int keycode; // キーコード
	  int item_no;
	}
}
