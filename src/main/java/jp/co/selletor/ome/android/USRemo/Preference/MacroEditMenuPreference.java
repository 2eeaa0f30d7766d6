/*
 * Lists the commands of one macro as clickable preference rows and lets the user edit them.
 * onCreate picks the macro at mPosition from MacroManager's shared list, and createEditList adds
 * one row per command, plus a delay row before each command whose index is not 0. Clicks are
 * matched back to list positions through the keys "command_i" and "delayTime_i". A delay row opens
 * a three-wheel digit picker, and its value round-trips through getCurrentDelayTime and
 * getSetDelayTime. A command row offers run, delete or add-below. The screen and the macro lookup
 * read the static mContext and mPosition, which MacroMainPreference sets.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;
import jp.co.selletor.ome.android.USRemo.Util.MacroCommandItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import jp.co.selletor.ome.android.USRemo.WheelWidget.WheelView;
import jp.co.selletor.ome.android.USRemo.WheelWidget.adapters.ArrayWheelAdapter;

/**
 * マクロ設定-マクロ編集画面(コマンドリスト表示)
 */
public class MacroEditMenuPreference extends PreferenceFragment {

	/**
	 * Root screen, held statically so that dialog callbacks can clear and rebuild it after a
	 * delete.
	 */
	static PreferenceScreen	mPScreen;
	private static PreferenceCategory mPCategory;
	private static PreferenceScreen	mMacroPScreen;
	private static PreferenceScreen	mMacroPScreenCommand;
	private static PreferenceScreen	mMacroPScreenDelayTime;
	/**
	 * Index of the macro in MacroManager.mMacroItemList, pushed in through setHeaderPosition from
	 * a header click.
	 */
	static int mPosition = 0;
	/**
	 * List position of the last clicked row; the dialog callbacks read it later, so it is set
	 * before each dialog is shown.
	 */
	static int mClickPosition = 0;
	/**
	 * Key of the last clicked row, used by the delay dialog to find and retitle just that row.
	 */
	static String mClickKey;
	static Context mContext;


	/**
	 * Commands of the selected macro; delay changes, deletes and renumbering are made on this
	 * list.
	 */
	static List mMacroCommandItemList;

	/**
	 * Wheels for the tens of seconds, the units of seconds and the tenths of a second, in that
	 * order.
	 */
	private WheelView mWheelView1;
	private WheelView mWheelView2;
	private WheelView mWheelView3;


	/**
	 * Position j holds the digit j, so a wheel index equals the digit it shows.
	 */
	public final static String[] mNumberDelayTime = {
			"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
	};

	/**
	 * Start positions for the three wheels, filled by getCurrentDelayTime; onCreate allocates the
	 * array before any click can read it.
	 */
	public static int[] mWheelDelayTimeIndex = null;

