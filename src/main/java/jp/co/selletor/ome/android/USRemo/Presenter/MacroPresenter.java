/*
 * Records remote-control key presses into a macro's command list and replays those lists with
 * their recorded gaps, while driving the record-start and record-end screen state. init must run
 * first: it builds the FileManager, loads the saved macros and creates the handler that
 * executeMacroSub posts to. A recording runs recordMacroInit (reached through showRecordStart's
 * intent extras), then recordCommandSet* calls that append timestamped items to a static list,
 * then showRecordEnd, which merges that list into MacroManager.mMacroItemList and writes it to
 * file. Replay walks a second static list one command per handler message. MacroManager's static
 * fields carry the shared status, host and connection.
 */
package jp.co.selletor.ome.android.USRemo.Presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Preference.MacroMainPreference;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.MacroCommandItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

public class MacroPresenter extends BasePresenter {


    Context mContext;
    View mRootView;

	private FileManager mFileManager;

	/**
	 * Message codes for mHandler: CONTINUE runs the next command, and FINISH closes the progress
	 * dialog.
	 */
	private static final int MESSAGE_MACRO_EXE_CONTINUE = 100;
	private static final int MESSAGE_MACRO_EXE_FINISH = 200;
	/**
	 * The record methods refuse a command once the step counter plus mMacroListIndex exceeds 99.
	 */
	private static final int MACRO_RECORD_MAX_STEP = 100;

	private int mMacroListIndex;			// RecordStartでセットする
	private int mMacroCommandIndex;			// RecordStartでセットする
	/**
	 * Counts the commands added since recordMacroInit and becomes each new item's index, so
	 * recorded items are numbered 0, 1, 2 and so on.
	 */
	private int mMacroCommandIndexRec;		// 録画中に使うコマンドリスト用カウンタ

	/**
	 * Static, so the list being recorded is shared by every MacroPresenter instance;
	 * recordMacroInit replaces it with an empty list, and the record methods add to it without a
	 * null check.
	 */
	private static List mMacroCommandItemList;		// 録画中に使う
	/**
	 * Static as well; executeMacro sets it and executeMacroSub reads it on each handler message.
	 */
	private static List mMacroCommandItemExeList;	// マクロ実行中に使う

	private int mMacroCommandExeIndex;		// 実行中のカウンタ 
	/**
	 * Time of the last recorded command in milliseconds; 0 means none yet, so the next command
	 * gets delay 0.
	 */
	private long mCurrentTimeMillis;

	ProgressDialog mMacroProgressDialog;
	private Handler mHandler;
	private Handler mRunningHandler;

	public MacroPresenter(Context context) {
		super(context);

        mContext = context;

		mMacroListIndex = 0;
		mMacroCommandIndex = 0;
		mMacroCommandIndexRec = 0;
		mMacroCommandExeIndex = 0;
		mCurrentTimeMillis = 0;
	}

	@Override
	public void init() {

		mFileManager = new FileManager(this.context);

		// ファイル名リストを取得
		getMacroNameList();

		/******************************************
		* ハンドラ
		*****************************************/
		mHandler = new Handler(){
			// The Handler was built with no Looper argument, so these messages run on the thread
			// that called init, which is where every command after the first is sent.
			@Override
			public void handleMessage(Message msg) {	// マクロ全体を管理する
				// メッセージ受信
				if (msg.what == MESSAGE_MACRO_EXE_CONTINUE) {
					executeMacroSub();
				}
				else if (msg.what == MESSAGE_MACRO_EXE_FINISH) {
					// FINISH only closes the dialog; executeMacro sets the command index back to 0
					// on the next run.
					mMacroProgressDialog.dismiss();
				}
			}
		};

	}

	@Override
	public void onStop() {
	}
	
	/**
	 * A disabled button is also drawn at alpha 40 of 255 so that it looks greyed out; enabling it
	 * restores full opacity.
	 */
	private void buttonSetEnable(ImageButton button, boolean enableFlag)
	{
		button.setEnabled(enableFlag);
		if (enableFlag == true) {
			button.setAlpha(255);
		}
		else {
			button.setAlpha(40);
		}
	}

