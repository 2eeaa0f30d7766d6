/*
 * Builds the list of remote-control tabs for the TV host currently set on the presenter. The tabs
 * are fixed Easy and Macro tabs on tablets, a TV tab on both form factors, IR blaster devices, CEC
 * devices and BD hosts linked to that TV. createTabList first builds the BD items from the stored
 * port links, then reads the saved layout for the TV. If no layout is saved, or its entry count
 * differs from what a fresh build would make, it calls createCrearTabList; otherwise the search
 * helpers restore the saved order and visibility. Every path ends in addTabList, which picks
 * images and a content id per device type and appends to TabManager.mAllTabItemList; visible items
 * are then copied into TabManager.mTabItemList. setRdSetting must run before createTabList.
 */
package jp.co.selletor.ome.android.USRemo.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.Activity.SettingsTabActivity;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.CustomTabWidgetView;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.NativeBDItem;
import jp.co.selletor.ome.android.USRemo.Util.Phone.DeviceItemWidgetView;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Presenter that writes its results into the static TabManager and Constant lists instead of
 * returning them, so any screen reading those lists sees the last build made by any instance.
 */
public class TabPresenter extends BasePresenter{
	private Context mContext;

	// タブ選択種別
	private static final int TAB_ICON_CEC_RECORDING_DEVICE = 1;   // 録画機器
	private static final int TAB_ICON_CEC_TUNER = 2;              // チューナ機器
	private static final int TAB_ICON_CEC_PLAYBACK_DEVICE = 3;    // プレイバック機器
	private static final int TAB_ICON_CEC_AUDIO_STREAM = 4;       // オーディオ
	private static final int TAB_ICON_CEC_OTHERS = 5;             // その他 

	// タブポジション
	private static final int TAB_BUTTON_POSITION_1 = 180;
	private static final int TAB_BUTTON_POSITION_2 = 360;
	private static final int TAB_BUTTON_POSITION_3 = 540;
	private static final int TAB_BUTTON_POSITION_4 = 720;
	private static final int TAB_BUTTON_POSITION_5 = 900;
	private static final int TAB_BUTTON_POSITION_6 = 1080;
	private static final int TAB_BUTTON_POSITION_7 = 1260;

	private static final int[] mTabButtonPosition = {
		TAB_BUTTON_POSITION_1,
		TAB_BUTTON_POSITION_2,
		TAB_BUTTON_POSITION_3,
		TAB_BUTTON_POSITION_4,
		TAB_BUTTON_POSITION_5,
		TAB_BUTTON_POSITION_6,
		TAB_BUTTON_POSITION_7
	};

	// Device Type に関連づけるタイトル名
	private final String[][] mBindTabTitleIrb ={
		//Device Type　　　　　 　タブのタイトル
		{"CABLE",                	TabItem.TAB_ITEM_TITLE_CABLE},
		{"SATELLITE",         	 	TabItem.TAB_ITEM_TITLE_SATELLITE},
		{"VCR",                  	TabItem.TAB_ITEM_TITLE_VCR},
		{"PLAYER_BD_DVD",        	TabItem.TAB_ITEM_TITLE_BD_DVD},
		{"AUDIO",                	TabItem.TAB_ITEM_TITLE_AUDIO},
		{"PLAYER_CD",            	TabItem.TAB_ITEM_TITLE_PLAYER_CD},
		{"VIDEO_ACCESSORY",      	TabItem.TAB_ITEM_TITLE_VIDEO_AC}
	};

	// CEC Device Type に関連づけるタイトル名
	// ・CECからタイトル名の指定があるものはそちらを使う
	// ・CECからタイトル名の指定がないものはアプリ固有タイトルを使う
	private final static int[][] mBindTabIconCec = {
		// 論理アドレス　　Device Type(CECからデバイス変換後)
		{1,                TAB_ICON_CEC_RECORDING_DEVICE},
		{2,                TAB_ICON_CEC_RECORDING_DEVICE},
		{3,                TAB_ICON_CEC_TUNER},
		{4,                TAB_ICON_CEC_PLAYBACK_DEVICE},
		{5,                TAB_ICON_CEC_AUDIO_STREAM},
		{6,                TAB_ICON_CEC_TUNER},
		{7,                TAB_ICON_CEC_TUNER},
		{8,                TAB_ICON_CEC_PLAYBACK_DEVICE},
		{9,                TAB_ICON_CEC_RECORDING_DEVICE},
		{10,               TAB_ICON_CEC_TUNER},
		{11,               TAB_ICON_CEC_PLAYBACK_DEVICE},
		{12,               TAB_ICON_CEC_OTHERS},
		{13,               TAB_ICON_CEC_OTHERS},
		{14,               TAB_ICON_CEC_OTHERS},
		};

	/**
	 * Written into each TabItem by addTabList and incremented only when a tab is actually added;
	 * it is never reset, so a presenter that rebuilds its lists keeps counting from where the
	 * previous build stopped.
	 */
	private int mTabIndex = 0;                // タブプレゼンターで使用するTabIndex