	/**
	 * Builds the rows from the list position. The label depends on kind: 0 is a TV key, 1 is a
	 * blaster device, type and key, 2 is an external input with a TV key, and 3 is an input only.
	 * Any other kind leaves the label null.
	 */
	final void createEditList() {
		int i, n;

		for(i=0; i < mMacroCommandItemList.size(); i++) {
			String label = null;
			// One-based number shown in the label; for example, index 2 is shown as "3.".
			n = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getIndex()+1;
			switch(((MacroCommandItem)(mMacroCommandItemList.get(i))).getKind()) {
				case 0:
					int code = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getKeyCode();
					String name = "unknown";
					// The lookup runs only when both tables have the same length, so j is valid in
					// each; with no match the name stays "unknown", and a later match overwrites
					// an earlier one.
					if (DefDeviceTv.mKeycodeTv.length == DefDeviceTv.mMacroCommandTv.length) {
						for (int j = 0; j < DefDeviceTv.mKeycodeTv.length; j++) {
							if (code == DefDeviceTv.mKeycodeTv[j]) {
								name = DefDeviceTv.mMacroCommandTv[j];
							}
						}
					}
					label = Integer.toString(n) + ". TV : " + name;
					break;

				case 1:
					int devid = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getDeviceId();
					String devtype = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getDeviceType();
					String keyname = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getKeyName();
					label = Integer.toString(n) + ". (Device" + Integer.toString(devid) + ") " + devtype + " : " + keyname;
					break;

				case 2:
					int tvcode = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getKeyCode();
					String tv_extinput = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getExternalInput();
					String tv_name = "unknown";
					if (DefDeviceTv.mKeycodeTv.length == DefDeviceTv.mMacroCommandTv.length) {
						for (int j = 0; j < DefDeviceTv.mKeycodeTv.length; j++) {
							if (tvcode == DefDeviceTv.mKeycodeTv[j]) {
								tv_name = DefDeviceTv.mMacroCommandTv[j];
							}
						}
					}
					label = Integer.toString(n) + ". " + tv_extinput + " : " + tv_name;
					break;

				case 3:
					String extinput = ((MacroCommandItem)(mMacroCommandItemList.get(i))).getExternalInput();
					label = Integer.toString(n) + ". Input : " + extinput;
					break;
			}

			// 遅延時間表示(1番目コマンドでは表示しない)
			if(n != 1) {
				String mDelayTime = "    + Delay: " + getDelayTimeSecond(((MacroCommandItem) (mMacroCommandItemList.get(i))).getDelayTime()) + " sec";

				// The key uses the list position i, not getIndex, so onPreferenceTreeClick can map
				// a click straight back to a list element.
				String key1 = "delayTime_" + Integer.toString(i);
				mMacroPScreen = getPreferenceManager().createPreferenceScreen(mContext);
				mMacroPScreen.setTitle(mDelayTime);
				mMacroPScreen.setKey(key1);
				mPScreen.addPreference(mMacroPScreen);
			}

			String key2 = "command_" + Integer.toString(i);
			// コマンド編集画面
			mMacroPScreen = getPreferenceManager().createPreferenceScreen(mContext);
			mMacroPScreen.setTitle(label);
			mMacroPScreen.setKey(key2);
			mPScreen.addPreference(mMacroPScreen);
		}
	}

	// 遅延時間取得(保持データから秒取得)
	private void getCurrentDelayTime(long delayTime) {

		String [] splitDelayTimeStr = new String[3];
		String [] delayTimeStr = getDelayTimeSecond(delayTime).split("\\.");

		int delayTimeSecond = Integer.valueOf(delayTimeStr[0]);
		// getDelayTimeSecond always returns one decimal place, so a second part exists after the
		// split.
		int delayTimeMillisecond = Integer.valueOf(delayTimeStr[1]);

		if(delayTimeSecond < 100 && 9 < delayTimeSecond) {
			int numpart1 = delayTimeSecond / 10;
			int numpart2 = delayTimeSecond % 10;
			splitDelayTimeStr[0] = Integer.toString(numpart1);
			splitDelayTimeStr[1] = Integer.toString(numpart2);

		} else if(delayTimeSecond > 99){
			splitDelayTimeStr[0] = "9";
			splitDelayTimeStr[1] = "9";
		} else {
			splitDelayTimeStr[0] = "0";
			splitDelayTimeStr[1] = Integer.toString(delayTimeSecond);
		}

		splitDelayTimeStr[2] = Integer.toString(delayTimeMillisecond);


		mWheelDelayTimeIndex[0] = getDelayTimeIndex(splitDelayTimeStr[0]);
		mWheelDelayTimeIndex[1] = getDelayTimeIndex(splitDelayTimeStr[1]);
		mWheelDelayTimeIndex[2] = getDelayTimeIndex(splitDelayTimeStr[2]);

	}

	// 遅延時間のインデックス取得
	private int getDelayTimeIndex(String timeNumber) {
		int val = 0;

		if (timeNumber != null) {
			for (int j = 0; j < mNumberDelayTime.length; j++) {
				if (timeNumber.equals(mNumberDelayTime[j])) {
					return j;
				}
			}

		}
		return val;
	}