	/**
	 * Returns the milliseconds since the previous call and stores now as the new reference; e.g.
	 * after a reset, calls at 5000 and 6500 return 0 and then 1500.
	 */
	private long macroGetCurrentTimeSeconds()
	{
		long currentTimeCheck;
		long resultDelayTime;

		currentTimeCheck = System.currentTimeMillis();

		if (mCurrentTimeMillis == 0) {
			resultDelayTime = 0;
		}
		else {
			resultDelayTime = (currentTimeCheck - mCurrentTimeMillis);
		}
		mCurrentTimeMillis = currentTimeCheck;

		return resultDelayTime;
	}

	private void recordMacroEnd()
	{
		List tmp_mMacroCommandItemList;
		// Resetting here gives the first command of the next recording delay 0 instead of the time
		// since this recording ended.
		mCurrentTimeMillis = 0;		// 録画保存
		
		// マクロ追記モードか判定
		if (MacroManager.mAddCommandBelow == true) {
			// 追記モードなら命令の追記
			// tmpに取りだし
			tmp_mMacroCommandItemList = ((MacroItem)MacroManager.mMacroItemList.get(mMacroListIndex)).getMacroCommandItemList();
			// tmpに命令追記
			for(int i=0; i<mMacroCommandItemList.size(); i++) {
				// Inserts the new commands, in order, right after position mMacroCommandIndex.
				// E.g. with 5 existing commands, index 2 and 3 recorded, they land at 3 to 5 and
				// the old 3 and 4 move to 6 and 7. If mMacroCommandIndex+1 is larger than the list
				// size, add throws IndexOutOfBoundsException.
				tmp_mMacroCommandItemList.add(mMacroCommandIndex+1+i, (MacroCommandItem) mMacroCommandItemList.get(i));
			}

			// 追記後のリストができたので、命令ナンバーを付け直す
			for(int i=0; i<tmp_mMacroCommandItemList.size(); i++) {
				((MacroCommandItem) tmp_mMacroCommandItemList.get(i)).putIndex(i);
			}

			// 命令リストを取り込む
			((MacroItem)MacroManager.mMacroItemList.get(mMacroListIndex)).putMacroCommandItemList(tmp_mMacroCommandItemList);
			// Clearing the flag means the next recording replaces the list unless the flag is set
			// again.
			MacroManager.mAddCommandBelow = false;
		}
		else {
			// 命令リストを一度クリアする
			((MacroItem)MacroManager.mMacroItemList.get(mMacroListIndex)).putMacroCommandItemList(null);
			// 命令リストを取り込む
			((MacroItem)MacroManager.mMacroItemList.get(mMacroListIndex)).putMacroCommandItemList(mMacroCommandItemList);
		}

	}