	private View mRootView;                   // ルートView
	private RdNet mRdNet;
	private RdHost mRdHost;

	// コンストラクタ
	public TabPresenter(Context appContext) {
		super(appContext);
		mContext = appContext;
	}

	@Override
	public void onStop() {
	
	}

	@Override
	public void init() {
	}

	/**
	 * 接続先の情報をセットする
	 */
	public void setRdSetting(RdNet net, RdHost host) {
		// mRdHost is the TV whose tabs are built: its mac keys both stored files and decides which
		// BD items belong to it. createTabList reads mRdHost.mac without a null check, so this
		// setter has to be called first.
		mRdNet = net;
		mRdHost = host;
	}
	
	/*
	 * タブ設定画面を表示する
	 */
	public void showTabSetting() {
		Intent intent = new Intent(mContext, SettingsTabActivity.class);
		mContext.startActivity(intent);
	}
	
	// Set mRootView
	public void setView(View view) {
		mRootView = view;		
	}

	/**
	 * タブ表示のセットアップ タブリストを作成する
	 */
	public void createTabList() {
		FileManager fileManager;
		ArrayList<String> bdSet = null;
		fileManager = new FileManager(mContext);
		// BD links are stored under the TV mac as given, with its colons. A null result is turned
		// into an empty list so the matching loop below just runs zero times.
		bdSet = fileManager.readBDPortListForTV(mRdHost.mac);
		if(bdSet == null) {
			bdSet = new ArrayList<String>();
		}

		RdHostContentProviderClient client = new RdHostContentProviderClient(mContext);

		// Every known host is compared against every link entry, so a host named in two entries
		// produces two BD items.
		List<RdHost> rdHosts = client.getRdHostList();
		
		// Replaced on each call, so BD items built for a previously connected TV do not carry over
		// into this build.
		Constant.mNativeBDItemList = new ArrayList<NativeBDItem>();

		// TVに登録されているBDの情報を作成する
		for(RdHost rdHost: rdHosts) {
			for(String str: bdSet) {
				// "機器名/外部入力" の形式
				String [] splitStr1 = str.split("\\/");

				// The part before the first slash must equal the host name exactly. The part after
				// it becomes the input, e.g. the entry "BDR1/HDMI2" matches a host named BDR1 and
				// gives input HDMI2.
				if(splitStr1[0].equals(rdHost.name)) {
					// Id
					String id = "NativeDB_" + Integer.toString(0);
					// Title
					String title = rdHost.name;
					// ExternalInput
					String externalInput = splitStr1[1];

					// Each item pairs the BD host with the current TV's name and mac;
					// createCrearTabList and searhBDList later compare that stored TV mac with
					// mRdHost.mac before giving the BD a tab.
					NativeBDItem item = new NativeBDItem();
					item.putBdDeviceName(rdHost.name);
					item.putBdExternalInput(externalInput);
					item.putBdMac(rdHost.mac);
					item.putTvDeviceName(mRdHost.name);
					item.putTvMac(mRdHost.mac);
					item.putRdHost(rdHost);						

					Constant.mNativeBDItemList.add(item);
				}
			}
		}			

		ArrayList<String> tabList = new ArrayList<String>();
		fileManager = new FileManager(mContext);
		// The saved layout is keyed by the TV mac with its colons removed, unlike the BD file
		// above, and null means nothing was saved for this TV.
		tabList = fileManager.readTabList(mRdHost.mac.replaceAll(":", ""));

		// tabList=nullの場合は
		// 全てのデバイスをタブに表示させる
		if(tabList == null) {
			// With no saved layout, every tab is built and shown.
			createCrearTabList();
		} else {
			// タブリストの数と、現在のタブの数が異なる場合は
			// 全て作成しなおす
			int count = 0;

			// The three counts below repeat the exclusion rules of createCrearTabList, so
			// totalCount equals the number of tabs a fresh build would create. Changing a rule in
			// one place without the other makes every saved layout look stale.
			if (Constant.mIrBlasterSettingItemList != null) {
				// IRB入力の数のカウント
				for (int i = 0; i < Constant.mIrBlasterSettingItemList.size(); i++) {
					String externalInput = Constant.mIrBlasterSettingItemList.get(i).getExternalInput();
					String deviceType = Constant.mIrBlasterSettingItemList.get(i).getType();

					// An IRB device on an UNKNOWN input gets no tab, except an AUDIO device, which
					// is counted whatever its input.
					if(externalInput.equals("UNKNOWN") && !deviceType.equals("AUDIO")) {
						continue;
					}

					count++;
				}
			}

			int cecCount = 0;
			if(Constant.mCecDeviceListItemList != null) {
				// CEC入力の数のカウント
				for (int i = 0; i < Constant.mCecDeviceListItemList.size(); i++) {
					// A CEC device on an UNKNOWN input gets no tab, so it is left out of the
					// count.
					if(Constant.mCecDeviceListItemList.get(i).getExternalInput().equals("UNKNOWN")) {
						continue;
					}
					cecCount++;
				}
			}

			int bdCount = 0;
			if(Constant.mNativeBDItemList != null) {
				// BD入力の数のカウント: one per BD with a known input, as createCrearTabList makes its tabs
				for (int i = 0; i < Constant.mNativeBDItemList.size(); i++) {
					if(Constant.mNativeBDItemList.get(i).getBdExternalInput().equals("UNKNOWN")) {
						continue;
					}
					bdCount++;
				}
			}

			// Adds the fixed tabs that createCrearTabList makes: three on tablets (Easy, Macro, TV),
			// one on phones (TV). For example, on a phone with two IRB devices with known inputs,
			// one CEC device and no BD items, the total is 1 + 2 + 1 + 0 = 4.
			int totalCount = 0;
			if(Constant.mIsTablet) {
				totalCount = count + 3 + cecCount + bdCount;
			} else {
				totalCount = count + 1 + cecCount + bdCount;
			}

			// A size mismatch means devices were added or removed since the layout was saved, so
			// the saved order and visibility are discarded and all tabs are shown again. Equal
			// sizes only prove the same number of tabs, not the same devices.
			if(tabList.size() != totalCount) {
				// タブフロー部品のカウントが違うのですべて作り直し
				createCrearTabList();
			} else {
				// Both lists start empty and items are appended in saved order, so the saved file
				// decides the tab order.
				TabManager.mTabItemList = new ArrayList<TabItem>();
				TabManager.mAllTabItemList = new ArrayList<TabItem>();
				// One flag per CEC device, so a device already bound to a saved entry is not bound
				// again. For example, two saved CEC entries on input HDMI1 bind to the first and
				// then the second CEC device on HDMI1, in list order.
				boolean[] cecUsed = new boolean[Constant.mCecDeviceListItemList != null ? Constant.mCecDeviceListItemList.size() : 0];

				// allListを作成
				for (int i = 0; i < tabList.size(); i++) {
					// "/" で分割
					String str[] = tabList.get(i).split("\\/");

					// Each saved line has the form input/deviceType/title/isDisplay. Only the
					// exact text "true" in the fourth part makes the tab visible; any other text
					// hides it.
					TabItem item = new TabItem();
					item.putExternalInput(str[0]);
					item.putDeviceType(str[1]);
					item.putTitle(str[2]);
					if("true".equals(str[3])) {
						item.putIsDisplay(true);
					} else {
						item.putIsDisplay(false);
					}
					// Fixed tabs are recognised by their saved title and rebuilt with the saved
					// visibility. A saved Easy entry is dropped on phones, while Macro and TV are
					// rebuilt on both form factors.
					if(item.getTitle().equals(TabItem.TAB_ITEM_TITLE_EASY)) {
						if(Constant.mIsTablet) {
							// タブレット版のみ
							addTabList("ALL_IN_ONE", TabItem.TAB_ITEM_TITLE_EASY, "ALL_IN_ONE", null, 0, 0, item.getIsDisplay(), -1, null);
						}
					} else if(item.getTitle().equals(TabItem.TAB_ITEM_TITLE_MACRO)) {
						addTabList("MACRO", TabItem.TAB_ITEM_TITLE_MACRO, "MACRO", null, 0, 0, item.getIsDisplay(), -1, null);
					} else if(item.getTitle().equals(TabItem.TAB_ITEM_TITLE_TV)) {
						addTabList("TV", TabItem.TAB_ITEM_TITLE_TV, "TV", null, 0, 0, item.getIsDisplay(), -1, null);
					} else {
						// Device tabs are rebuilt from the live device lists. The saved entry only
						// picks the device and its visibility, so current ids, names and logical
						// addresses are used.
						if (Constant.mIrBlasterSettingItemList != null) {						
							for(int j=0; j < Constant.mIrBlasterSettingItemList.size(); j++) {
								// An IRB match needs both input and type to be equal. Every
								// matching IRB device is added, since there is no used-flag here
								// as there is for CEC.
								if(item.getExternalInput().equals(Constant.mIrBlasterSettingItemList.get(j).getExternalInput())) {
									if(item.getDeviceType().equals(Constant.mIrBlasterSettingItemList.get(j).getType())) {
										searchIrbList(j, item);
									}
								}
							}
						}

						if (Constant.mCecDeviceListItemList != null) {						
							for(int j=0; j < Constant.mCecDeviceListItemList.size(); j++) {
								if(item.getExternalInput().equals(Constant.mCecDeviceListItemList.get(j).getExternalInput())) {
									// A saved CEC entry binds to the first CEC device on its input
									// that is still unused, then the break stops the search.
									if(item.getDeviceType().equals("CEC") && !cecUsed[j]) {
										cecUsed[j] = true;
										searhCecList(j, item);
										break;
									}
								}
							}

						}

						if(Constant.mNativeBDItemList != null) {
							for(int j=0; j < Constant.mNativeBDItemList.size(); j++) {
								// Matched on type too, as IRB and CEC are: a CEC device on the BD's input is no BD tab.
								if(item.getExternalInput().equals(Constant.mNativeBDItemList.get(j).getBdExternalInput())) {
									if(item.getDeviceType().equals("BD_NATIVE")) {
										searhBDList(j, item);
									}
								}
							}
						}
					}
				}

				// 表示するタブのリストを作成					
				for(TabItem item: TabManager.mAllTabItemList) {
					// Only visible tabs go into mTabItemList, while hidden ones remain only in
					// mAllTabItemList.
					if(item.getIsDisplay()) {
						TabManager.mTabItemList.add(item);
					}
				}
			}			
		}
	}