	// インデックスから数字文字列を取得
	private String getDelayTimeIndex(int index) {
		return mNumberDelayTime[index];
	}

	// 遅延時間を秒に変換
	final String getDelayTimeSecond(long delayTime) {
		return  new BigDecimal(Long.toString(delayTime)).divide(new BigDecimal("1000"), 1, BigDecimal.ROUND_HALF_UP).toString();
	}
	//遅延時間の取得
	final long getSetDelayTime() {
		int [] numpartArray = new int[3];
		numpartArray[0] = mWheelView1.getCurrentItem();
		numpartArray[1] = mWheelView2.getCurrentItem();
		numpartArray[2] = mWheelView3.getCurrentItem();
		String [] numberDelayTime = new String[3];
		numberDelayTime[0] = getDelayTimeIndex(numpartArray[0]);
		numberDelayTime[1] = getDelayTimeIndex(numpartArray[1]);
		numberDelayTime[2] = getDelayTimeIndex(numpartArray[2]);

		return Long.valueOf(numberDelayTime[0] + numberDelayTime[1] + numberDelayTime[2] +"00");
	}


	public static void setContext(Context context) {
		mContext = context;
	}
	public static void setHeaderPosition(int position) {
		mPosition = position;
	}



	//---------------------------------------------------------------------------
	// リスト部分の画面表示リクエスト
	//---------------------------------------------------------------------------

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mWheelDelayTimeIndex = new int[3];

		// リスト表示
		// List display
		mPScreen = getPreferenceManager().createPreferenceScreen(mContext);
		setPreferenceScreen(mPScreen);