	/**
	 * A null macro table, a null command list and an empty one all end in the macro_exec_empty
	 * toast. macroListIndex must be within the table.
	 */
	public void executeMacro(int macroListIndex)
	{
		mMacroCommandItemExeList = new ArrayList();	// 別リストにしてるのでこれ消しても動く

		if (MacroManager.mMacroItemList != null) {
			mMacroCommandItemExeList = ((MacroItem)MacroManager.mMacroItemList.get(macroListIndex)).getMacroCommandItemList();

			if (mMacroCommandItemExeList != null) {
				if (mMacroCommandItemExeList.size() != 0) {
					// マクロ走行中画面を表示
					mMacroProgressDialog = new ProgressDialog(mContext);
					// Showing the dialog is posted rather than done directly, so it opens only
					// after this call returns, by which time the first command has already been
					// issued.
					mRunningHandler = new Handler();
					mRunningHandler.post(new Runnable() {
						public void run() {
							mMacroProgressDialog.setMessage(mContext.getString(R.string.macro_running));
							mMacroProgressDialog.show();
						}
					});

					// Replay always starts at the first command.
					mMacroCommandExeIndex = 0;

					// マクロ実行 再帰処理
					executeMacroSub();
				}
				else {
					Toast.makeText(mContext, R.string.macro_exec_empty, Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(mContext, R.string.macro_exec_empty, Toast.LENGTH_SHORT).show();
			}
		}
		else {
			Toast.makeText(mContext, R.string.macro_exec_empty, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Sends the command at mMacroCommandExeIndex, then schedules CONTINUE for the next one after
	 * that item's delay, or FINISH 1000 ms after the last. E.g. three commands with delays 0, 800
	 * and 300 are sent at 0, 800 and 1100 ms, and the dialog closes at 2100 ms. With the index
	 * past the end it does nothing.
	 */
	public void executeMacroSub()
	{

		if (mMacroCommandExeIndex < mMacroCommandItemExeList.size()) {
			((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getIndex();
			int kind = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getKind();	// 0:TVキー、1:STB用、2:CECキー、3:外部入力切替
			// Kinds 0 and 2 share one path, so kind 2's stored external input is not sent. A kind
			// outside 0 to 3 sends nothing, but replay still moves on.
			switch (kind) {
			case 0:	// TVキー
			case 2:	// CECキー
				int keyNum = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getKeyCode();
				// The key code goes out as lowercase hex without padding, e.g. 26 becomes "1a".
				MacroManager.mRdNet.commandSendSetKey(MacroManager.mRdHost, Integer.toHexString(keyNum));

				break;

			case 1:	// STB用
				int DeviceId = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getDeviceId();
				String DeviceType = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getDeviceType();
				String KeyName = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getKeyName();
				MacroManager.mRdNet.commandSendSetBlasterKey(MacroManager.mRdHost, DeviceId, DeviceType, KeyName);

				break;

			case 3:	// 外部入力切替用
				String externalInput = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getExternalInput();
				if (externalInput != null) {
					// A null or "UNKNOWN" input is skipped, and the macro continues.
					if (!"UNKNOWN".equals(externalInput)) {
						MacroManager.mRdNet.commandSendSetExternalInput(MacroManager.mRdHost, externalInput);
					}
				}

				break;
			}	// end switch

			// A one-command macro goes straight to FINISH after 1000 ms.
			if (mMacroCommandItemExeList.size() == 1) {
				// リストが1つだけの場合。
				Message msg = new Message();
				msg.what = MESSAGE_MACRO_EXE_FINISH;
				mHandler.sendMessageDelayed(msg, 1000);
			}
			else {
				if (mMacroCommandExeIndex < (mMacroCommandItemExeList.size()-1)) {
					// 最後のコマンドじゃない場合。
					// 次の動作を決めてから再帰収束
					mMacroCommandExeIndex++;

					// The wait comes from the next item, whose delay is the time recorded before
					// that key was pressed, so the first item's delay is never used.
					long getDelay = ((MacroCommandItem)mMacroCommandItemExeList.get(mMacroCommandExeIndex)).getDelayTime();

					Message msg = new Message();
					msg.what = MESSAGE_MACRO_EXE_CONTINUE;
					mHandler.sendMessageDelayed(msg, getDelay);
					String strLog2 = "executeMacroSub delayTime:" + getDelay;	/* *LOG* WORK STRING */

				}
				else {
					Message msg = new Message();
					msg.what = MESSAGE_MACRO_EXE_FINISH;
					mHandler.sendMessageDelayed(msg, 1000);
				}
			}
		}
	}


	public void getMacroNameList() {
		// 初回起動時に、ファイルから読み込んだリストを変数に読み込む処理をする
		readMacroList();
		
	}

	
	/**
	 * readMacroList and writeMacroList both use the FileManager made in init and throw
	 * NullPointerException if called before it.
	 */
	public void readMacroList() {
	mFileManager.readMacroList();
	}

	/**
	 * With mMacroListIndex 0, steps 0 to 99 are stored and the 101st call shows macro_exec_full;
	 * with index 5 only 95 fit. Kind 3 items carry only the input name.
	 */
	public void recordCommandSetExternalInput(String externalInput) {
		if ((mMacroCommandIndexRec + mMacroListIndex) > (MACRO_RECORD_MAX_STEP-1)) {
			// 録画オーバーの注意、録アイコン点滅などを勘案して、要検討
			Toast.makeText(mContext, R.string.macro_exec_full, Toast.LENGTH_SHORT).show();
		}
		else {
			MacroCommandItem macroCommandItem = new MacroCommandItem();
			macroCommandItem.putIndex(mMacroCommandIndexRec);

			macroCommandItem.putKind(3);		// 外部入力専用 kind:3
			macroCommandItem.putExternalInput(externalInput);

			// The delay is the milliseconds since the previously recorded command, and 0 for the
			// first one.
			macroCommandItem.putDelayTime(macroGetCurrentTimeSeconds());
			mMacroCommandItemList.add(macroCommandItem);
			mMacroCommandIndexRec++;
		}
	}

	/**
	 * Kind 1 stores the device id, type and key name, which replay passes to
	 * commandSendSetBlasterKey.
	 */
	public void recordCommandSetIrbKeyname(int tDeviceId, String tDeviceType, String tKeyName) {
		if ((mMacroCommandIndexRec + mMacroListIndex) > (MACRO_RECORD_MAX_STEP-1)) {
			// 録画オーバーの注意、録アイコン点滅などを勘案して、要検討
			Toast.makeText(mContext, R.string.macro_exec_full, Toast.LENGTH_SHORT).show();
		}
		else {
			MacroCommandItem macroCommandItem = new MacroCommandItem();
			macroCommandItem.putIndex(mMacroCommandIndexRec);

			macroCommandItem.putKind(1);		// irb用 kind:1
			macroCommandItem.putDeviceId(tDeviceId);
			macroCommandItem.putDeviceType(tDeviceType);
			macroCommandItem.putKeyName(tKeyName);

			macroCommandItem.putDelayTime(macroGetCurrentTimeSeconds());
			mMacroCommandItemList.add(macroCommandItem);
			mMacroCommandIndexRec++;
		}
	}

	/**
	 * Kind 2 stores both the CEC key code and the external input; replay sends only the key code.
	 */
	public void recordCommandSetKeycodeCec(String externalInput, int keyCode_cec) {
		if ((mMacroCommandIndexRec + mMacroListIndex) > (MACRO_RECORD_MAX_STEP-1)) {
			// 録画オーバーの注意、録アイコン点滅などを勘案して、要検討
			Toast.makeText(mContext, R.string.macro_exec_full, Toast.LENGTH_SHORT).show();
		}
		else {
			MacroCommandItem macroCommandItem = new MacroCommandItem();
			macroCommandItem.putIndex(mMacroCommandIndexRec);

			macroCommandItem.putKind(2);		// CECキー+外部入力 kind:2
			macroCommandItem.putKeyCode(keyCode_cec);
			macroCommandItem.putExternalInput(externalInput);

			macroCommandItem.putDelayTime(macroGetCurrentTimeSeconds());
			mMacroCommandItemList.add(macroCommandItem);
			mMacroCommandIndexRec++;
		}

	}

	/**
	 * Kind 0 stores only the key code, which replay sends as hex just like kind 2.
	 */
	public void recordCommandSetKeycodeTv(int keyCode_tv) {
		if ((mMacroCommandIndexRec + mMacroListIndex) > (MACRO_RECORD_MAX_STEP-1)) {
			// 録画オーバーの注意、録アイコン点滅などを勘案して、要検討
			Toast.makeText(mContext, R.string.macro_exec_full, Toast.LENGTH_SHORT).show();
		}
		else {
			MacroCommandItem macroCommandItem = new MacroCommandItem();
			macroCommandItem.putIndex(mMacroCommandIndexRec);

			macroCommandItem.putKind(0);		// TVキー kind:0
			macroCommandItem.putKeyCode(keyCode_tv);

			macroCommandItem.putDelayTime(macroGetCurrentTimeSeconds());
			mMacroCommandItemList.add(macroCommandItem);
			mMacroCommandIndexRec++;
		}
	}

	/**
	 * Must run before any record method: it fixes where showRecordEnd will merge the result and
	 * starts an empty list with the counter at 0.
	 */
	public void recordMacroInit(int macroListIndex, int macroCommandIndex) {
		// RecordStart時に1回のみ実行
		this.mMacroListIndex = macroListIndex;	// 保持
		this.mMacroCommandIndex = macroCommandIndex;
		mMacroCommandItemList = new ArrayList();	// 初期化
		mMacroCommandIndexRec = 0;
	}

	/**
	 * executeMacroSub reads these static fields for every send, and showRecordEnd reads the host
	 * name for the title, so this must be called before either.
	 */
	public void setRdSetting(RdNet rdNet, RdHost rdHost) {
		MacroManager.mRdNet = rdNet;
		MacroManager.mRdHost = rdHost;
	}

	/**
	 * The show* methods look their views up under this root, so it must be set before they run.
	 */
	public void setView(View rootView) {
	    this.mRootView = rootView;
	   
	}

	/**
	 * Button i gets the name of macro i, so mMacroItemList must hold at least as many entries as
	 * mResIdMacroButton.
	 */
	public void showButtonMacroName() {
		Button button;

		for(int i=0; i<MacroManager.mResIdMacroButton.length; i++) {
			button = (Button) mRootView.findViewById(MacroManager.mResIdMacroButton[i]);
			button.setText(((MacroItem)MacroManager.mMacroItemList.get(i)).getMacroName());
		}
	}

	public void showButtonSetEnable(boolean enableFlag) {
		ImageButton button;
		// 現在btn_recordしかないが、いずれsetenableするとしたらbtn_menu_keyboardとか
		// 足して作成する。

		// set enable
		button = (ImageButton) mRootView.findViewById(R.id.btn_record);
		buttonSetEnable(button, enableFlag);
	}

	/**
	 * Toggles both keyboard buttons and the record button together.
	 */
	public void showButtonSetEnableTv(boolean enableFlag) {
		ImageButton button;

		// set enable
		button = (ImageButton) mRootView.findViewById(R.id.btn_menu_keyboard);
		buttonSetEnable(button, enableFlag);
		button = (ImageButton) mRootView.findViewById(R.id.btn_vol_keyboard);
		buttonSetEnable(button, enableFlag);
		button = (ImageButton) mRootView.findViewById(R.id.btn_record);
		buttonSetEnable(button, enableFlag);
	}

	/**
	 * Opens the settings screen with recordDone 0, whereas showRecordEnd passes 1 along with the
	 * macro index.
	 */
	public void showMacroSetting() {
		Intent intent = new Intent(mContext, MacroMainPreference.class);
		intent.putExtra("recordDone", 0);
		mContext.startActivity(intent);

	}

	/**
	 * Status 3 lasts only during this call and is back to 0 before the file is written. The merge
	 * runs before the write, so the file gets the new commands.
	 */
	public void showRecordEnd() {
		MacroManager.mMacroStatus = 3;	// 記録完了
		// タイトルを記録完了表示にする
		((Activity)mContext).setTitle(mContext.getString(R.string.label_macro_record_done));
		
		// 対応するListにリストを取り込む
		recordMacroEnd();

		// Tab state 2 re-enables the keyboard and record buttons, a state above 2 only the record
		// button, and 1 or below none.
		if (TabManager.mTabState == 2) {
			// mTabStateが2だったSTB/STBが問題なく設定されている場合はリモコン画面に居るので
			// STB系ボタンをEnableにする
			showButtonSetEnableTv(true);
		}
		else if (TabManager.mTabState > 2) {
			// mTabStateが2より大きかったBlasterの場合は
			showButtonSetEnable(true);
		}
		// 録の状態からRecording以外にする
		MacroManager.mMacroStatus = 0;

		// ファイルに書き出す
		writeMacroList();

		// タイトルもとに戻す
		((Activity)mContext).setTitle(MacroManager.mRdHost.name);

		// Settings opens last, after the list has been merged and saved.
		Intent intent = new Intent(mContext, MacroMainPreference.class);
		intent.putExtra("recordDone", 1);
		intent.putExtra("macroListIndex", mMacroListIndex);
		mContext.startActivity(intent);
	}

	/**
	 * A recording starts only when status is 0 and the launching intent has extras with a nonzero
	 * "macro" value; the macroListIndex and macroCommandIndex extras default to 0. Status then
	 * goes from 1 to 2 on the positive button, or back to 0 on the negative one.
	 */
	public void showRecordStart() {

		if (TabManager.mTabState == 1) {
			showButtonMacroName();
		}
		// 録から進んできたとき
		// 録ボタンがactiveだったら
		// 録画可能 確認ダイアログを出す
		if (MacroManager.mMacroStatus != 2) {	// 記録中以外
			// 録画中インジケータを消しておく
			mRootView.findViewById(R.id.ll_macro_indicator).setVisibility(View.INVISIBLE);
		}

		if (((Activity)mContext).getIntent() != null) {
			if (((Activity)mContext).getIntent().getExtras() != null) {
				// Requiring status 0 keeps a repeat call during a recording from restarting it and
				// emptying the recorded list.
				if (MacroManager.mMacroStatus == 0) {
					int tmpInt = ((Activity)mContext).getIntent().getIntExtra("macro", 0);
					if (tmpInt == 0) {
						MacroManager.mMacroStatus = 0;
					}
					else {
						MacroManager.mMacroStatus = 1;	// 記録開始
					}
					tmpInt = ((Activity)mContext).getIntent().getIntExtra("macro", 0);

					if (MacroManager.mMacroStatus == 1) {
						int macroListIndex = ((Activity)mContext).getIntent().getIntExtra("macroListIndex", 0);
						int macroCommandIndex = ((Activity)mContext).getIntent().getIntExtra("macroCommandIndex", 0);

						// 記録先インデックスの情報をもとに、名前をタイトルバーに出す
						String tmpTitle = ((MacroItem)MacroManager.mMacroItemList.get(macroListIndex)).getMacroName();
						((Activity)mContext).setTitle(mContext.getString(R.string.label_macro_add) + " : " + tmpTitle);

						// マクロ番号、命令ナンバー、の保持
						// RecordStart時に1回のみ実行
						recordMacroInit(macroListIndex, macroCommandIndex);

						// 送信確認ダイアログ
						AlertDialog.Builder builder = new AlertDialog.Builder( this.mContext );
						builder.setTitle(R.string.confirm_macro_add_title);
						builder.setMessage(R.string.confirm_macro_add);
						
						builder.setPositiveButton(R.string.pref_imeioptions_actionsend, new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which){
								// ＯＫが押されたときの処理
								MacroManager.mMacroStatus = 2;	// 記録中
								((RegzaAppActivity)mContext).RegzaAppActivityonResume();
								// While recording, the keyboard and record buttons are off;
								// showRecordEnd turns them back on according to the tab state.
								showButtonSetEnableTv(false);
								mRootView.findViewById(R.id.ll_macro_indicator).setVisibility(View.VISIBLE);
							}
						});
						builder.setNegativeButton(R.string.confirm_macro_re_set, new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which){
								// ＣＡＮＣＥＬが押されたときの処理
								MacroManager.mMacroStatus = 0;
								// タイトルをそのときの対応に変更
								((Activity)mContext).setTitle(MacroManager.mRdHost.name);
							}
						});
						// Back or an outside tap cannot close the dialog, so status cannot be left
						// at 1.
						builder.setCancelable(false);

						AlertDialog alert = builder.create();
						alert.show();

					}	// マクロキー（録）が押されてる時
				}	//録が非活性中の時
			}	//extra nullチェック
		}	// intent nullチェック
	}

	/**
	 * rootView must contain tabimg and tabtext. A disabled tab uses alpha 60 and grey text.
	 */
	public void tabSetEnable(View rootView, boolean enableFlag) {
		ImageView imgv1 = null;
		TextView tv1= null;
		rootView.setEnabled(enableFlag);
		imgv1 = (ImageView) rootView.findViewById(R.id.tabimg);
		tv1= (TextView) rootView.findViewById(R.id.tabtext);

		if(enableFlag==true){
			imgv1.setAlpha(255);
			tv1.setTextColor(Color.WHITE);
		}else{
			imgv1.setAlpha(60);
			tv1.setTextColor(Color.GRAY);
		}

	}

	/**
	 * showRecordEnd calls this after the merge, so the saved file includes the new recording.
	 */
	public void writeMacroList() {
	mFileManager.writeMacroList();
	}
}