	/**
	 * 新規に作成する場合 タブリストを作成する
	 */
	public void createCrearTabList() {
		// Creation order is the tab order: fixed tabs first, then IRB, CEC and BD devices, each in
		// the order of its list.
		TabManager.mTabItemList = new ArrayList<TabItem>();
		TabManager.mAllTabItemList = new ArrayList<TabItem>();

		if(Constant.mIsTablet) {
			// タブレット版のみ
			addTabList(
					 "ALL_IN_ONE"                     //Tab識別用のTAG
					,TabItem.TAB_ITEM_TITLE_EASY      //タブに表示するタイトル
					,"ALL_IN_ONE"                     //デバイスタイプ
					,null        
					,0
					,0
					,true                             // 表示するダイアログアイテムのフラグ
					,-1
					,null);
			// In a fresh build Macro exists only on tablets, like Easy; on phones the only fixed
			// tab is TV.
			addTabList("MACRO", TabItem.TAB_ITEM_TITLE_MACRO, "MACRO", null, 0, 0, true, -1, null);
		}

		// TVは必ず表示させる
		addTabList(
				 "TV"                           //Tab識別用のTAG
				,TabItem.TAB_ITEM_TITLE_TV      //タブに表示するタイトル
				,"TV"                           //デバイスタイプ
				,null        
				,0
				,0
				,true                           // 表示するダイアログアイテムのフラグ
				,-1
				,null);

		// IRB
		// Tablet & Phone共通
		if (Constant.mIrBlasterSettingItemList != null) {
			for (int i = 0; i < Constant.mIrBlasterSettingItemList.size(); i++) {
				
				int deviceId = Constant.mIrBlasterSettingItemList.get(i).getDeviceID();
				String id = Integer.toString(deviceId);
				String title = null;
				String deviceType = Constant.mIrBlasterSettingItemList.get(i).getType();
				String externalInput = Constant.mIrBlasterSettingItemList.get(i).getExternalInput();

				// The title comes from the type table. A type absent from the table leaves the
				// title null, and if the same type appeared twice the later row would win.
				for (int k = 0; k < mBindTabTitleIrb.length; k++) {
					if (deviceType.equals(mBindTabTitleIrb[k][0])) {
						title = mBindTabTitleIrb[k][1];
					}
				}
				
				// 同じ種類の機器が複数ある場合はタイトルに番号を付ける
				int count = 0;
				// Devices sharing a type are numbered by position. For example, with CABLE devices
				// at positions 0 and 2, count is 2; for position 2, number is 1 plus 1 for
				// position 0, so its title gets the suffix " 2".
				for (int j = 0; j < Constant.mIrBlasterSettingItemList.size(); j++) {
					if (deviceType.equals(Constant.mIrBlasterSettingItemList.get(j).getType())) {
						count = count + 1;
					}
				}
				if (count > 1) {
					int number = 1;
					for (int j = 0; j < i; j++) {
						if (deviceType.equals(Constant.mIrBlasterSettingItemList.get(j).getType())) {
							number = number + 1;
						}
					}
					String s = Integer.toString(number);
					title = title + " " + s;
				}

					// 除外条件
					if(externalInput.equals("UNKNOWN") && !deviceType.equals("AUDIO")) {
						// The exclusion comes after numbering, so excluded devices still use up a
						// number. With CABLE devices at position 0 on UNKNOWN and at position 1,
						// the only tab created gets the suffix " 2".
						continue;
					}
				addTabList(
						   id                  // タブのID
						  ,title               // タブタイトル
						  ,deviceType          // タブに表示する種類
						  ,externalInput       // 外部入力ポート名
						  ,deviceId            // 機器ID
						  ,1                   // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
						  ,true                // 表示するダイアログアイテムのフラグ
						  ,-1                  // 論理アドレス　未使用
						  ,null);              // RDHost　未使用
				}
		}

		if(Constant.mCecDeviceListItemList != null) {
			// CEC
			// Tablet & Phone共通
			for (int i = 0; i < Constant.mCecDeviceListItemList.size(); i++) {

				int deviceId = Constant.mCecDeviceListItemList.get(i).getDeviceId();
				String id = Integer.toString(deviceId);				
				String externalInput = Constant.mCecDeviceListItemList.get(i).getExternalInput();
				// A CEC device keeps the name it reports; only a null or empty name is replaced
				// below.
				String title = Constant.mCecDeviceListItemList.get(i).getDeviceName();
				int logicalAddress = Constant.mCecDeviceListItemList.get(i).getLogicalAddress();

				// CECの設定名がnullの場合はIRB風に変換してあげる。
				if (title == null || "".equals(title)) {
					// 種別分岐
					for (int j = 0; j < mBindTabIconCec.length; j++) {
						// Logical Address に対応したタイトル名を設定
						if (logicalAddress  == mBindTabIconCec[j][0]) {
							// Logical addresses 1 to 14 map to a category and its localized title.
							// An address outside the table, such as 0 or 15, leaves the title
							// unchanged.
							switch (mBindTabIconCec[j][1]) {
							case TAB_ICON_CEC_RECORDING_DEVICE:
								title = mContext.getString(R.string.tab_title_cec_recorder);
								break;
							case TAB_ICON_CEC_TUNER:
								title = mContext.getString(R.string.tab_title_cec_tuner);
								break;
							case TAB_ICON_CEC_PLAYBACK_DEVICE:
								title = mContext.getString(R.string.tab_title_cec_player);
								break;
							case TAB_ICON_CEC_AUDIO_STREAM:
								title = mContext.getString(R.string.tab_title_cec_audio);
								break;
							case TAB_ICON_CEC_OTHERS:
								title = mContext.getString(R.string.tab_title_cec_other);
								break;
							default:
								break;
							}
						}
					}
				}
				// Duplicates are counted against the raw reported names, so a title built from the
				// table above only gets a number if other devices report that same name.
				int count = 0;
				for (int j = 0; j < Constant.mCecDeviceListItemList.size(); j++) {
					if (title.equals(Constant.mCecDeviceListItemList.get(j).getDeviceName())) {
						count = count + 1;
					}
				}
				if (count > 1) {
					int number = 1;
					for (int j = 0; j < i; j++) {
						if (title.equals(Constant.mCecDeviceListItemList.get(j).getDeviceName())) {
							number = number + 1;
						}
					}
					String s = Integer.toString(number);
					title = title + " " + s;
				}
				
				// As for IRB, the UNKNOWN check comes after numbering, so a skipped device still
				// takes its number.
				if(externalInput.equals("UNKNOWN")) {
					continue;
				}
				addTabList(
						 id                                  // タブのID
						,title                               // タブタイトル
						,"CEC"                               // タブに表示する種類
						,externalInput                       // 外部入力ポート名
						,deviceId                            // 機器ID
						,2                                   // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
						,true                                // 表示するダイアログアイテムのフラグ
						,logicalAddress                      // 論理アドレス
						,null);                              // RDHost　未使用
				}				
		}

		if(Constant.mNativeBDItemList != null) {
			for(int i=0; i < Constant.mNativeBDItemList.size(); i++) {
				// TvMacとRDHostの情報を見て、BDのタブを作成するかを決める
				String tvmac = Constant.mNativeBDItemList.get(i).getTvMac();
				// A BD item gets a tab only when its stored TV mac equals the current TV's mac;
				// with no TV set, no BD tabs are made.
				if(mRdHost != null) {
					if((tvmac != null) && (mRdHost.mac.equals(tvmac))) {
						// Id
						String id = "NativeDB_" + Integer.toString(Constant.mNativeBDItemList.get(i).getIndex());
						// Title
						String title = Constant.mNativeBDItemList.get(i).getBdDeviceName();
						// ExternalInput
						String externalInput = Constant.mNativeBDItemList.get(i).getBdExternalInput();
						// RDhost
						RdHost rdHost = Constant.mNativeBDItemList.get(i).getRdHost();
						
						if(externalInput.equals("UNKNOWN")) {
							continue;
						}

						addTabList(
								 id                              // タブのID
								,title                           // タブタイトル
								,"BD_NATIVE"                     // タブに表示する種類
								,externalInput                   // 外部入力ポート名
								,0                               // 機器ID
								,3                               // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
								,true                            // 表示するダイアログアイテムのフラグ
								,-1                              // 論理アドレス　未使用
								,rdHost);                        // RDHost
					}
				}
			}
		}

		// Every call in this method passes true for visibility, so mTabItemList ends up with the
		// same items in the same order as mAllTabItemList.
		for(TabItem item: TabManager.mAllTabItemList) {
			if(item.getIsDisplay()) {
				TabManager.mTabItemList.add(item);
			}
		}
	}

