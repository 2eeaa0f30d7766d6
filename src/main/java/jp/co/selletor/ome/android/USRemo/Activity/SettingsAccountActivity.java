package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.RZTagler.tag.model.PinConnectionInfo;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.PinCheck;

/**
 * 機器のアカウント設定画面 (ブルーレイ: 接続情報の入力, レグザ: PINコードによる登録)
 */
public class SettingsAccountActivity extends BaseActivity implements CallBackCommand {

	// 外部入力 (保存値, 表示名)
	static String[][] mExternalInputName = {
		{"HDMI_1", "HDMI1"}, {"HDMI_2", "HDMI2"}, {"HDMI_3", "HDMI3"}, {"HDMI_4", "HDMI4"}};

	Context mContext;
	RdHost mRdHost;
	RdNet mRdNet;
	RdHostContentProviderClient mClient;
	EditText mETIp;
	EditText mETMac;
	EditText mETPort;
	EditText mETUsername;
	EditText mETPassword;
	EditText PinNo1;
	EditText PinNo2;
	EditText PinNo3;
	EditText PinNo4;
	ProgressDialog mStartingProgressDialog;
	Handler mRunningHandler;
	boolean mIsCompleteGetInfo = true;
	boolean isPinWaiting = false;
	PinCheck mPincheck;
	PinConnectionInfo mGetAuthData;
	ArrayList mSelectConnectingBD = new ArrayList();
	ArrayList mConnectingBDPlayerSetting;
	ArrayList mBackupConnectingBDPlayerSetting;
	String mSelectedBD;