		// リスト表示
		mMacroCommandItemList = new ArrayList();
		if(MacroManager.mMacroItemList != null) {
			mMacroCommandItemList = ((MacroItem)(MacroManager.mMacroItemList.get(mPosition))).getMacroCommandItemList();
			if (mMacroCommandItemList != null) {
				createEditList();
			}
		}

	}

	//---------------------------------------------------------------------------
	// リストを選択したときのイベント処理
	//---------------------------------------------------------------------------
	@Override
	public boolean onPreferenceTreeClick(final PreferenceScreen screen, final Preference pref) {

		// Clicks are consumed without action when there is no command list.
		if(mMacroCommandItemList == null) {
			return true;
		}

		// Tries each position's delay key and then its command key; the first match handles the
		// click and returns.
		for(int i=0; i < mMacroCommandItemList.size(); i++) {

			String key1 = "delayTime_" + Integer.toString(i);
			if(pref.getKey().equals(key1)) {
				mClickPosition = i;
				mClickKey = pref.getKey();

				// Loads mWheelDelayTimeIndex from the stored delay before the wheels are built, so
				// they open on the current value.
				getCurrentDelayTime(((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getDelayTime());
				LayoutInflater factory = LayoutInflater.from(mContext);

				View viewNumber = factory.inflate(R.layout.wheel_number, null);
				// One adapter is shared by all three wheels, since each shows the same ten digits.
				ArrayWheelAdapter adapterNumber = new ArrayWheelAdapter(mContext, mNumberDelayTime);

				mWheelView1 = (WheelView) viewNumber.findViewById(R.id.wheel_number1);
				mWheelView1.setViewAdapter(adapterNumber);
				// Cyclic wheels wrap from 9 back to 0.
				mWheelView1.setCyclic(true);

				mWheelView1.setCurrentItem(mWheelDelayTimeIndex[0]);

				mWheelView2 = (WheelView) viewNumber.findViewById(R.id.wheel_number2);
				mWheelView2.setViewAdapter(adapterNumber);
				mWheelView2.setCyclic(true);

				mWheelView2.setCurrentItem(mWheelDelayTimeIndex[1]);

				mWheelView3 = (WheelView) viewNumber.findViewById(R.id.wheel_number3);
				mWheelView3.setViewAdapter(adapterNumber);
				mWheelView3.setCyclic(true);

				mWheelView3.setCurrentItem(mWheelDelayTimeIndex[2]);

				AlertDialog.Builder ab = new AlertDialog.Builder(mContext);

				ab.setTitle(R.string.alt_delay_time);
				ab.setView(viewNumber);

				// Register stores the wheel value on the clicked item and retitles only that row
				// through mClickKey, without rebuilding the list.
				ab.setPositiveButton(R.string.str_reg, new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int whichButton) {
						long delayTime = getSetDelayTime();
						((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).putDelayTime(delayTime);
						String delayTimeSecond = "    + Delay: " + getDelayTimeSecond(delayTime) + " sec";
						PreferenceScreen p1 = (PreferenceScreen)findPreference(mClickKey);
						p1.setTitle(delayTimeSecond);
					}
				});
				ab.setNegativeButton(R.string.str_cnl, new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int whichButton) {
					}
				});

				ab.show();
				return true;
			}


			String key2 = "command_" + Integer.toString(i);
			if(pref.getKey().equals(key2)) {
				mClickPosition = i;
				mClickKey = pref.getKey();
				// The dialog choices are handled by position: 0 runs, 1 deletes and 2 adds, so
				// this array's order must match the switch below.
				String[] alertMacroCommand = mContext.getResources().getStringArray(R.array.alert_macro_command);
				AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
				// Dialog TITLE
				ab.setTitle(R.string.alt_macro_command);

				ab.setItems(alertMacroCommand, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						switch (which) {
							case 0:
								// Run
								int pcKind0;
								pcKind0 = ((MacroCommandItem)(mMacroCommandItemList.get(mClickPosition))).getKind();

								// Kinds 0 and 2 both send the key code as hex; for example, code
								// 26 is sent as "1a".
								if ((pcKind0 == 0) || (pcKind0 == 2)) {
									// Key
									int code0;

									code0 = ((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getKeyCode();

									MacroManager.mRdNet.commandSendSetKey(MacroManager.mRdHost, Integer.toHexString(code0));

								} else {
									if (pcKind0 == 1) {
										// Blaster
										int devid0;
										String devtype0;
										String keyname0;

										devid0 = ((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getDeviceId();
										devtype0 = ((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getDeviceType();
										keyname0 = ((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getKeyName();

										MacroManager.mRdNet.commandSendSetBlasterKey(MacroManager.mRdHost, devid0, devtype0, keyname0);

									} else if (pcKind0 == 3) {
										// ExternalInput
										String external0;
										external0 = ((MacroCommandItem) (mMacroCommandItemList.get(mClickPosition))).getExternalInput();

										// An external input is sent only when it is present and
										// not "UNKNOWN".
										if (external0 != null && !"UNKNOWN".equals(external0)) {
											MacroManager.mRdNet.commandSendSetExternalInput(MacroManager.mRdHost, external0);
										}
									}

								}
								break;
							case 1:
								// Delete
								mMacroCommandItemList.remove(mClickPosition);
								// Renumbers after the removal so that indexes stay consecutive;
								// for example, deleting position 1 of 3 moves the old item 2 to
								// index 1. The screen is then cleared and rebuilt with matching
								// keys.
								for (int i = 0; i < mMacroCommandItemList.size(); i++) {
									((MacroCommandItem) (mMacroCommandItemList.get(i))).putIndex(i);
								}
								mPScreen.removeAll();

								MacroEditMenuPreference.this.createEditList();

								break;
							case 2:
								// ADD Command
								MacroManager.mAddCommandBelow = true;
								Intent intent = new Intent(mContext, RegzaAppActivity.class);
								intent.putExtra( "macro", 1 );
								intent.putExtra("macroListIndex", mPosition);
								intent.putExtra("macroCommandIndex", mClickPosition);
								startActivity(intent);

								break;
							default:
								break;
						}
					}
				});
				ab.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int whichButton) {
					}
				});
				ab.show();
				return true;
			}
		}

		// Clicks on rows with no matching key are also consumed.
		return true;
	}

	@Override
	public void onStop() {
		super.onStop();
	}


}