	/**
	 * 既存のタブリストの情報を参照する
	 */
	public void createTabHost() {
		for (int i = 0; i < TabManager.mTabItemList.size(); i++) {
			int deviceId = TabManager.mTabItemList.get(i).getDeviceId();
			int connectionType = TabManager.mTabItemList.get(i).getConnectionType();
			int logicalAdress = TabManager.mTabItemList.get(i).getLogicalAddress();
			
			// 表示するタブのみ対象とする
			boolean bState = TabManager.mTabItemList.get(i).getIsDisplay();
			
			// Connection type 0 marks fixed tabs and 3 marks BD tabs; both are identified by their
			// stored tab id, while IRB and CEC tabs are identified by their device id.
			if (bState == true) {
				if (connectionType == 0) {       // 固定タブの場合 
					String id = TabManager.mTabItemList.get(i).getTabId();
				} else if(connectionType == 3) { //BD接続の場合
					String id = TabManager.mTabItemList.get(i).getTabId();
				} else{
					String id = Integer.toString(deviceId);
				}
				String title = TabManager.mTabItemList.get(i).getTitle();
				String deviceType = TabManager.mTabItemList.get(i).getDeviceType();
			}
		}
	}	
	
	/**
	 * タブのViewを作成する
	 * @parm context 呼び出し元のcontext
	 * @parm mTabItemList タブ情報
	 */
	public View createTabSpec(Context context ,TabItem mTabItemList) {
		// Tablets use the tablet background image and phones the phone image; both were chosen per
		// device type in addTabList and may be 0 for types without one.
		String id = mTabItemList.getTabId();
		String title = mTabItemList.getTitle();
		String deviceType = mTabItemList.getDeviceType();
		int logicalAddress =mTabItemList.getLogicalAddress();
		int backGroundDrawable = mTabItemList.getTabletBgIcon();        // タブレット用
		int phoneBackGroundDrawable = mTabItemList.getPhoneSelectIcon();// Phoneトップ画面用
	
		View buttonView = null;
		// If id, title or device type is null, no view is built and null is returned, so callers
		// must check the result.
		if (id == null || title == null || deviceType == null) {
			;
		}
		else {
				if(Constant.mIsTablet) { // タブレット画面
					buttonView = new CustomTabWidgetView(context ,title ,backGroundDrawable ,id);
				}
				else{ // Phone画面
					buttonView = new DeviceItemWidgetView(context ,title ,phoneBackGroundDrawable ,id);
				}
		}
		return buttonView;
	}
	