	// 200: 機器情報取得タイムアウト, 1: コマンド結果
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				if (!mIsCompleteGetInfo) {
					mStartingProgressDialog.dismiss();
					showRegistErrorDialog(R.string.common_dialog_message_error_regist_timeout);
				}
			} else if (msg.what == 1) {
				commandResult(msg.arg1, msg.arg2 == 1, (String) msg.obj);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_account);
		mContext = this;
		mRdNet = new RdNet();
		mClient = new RdHostContentProviderClient(this);
		mRdHost = new RdHost();
		RdNet.getRdHostFromBunddle(getIntent().getExtras(), mRdHost);

		mETIp = (EditText) findViewById(R.id.account_ip);
		mETMac = (EditText) findViewById(R.id.account_mac);
		mETPort = (EditText) findViewById(R.id.account_port);
		mETUsername = (EditText) findViewById(R.id.account_username);
		mETPassword = (EditText) findViewById(R.id.account_password);
		mETIp.setText(mRdHost.ip);
		mETMac.setText(mRdHost.mac);
		mETPort.setText(mRdHost.port);
		mETUsername.setText(mRdHost.username);
		mETPassword.setText(mRdHost.password);
		findViewById(R.id.account_save).setOnClickListener(new SettingsAccountActivity$3(this));
		findViewById(R.id.account_cancel).setOnClickListener(new SettingsAccountActivity$4(this));
		findViewById(R.id.account_bd_tv).setOnClickListener(new SettingsAccountActivity$5(this));
		findViewById(R.id.account_tv_bd).setOnClickListener(new SettingsAccountActivity$6(this));

		if (mRdHost.type == 0) {
			findViewById(R.id.account_tv_bd).setVisibility(View.GONE);
			return;
		}
		// レグザ: 接続するブルーレイの一覧と、PINコードによる登録
		findViewById(R.id.account_bd_tv).setVisibility(View.GONE);
		mETUsername.setVisibility(View.GONE);
		mETPassword.setVisibility(View.GONE);
		for (Iterator it = mClient.getRdHostList().iterator(); it.hasNext();) {
			RdHost host = (RdHost) it.next();
			if (host.type == 0 && !host.mac.equals("aa:ff:ff:ff:ff:ff")) {
				mSelectConnectingBD.add(host.name);
			}
		}
		mConnectingBDPlayerSetting = new FileManager(this).readBDPortListForTV(mRdHost.mac);
		mBackupConnectingBDPlayerSetting = new ArrayList(mConnectingBDPlayerSetting);
		if (!getIntent().getBooleanExtra("IS_SETTED", false)) {
			pincheck();
		}
	}

	void showSelectPort(CharSequence bdName) {
		CharSequence[] portList = new CharSequence[mExternalInputName.length];
		for (int i = 0; i < portList.length; i++) {
			portList[i] = mExternalInputName[i][1];
		}
		new AlertDialog.Builder(this).setTitle(bdName)
				.setItems(portList, new SettingsAccountActivity$7(this, portList)).show();
	}

	/**
	 * 接続要求を送り、レグザの応答を待つ
	 */
	void pincheck() {
		if (mRdHost.ip == null || "".equals(mRdHost.ip) || mRdHost.port == null || "".equals(mRdHost.port)) {
			showRegistErrorDialog(R.string.common_dialog_message_error_regist_uninputted);
			return;
		}
		mPincheck = new PinCheck(this, mRdHost);
		mStartingProgressDialog = new ProgressDialog(this);
		isPinWaiting = true;
		mHandler.post(new SettingsAccountActivity$8(this));
		mPincheck.requestConnect();
	}

	void showRegistErrorDialog(int id) {
		new AlertDialog.Builder(this).setTitle(R.string.common_dialog_title_error_regist).setMessage(id)
				.setPositiveButton(R.string.btn_ok, new SettingsAccountActivity$9(this, id))
				.setNegativeButton(R.string.btn_cancel, new SettingsAccountActivity$2(this)).show();
	}

	public void onCallBackCommandResult(int command, boolean result, String resultValue) {
		mHandler.obtainMessage(1, command, result ? 1 : 0, resultValue).sendToTarget();
	}

	void commandResult(int command, boolean result, String resultValue) {
		if (command == 201) {
			// 機器情報取得 (タイムアウト後の応答は捨てる)
			if (!result || mIsCompleteGetInfo) {
				return;
			}
			mIsCompleteGetInfo = true;
			mStartingProgressDialog.dismiss();
			if (resultValue.contains("name=")) {
				saveRdHost();
			} else {
				showRegistErrorDialog(R.string.common_dialog_message_error_regist_invalid);
			}
		} else if (command == 280) {
			// 接続要求: 1行目 状態, 2行目 password=暗号化パスワード&salt=Salt
			if (!isPinWaiting) {
				return;
			}
			mStartingProgressDialog.dismiss();
			if (result && mRdNet.resultValueGetStatus(resultValue) == 0) {
				Bundle auth = RdNet.resultItems(resultValue).get(0);
				mGetAuthData = new PinConnectionInfo();
				mGetAuthData.putEncryptedPassword(auth.getString("password"));
				mGetAuthData.putSaltString(auth.getString("salt"));
				showPincodeDialog();
			} else {
				showRegistErrorDialog(R.string.common_dialog_message_error_regist_pin_request);
			}
		} else if (command == 281) {
			// 接続確定
			if (result && mRdNet.resultValueGetStatus(resultValue) == 0) {
				saveRdHost();
			} else {
				showRegistErrorDialog(R.string.common_dialog_message_error_regist_pin_check);
			}
		}
	}

	void saveRdHost() {
		if (mRdHost.id >= 0) {
			mClient.updateById(mRdHost);
		} else {
			mRdHost.id = mClient.addHost(mRdHost);
		}
		finish();
	}

	void showPincodeDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_pincode, null);
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.pincode_dialog_title)
				.setMessage(R.string.pincode_dialog_message).setView(view)
				.setPositiveButton(R.string.btn_ok, new SettingsAccountActivity$13(this, view))
				.setOnCancelListener(new SettingsAccountActivity$14(this)).create();
		dialog.setOnShowListener(new SettingsAccountActivity$15(this, view));
		dialog.show();
	}

	void showPincodeInputErrorDialog() {
		new AlertDialog.Builder(this).setTitle(R.string.common_dialog_title_error_regist)
				.setMessage(R.string.pincode_dialog_message_error_input)
				.setPositiveButton(R.string.btn_ok, new SettingsAccountActivity$16(this)).show();
	}
}