	// タブリスト作成メソッド
	private void addTabList(
		 String Id                   // タブID
		,String Title                // タイトル
		,String DeviceType           // デバイスタイプ
		,String ExternalInput        // アクセスするExternalInput
		,int Cluster                 // DeviceId
		,int ConnectionType          // 接続方法 (固定タブ = 0 , IRB = 1 , CEC = 2 , BD = 3)
		,boolean IsDisplay           // タブアイテムの表示 (true:表示 false:非表示)
		,int LogicalAddress          // 論理アドレス
		,RdHost RdHost)              // RdHost
	{
		// Every image and content id starts at 0 and stays 0 where a type defines none; for
		// example, ALL_IN_ONE has no phone or header image.
		int fgTabletDrawable = 0;    // タブレット用 　前景画像
		int bgTabletDrawable = 0;    // タブレット用　 背景画像
		int bgPhoneDrawable = 0;     // Phone用
		int bgPhoneHeaderDrawable = 0;// HeaderBar表示用 (Phone)
		int tabResId = 0;

		// デバイスタイプごとに画像を選ぶ
		if (DeviceType.equals("ALL_IN_ONE")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_all_in_one_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_all_in_one_fg_tablet;

			// Phone用 (なし)
			bgPhoneDrawable = 0;
			tabResId = R.id.tab_content_all_in_one;
		} else if(DeviceType.equals("MACRO")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_macro_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_macro_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_macro_bg_phone;
			
			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_macro_bg_phone_header;
			tabResId = R.id.tab_content_macro;
		} else if(DeviceType.equals("TV")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_tv_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_tv_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_tv_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_tv_bg_phone_header;
			tabResId = R.id.tab_content_tv;
		} else if(DeviceType.equals("CABLE")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_cable_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_cable_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_cable_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_cable_bg_phone_header;
			tabResId = R.id.tab_content_cable;
		} else if(DeviceType.equals("SATELLITE")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_satellite_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_satellite_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_satellite_bg_phone;
			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_satellite_bg_phone_header;
			tabResId = R.id.tab_content_satellite;
		} else if(DeviceType.equals("VCR")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_vcr_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_vcr_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_vcr_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_vcr_bg_phone_header;
			tabResId = R.id.tab_content_vcr;
		} else if(DeviceType.equals("PLAYER_BD_DVD")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_player_bd_dvd_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_player_bd_dvd_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_player_bd_dvd_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_player_bd_dvd_bg_phone_header;
			tabResId = R.id.tab_content_player_bd_dvd;
		} else if(DeviceType.equals("AUDIO")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_audio_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_audio_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_audio_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_audio_bg_phone_header;
			tabResId = R.id.tab_content_audio;
		} else if(DeviceType.equals("PLAYER_CD")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_player_cd_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_player_cd_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_player_cd_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_player_cd_bg_phone_header;
			tabResId = R.id.tab_content_player_cd;
		} else if(DeviceType.equals("VIDEO_ACCESSORY")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_video_accessory_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_video_accessory_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_vcr_bg_phone;

			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_video_accessory_bg_phone_header;
			tabResId = R.id.tab_content_video_accessory;
		} else if(DeviceType.equals("CEC")) {
			// cecDeviceType stays 0 for a logical address not in the table, such as 0 or 15, which
			// falls to the default branch and uses the "others" images. Address 4, for example,
			// maps to playback.
			int cecDeviceType = 0;

			// CEC
			// Logical Address からCec Device Typeを分別する
			for (int i = 0; i < mBindTabIconCec.length; i++) {
				if (LogicalAddress  == mBindTabIconCec[i][0]) {
					cecDeviceType = mBindTabIconCec[i][1];
				}
			}
			switch (cecDeviceType) {
			case TAB_ICON_CEC_RECORDING_DEVICE:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_recording_device_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_recording_device_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_recording_device_bg_phone; 
				
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_recording_device_bg_phone_header; 
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			case TAB_ICON_CEC_TUNER:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_tuner_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_tuner_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_tuner_bg_phone;
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_tuner_bg_phone_header;
				// Every CEC category, including the default, uses the same content id here; only
				// the images differ between categories.
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			case TAB_ICON_CEC_PLAYBACK_DEVICE:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_recording_device_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_recording_device_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_recording_device_bg_phone;
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_recording_device_bg_phone_header;
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			case TAB_ICON_CEC_AUDIO_STREAM:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_audio_stream_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_audio_stream_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_audio_stream_bg_phone;
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_audio_stream_bg_phone_header;
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			case TAB_ICON_CEC_OTHERS:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_others_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_others_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_others_bg_phone;
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_others_bg_phone_header;
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			default:
				// 背景画像
				bgTabletDrawable = R.drawable.tab_cec_others_bg_tablet;
				
				// タブ背景表示用
				fgTabletDrawable = R.drawable.tab_cec_others_fg_tablet;

				// Phone用
				bgPhoneDrawable = R.drawable.tab_cec_others_bg_phone;
				// タイトルバー表示
				bgPhoneHeaderDrawable = R.drawable.tab_cec_others_bg_phone_header;
				tabResId = R.id.tab_content_cec_recording_device;
				break;
			}
		} else if(DeviceType.equals("BD_NATIVE")) {
			// 背景画像
			bgTabletDrawable = R.drawable.tab_bd_native_bg_tablet;
			
			// タブ背景表示用
			fgTabletDrawable = R.drawable.tab_bd_native_fg_tablet;

			// Phone用
			bgPhoneDrawable = R.drawable.tab_bd_native_bg_phone; 
			
			// タイトルバー表示
			bgPhoneHeaderDrawable = R.drawable.tab_bd_native_bg_phone_header;
			tabResId = R.id.tab_content_bd_native;
		} else {
			// 未対応のデバイスタイプはタブを作成しない
			return;
		}
		
		// All arguments and the chosen images go into a new item that is always appended to
		// mAllTabItemList; the caller then decides whether it also goes into mTabItemList.
		TabItem tabItem = new TabItem();
		tabItem.putIndex(mTabIndex);                                   // タブインデックス
		tabItem.putTabId(Id);                                          // タブID
		tabItem.putTitle(Title);                                       // タブに表示するテキスト
		tabItem.putExternalInput(ExternalInput);                       // 外部入力接続端子
		tabItem.putDeviceType(DeviceType);
		tabItem.putDeviceId(Cluster);
		tabItem.putConnectionType(ConnectionType);
		tabItem.putIsDisplay(IsDisplay);
		tabItem.putLogicalAddress(LogicalAddress);
		// The flipper position always starts at 0 for a newly built tab.
		tabItem.putViewFlipperPos(0);
		tabItem.putTabletFgIcon(fgTabletDrawable);
		tabItem.putTabletBgIcon(bgTabletDrawable);
		tabItem.putPhoneSelectIcon(bgPhoneDrawable);
		tabItem.putPhoneHeaderIcon(bgPhoneHeaderDrawable);
		tabItem.putRdHost(RdHost);

		tabItem.putTabResId(tabResId);

		// TabItemListに格納
		TabManager.mAllTabItemList.add(tabItem);

		// タブインデックスをインクリメント
		mTabIndex++;
	}

	/**
	 * Uses the same title, numbering and exclusion rules as the IRB loop in createCrearTabList, so
	 * a restored tab gets the title a fresh build would give it; only visibility comes from the
	 * saved entry.
	 */
	private void searchIrbList(int i, TabItem mTabItemList) {
		int deviceId = Constant.mIrBlasterSettingItemList.get(i).getDeviceID();
		String id = Integer.toString(deviceId);
		String title = null;
		String deviceType = Constant.mIrBlasterSettingItemList.get(i).getType();
		String externalInput = Constant.mIrBlasterSettingItemList.get(i).getExternalInput();


		for (int j = 0; j < mBindTabTitleIrb.length; j++) {
			if (deviceType.equals(mBindTabTitleIrb[j][0])) {
				title = mBindTabTitleIrb[j][1];
			}
		}
		
		int count = 0;
		for (int j = 0; j < Constant.mIrBlasterSettingItemList.size(); j++) {
			if (deviceType.equals(Constant.mIrBlasterSettingItemList.get(j).getType())) {
				count = count + 1;
			}
		}
		// The number counts every device of the same type earlier in the live list, not only those
		// restored so far, so restoring in saved order does not change the suffixes.
		if (count > 1) {
			int number = 1;
			for (int j = 0; j < i; j++) {
				if (deviceType.equals(Constant.mIrBlasterSettingItemList.get(j).getType())) {
					number = number + 1;
				}
			}
			String s = Integer.toString(number);
			title = title + " " + s;
		}

		// Same exception as in a fresh build: AUDIO devices keep their tab even on an UNKNOWN
		// input.
		if(externalInput.equals("UNKNOWN") && !deviceType.equals("AUDIO")) {
			return;
		}

		addTabList(
				   id                  // タブのID
				  ,title               // タブタイトル
				  ,deviceType          // タブに表示する種類
				  ,externalInput       // 外部入力ポート名
				  ,deviceId            // 機器ID
				  ,1                   // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
				  ,mTabItemList.getIsDisplay()    // 表示するダイアログアイテムのフラグ
				  ,-1                  // 論理アドレス　未使用
				  ,null);              // RDHost　未使用		
	}
	
	/**
	 * Rebuilds the BD tab at index i when that BD is linked to the current TV, and keeps the saved
	 * visibility.
	 */
	private void searhBDList(int i, TabItem mTabItemList) {
			// TvMacとRDHostの情報を見て、BDのタブを作成するかを決める
			String tvmac = Constant.mNativeBDItemList.get(i).getTvMac();
			// Same ownership test as in createCrearTabList: the BD must carry the current TV's
			// mac, or no tab is restored for it.
			if(mRdHost != null) {
				if((tvmac != null) && (mRdHost.mac.equals(tvmac))) {
					// Id
					String id = "NativeDB_" + Integer.toString(Constant.mNativeBDItemList.get(i).getIndex());
					// Title
					String title = Constant.mNativeBDItemList.get(i).getBdDeviceName();
					// ExternalInput
					String externalInput = Constant.mNativeBDItemList.get(i).getBdExternalInput();
					// RDhost
					RdHost rdhost = Constant.mNativeBDItemList.get(i).getRdHost();

					// A BD on an UNKNOWN input gets no tab, so its saved entry disappears from
					// this build.
					if(externalInput.equals("UNKNOWN")) {
						return;
					}
					addTabList(
							 id                              // タブのID
							,title                           // タブタイトル
							,"BD_NATIVE"                     // タブに表示する種類
							,externalInput                   // 外部入力ポート名
							,0                               // 機器ID
							,3                               // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
							,mTabItemList.getIsDisplay()     // 表示するダイアログアイテムのフラグ
							,-1                              // 論理アドレス　未使用
							,rdhost);                        // RDHost
				}
			}
	}
	
	/**
	 * Rebuilds the CEC tab at index i and keeps the saved visibility. Unlike createCrearTabList,
	 * it does not fall back to a generic title when the name is empty; a missing name takes the saved title.
	 */
	private void searhCecList(int i, TabItem mTabItemList) {
		int deviceId = Constant.mCecDeviceListItemList.get(i).getDeviceId();
		String id = Integer.toString(deviceId);
		String externalInput = Constant.mCecDeviceListItemList.get(i).getExternalInput();
		String title = Constant.mCecDeviceListItemList.get(i).getDeviceName();
		int logicalAddress = Constant.mCecDeviceListItemList.get(i).getLogicalAddress();
		// Only null falls back to the saved title; an empty name stays empty and is then numbered
		// against other empty names.
		if (title == null) {
			title = mTabItemList.getTitle();
		}

		// For example, with devices named "Recorder" at positions 0 and 3, restoring position 3
		// counts 2 matches and one earlier match, giving "Recorder 2".
		int count = 0;
		for (int j = 0; j < Constant.mCecDeviceListItemList.size(); j++) {
			if (title.equals(Constant.mCecDeviceListItemList.get(j).getDeviceName())) {
				count = count + 1;
			}
		}
		if (count > 1) {
			int number = 1;
			for (int j = 0; j < i; j++) {
				if (title.equals(Constant.mCecDeviceListItemList.get(j).getDeviceName())) {
					number = number + 1;
				}
			}
			String s = Integer.toString(number);
			title = title + " " + s;
		}
		
			// 除外条件
			if(externalInput.equals("UNKNOWN")) {
				return;
			}
		// The live logical address is passed on, so the icon chosen in addTabList follows the
		// current device, not the saved text.
		addTabList(
				 id                  // タブのID
				,title               // タブタイトル
				,"CEC"               // タブに表示する種類
				,externalInput       // 外部入力ポート名
				,deviceId            // 機器ID
				,2                   // 接続デバイスタイプ (IRB:1 CEC:2 BD:3)
				,mTabItemList.getIsDisplay()    // 表示するダイアログアイテムのフラグ
				,logicalAddress      // 論理アドレス
				,null);              // RDHost　未使用		
	}

}
