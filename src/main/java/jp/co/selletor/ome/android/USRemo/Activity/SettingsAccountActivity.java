/*
 * Account settings screen for one RdHost taken from the starting intent's extras. For type 0 hosts
 * it edits IP, MAC, port, user name and password, checks them with an info request and saves the
 * host once the reply contains name=; it can also link the host to a TV. Other types hide the
 * credential fields, list type 0 hosts so the user can assign each one an HDMI input, and, unless
 * the intent sets IS_SETTED, run PIN pairing: a connect request, a four-field PIN dialog checked
 * against the returned encrypted password and salt, then saving on confirmation. Network replies
 * come in through onCallBackCommandResult and are passed to mHandler, where commandResult handles
 * them.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.RZTagler.tag.model.PinConnectionInfo;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.BlurayTvSettingItem;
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
	/**
	 * False only while an info request is outstanding; it becomes true on the reply or when the
	 * progress dialog is dismissed, which the timeout also does, and replies that arrive after
	 * that are dropped.
	 */
	boolean mIsCompleteGetInfo = true;
	/**
	 * True while a PIN connect request is outstanding; dismissing its progress dialog clears it,
	 * so a later 280 reply is ignored.
	 */
	boolean isPinWaiting = false;
	PinCheck mPincheck;
	PinConnectionInfo mGetAuthData;
	/**
	 * Names of the selectable type 0 hosts, shown in the TV-to-BD dialog.
	 */
	ArrayList mSelectConnectingBD = new ArrayList();
	/**
	 * Entries of the form <BD name>/<input value>, e.g. MyBD/HDMI_2, read for this TV's MAC and
	 * written back by OK in the BD dialog.
	 */
	ArrayList mConnectingBDPlayerSetting;
	/**
	 * Copy taken at start; Cancel in the BD dialog restores the working list from it.
	 */
	ArrayList mBackupConnectingBDPlayerSetting;
	/**
	 * BD name picked in the BD list; PortChoiceClickListener uses it to build the entry.
	 */
	String mSelectedBD;

	// 200: 機器情報取得タイムアウト, 1: コマンド結果
	Handler mHandler = new Handler() {
		// what 200 arrives 3 s after an info request and reports a timeout only if no reply has
		// completed it; what 1 carries a command result with arg1 the command, arg2 1 for success
		// and obj the reply text.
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
		// Fields are filled from the extras; mRdHost.id later decides whether saveRdHost updates
		// or inserts.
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
		findViewById(R.id.account_save).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.account_cancel).setOnClickListener(new CancelClickListener(this));
		findViewById(R.id.account_bd_tv).setOnClickListener(new BlurayTvClickListener(this));
		findViewById(R.id.account_tv_bd).setOnClickListener(new TvBlurayClickListener(this));

		// Type 0 hosts keep the credential fields and the BD-to-TV button; every other type takes
		// the path below.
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
			// Hosts with this fixed MAC are left out of the list.
			if (host.type == 0 && !host.mac.equals("aa:ff:ff:ff:ff:ff")) {
				mSelectConnectingBD.add(host.name);
			}
		}
		mConnectingBDPlayerSetting = new FileManager(this).readBDPortListForTV(mRdHost.mac);
		mBackupConnectingBDPlayerSetting = new ArrayList(mConnectingBDPlayerSetting);
		// Hosts already registered skip PIN pairing.
		if (!getIntent().getBooleanExtra("IS_SETTED", false)) {
			pincheck();
		}
	}

	void showSelectPort(CharSequence bdName) {
		// The dialog shows the display names HDMI1 to HDMI4; the chosen index maps back to the
		// stored value in column 0.
		CharSequence[] portList = new CharSequence[mExternalInputName.length];
		for (int i = 0; i < portList.length; i++) {
			portList[i] = mExternalInputName[i][1];
		}
		new AlertDialog.Builder(this).setTitle(bdName)
				.setItems(portList, new PortChoiceClickListener(this, portList)).show();
	}

	/**
	 * 接続要求を送り、レグザの応答を待つ
	 */
	void pincheck() {
		// Without IP and port no request is sent; for non-type-0 hosts OK on the error dialog then
		// closes the screen.
		if (mRdHost.ip == null || "".equals(mRdHost.ip) || mRdHost.port == null || "".equals(mRdHost.port)) {
			showRegistErrorDialog(R.string.common_dialog_message_error_regist_uninputted);
			return;
		}
		mPincheck = new PinCheck(this, mRdHost);
		mStartingProgressDialog = new ProgressDialog(this);
		// The progress dialog is posted to mHandler before the request goes out, so it is shown
		// before any reply message is handled and commandResult has a shown dialog to dismiss.
		isPinWaiting = true;
		mHandler.post(new PinProgressRunnable(this));
		mPincheck.requestConnect();
	}

	void showRegistErrorDialog(int id) {
		new AlertDialog.Builder(this).setTitle(R.string.common_dialog_title_error_regist).setMessage(id)
				.setPositiveButton(R.string.btn_ok, new RegistErrorOkClickListener(this, id))
				.setNegativeButton(R.string.btn_cancel, new RegistErrorCancelClickListener(this)).show();
	}

	public void onCallBackCommandResult(int command, boolean result, String resultValue) {
		// Results are queued to mHandler with success packed as arg2 1 or 0, so commandResult runs
		// on the handler's thread.
		mHandler.obtainMessage(1, command, result ? 1 : 0, resultValue).sendToTarget();
	}

	void commandResult(int command, boolean result, String resultValue) {
		// Command numbers: 201 info reply, 280 connect reply, 281 connect confirmation; any other
		// number is ignored.
		if (command == 201) {
			// 機器情報取得 (タイムアウト後の応答は捨てる)
			if (!result || mIsCompleteGetInfo) {
				return;
			}
			mIsCompleteGetInfo = true;
			mStartingProgressDialog.dismiss();
			// A reply carrying name= counts as a valid device; anything else is reported as
			// invalid.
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
			// Status 0 in the reply means accepted; the first item bundle then supplies the
			// password and salt used to check the PIN locally.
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
		// A negative id means the host is not stored yet, so the id returned by addHost is kept;
		// in both cases the screen closes.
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
				.setPositiveButton(R.string.btn_ok, new PincodeOkClickListener(this, view))
				.setOnCancelListener(new PincodeCancelListener(this)).create();
		// The keyboard is requested on show, once the dialog's fields are attached.
		dialog.setOnShowListener(new PincodeShowListener(this, view));
		dialog.show();
	}

	void showPincodeInputErrorDialog() {
		new AlertDialog.Builder(this).setTitle(R.string.common_dialog_title_error_regist)
				.setMessage(R.string.pincode_dialog_message_error_input)
				.setPositiveButton(R.string.btn_ok, new PincodeInputErrorOkClickListener(this)).show();
	}

	static class RegistErrorCancelClickListener implements DialogInterface.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    RegistErrorCancelClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        // Cancel on any registration error closes the screen.
	        activity.finish();
	    }
	}

	static class SaveClickListener implements View.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    SaveClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(View v)
	    {
	        // Fields are copied into mRdHost before any check, so a later save uses the edited
	        // values.
	        activity.mRdHost.ip = activity.mETIp.getText().toString();
	        activity.mRdHost.username = activity.mETUsername.getText().toString();
	        activity.mRdHost.password = activity.mETPassword.getText().toString();
	        activity.mRdHost.mac = activity.mETMac.getText().toString();
	        activity.mRdHost.port = activity.mETPort.getText().toString();
	        if(activity.mRdHost.type == 0)
	        {
	            // The two demo hosts only close the screen.
	            if(activity.mRdHost.mac.equals("ab:ff:ff:ff:ff:ff") || activity.mRdHost.mac.equals("aa:ff:ff:ff:ff:ff"))
	                activity.finish();
	            else if(!activity.mRdHost.username.equals("") && !activity.mRdHost.password.equals(""))
	            {
	                activity.mStartingProgressDialog = new ProgressDialog(activity.mContext);
	                activity.mRunningHandler = new Handler();
	                activity.mRunningHandler.post(new GetInfoProgressRunnable(this));
	                // The activity itself receives the reply through onCallBackCommandResult.
	                activity.mRdNet.v1commandSendGetInfo(activity.mRdHost, (CallBackCommand)activity.mContext);
	                // The flag is cleared after the send and set true again when the answer arrives
	                // or the progress dialog is dismissed.
	                activity.mIsCompleteGetInfo = false;
	                Message msg = new Message();
	                msg.what = 200;
	                // After 3000 ms mHandler checks the flag; if no reply has completed it, it
	                // dismisses the progress dialog and shows the timeout error.
	                activity.mHandler.sendMessageDelayed(msg, 3000L);
	            } else
	            {
	                // An empty user name or password blocks the check; for type 0 hosts OK on the
	                // error dialog only closes the dialog.
	                activity.showRegistErrorDialog(R.string.common_dialog_message_error_regist_uninputted);
	            }
	        } else
	        {
	            // Other host types are not saved here; the screen just closes.
	            activity.finish();
	        }
	    }
	}

	static class GetInfoProgressRunnable implements Runnable
	{
	    final SaveClickListener saveListener;

	    GetInfoProgressRunnable(SaveClickListener outer)
	    {
	        saveListener = outer;
	    }

	    public void run()
	    {
	        saveListener.activity.mStartingProgressDialog.setMessage(saveListener.activity.mContext.getString(R.string.common_dialog_message_starting));
	        saveListener.activity.mStartingProgressDialog.show();
	        // The dismiss listener is attached after show; whichever path dismisses the dialog,
	        // reply or timeout, sets mIsCompleteGetInfo to true.
	        saveListener.activity.mStartingProgressDialog.setOnDismissListener(new GetInfoProgressDismissListener(this));
	    }
	}

	static class GetInfoProgressDismissListener implements DialogInterface.OnDismissListener
	{
	    final GetInfoProgressRunnable getInfoProgressRunnable;

	    GetInfoProgressDismissListener(GetInfoProgressRunnable outer)
	    {
	        getInfoProgressRunnable = outer;
	    }

	    public void onDismiss(DialogInterface dialog)
	    {
	        getInfoProgressRunnable.saveListener.activity.mIsCompleteGetInfo = true;
	    }
	}

	static class CancelClickListener implements View.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    CancelClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(View v)
	    {
	        activity.finish();
	    }
	}

	static class BlurayTvClickListener implements View.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    BlurayTvClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(View v)
	    {
	        List rdHostList = activity.mClient.getRdHostList();
	        List tvHostList = new ArrayList();
	        Iterator iterator = rdHostList.iterator();
	        List tvHostNameList = new ArrayList();
	        do
	        {
	            if(!iterator.hasNext())
	                break;
	            RdHost tmp = (RdHost)iterator.next();
	            // Types 1 and 3 are offered as TVs, except the host with this fixed MAC.
	            if(tmp.type == 1 || tmp.type == 3)
	                if(!tmp.mac.equals("ab:ff:ff:ff:ff:ff"))
	                {
	                    tvHostList.add(tmp);
	                    tvHostNameList.add(tmp.name);
	                }
	        } while(true);
	        CharSequence _sdl[] = (CharSequence[])tvHostNameList.toArray(new CharSequence[tvHostNameList.size()]);
	        int sdl_num = -1;
	        BlurayTvSettingItem readedTvSetting = new BlurayTvSettingItem();
	        FileManager readFm = new FileManager(activity.mContext);
	        readedTvSetting = readFm.readBlurayTvSetting(activity.mRdHost.mac);
	        if(readedTvSetting != null)
	        {
	            // Preselects the TV whose name matches the saved setting; the last match wins, and
	            // -1 leaves no row checked.
	            for(int i = 0; i < tvHostNameList.size(); i++)
	                if(((String)tvHostNameList.get(i)).equals(readedTvSetting.getTvName()))
	                    sdl_num = i;

	        }
	        AlertDialog.Builder _adialog2 = new AlertDialog.Builder(activity.mContext);
	        _adialog2.setTitle(R.string.setting_menu_bluray_tv_connection);
	        _adialog2.setSingleChoiceItems(_sdl, sdl_num, new TvChoiceClickListener(this, tvHostList));
	        // OK only closes the dialog; the choice is saved as soon as a row is tapped.
	        _adialog2.setPositiveButton(R.string.btn_ok, null);
	        _adialog2.show();
	    }
	}

	static class TvChoiceClickListener implements DialogInterface.OnClickListener
	{
	    final BlurayTvClickListener blurayTvListener;
	    private final List tvHostList;

	    TvChoiceClickListener(BlurayTvClickListener outer, List list)
	    {
	        blurayTvListener = outer;
	        tvHostList = list;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        FileManager fm = new FileManager(blurayTvListener.activity.mContext);
	        // Tapping a TV writes the connection port and a setting with this BD's name, the TV's
	        // name and MAC, and external input value "0".
	        fm.writeBDConnectingPort(blurayTvListener.activity.mRdHost.mac, (RdHost)tvHostList.get(which));
	        BlurayTvSettingItem setting = new BlurayTvSettingItem();
	        setting.putBdName(blurayTvListener.activity.mRdHost.name);
	        setting.putTvName(((RdHost)tvHostList.get(which)).name);
	        setting.putTvMacAddress(((RdHost)tvHostList.get(which)).mac);
	        setting.putTvExternalInput("0");
	        fm.writeBlurayTvSetting(blurayTvListener.activity.mRdHost.mac, setting);
	    }
	}

	static class TvBlurayClickListener implements View.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    TvBlurayClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(View v)
	    {
	        CharSequence sdl[] = (CharSequence[])activity.mSelectConnectingBD.toArray(new CharSequence[activity.mSelectConnectingBD.size()]);
	        AlertDialog.Builder _adialog = new AlertDialog.Builder(activity.mContext);
	        _adialog.setTitle(R.string.setting_regist_tv_bluray_select);
	        // Nothing is preselected; picking a BD opens the port dialog on top.
	        _adialog.setSingleChoiceItems(sdl, -1, new BlurayChoiceClickListener(this, sdl));
	        // OK saves the working list and Cancel reverts it to the backup, so port picks made in
	        // the meantime take effect only after OK.
	        _adialog.setPositiveButton(R.string.btn_ok, new BlurayPortOkClickListener(this));
	        _adialog.setNegativeButton(R.string.btn_cancel, new BlurayPortCancelClickListener(this));
	        _adialog.show();
	    }
	}

	static class BlurayChoiceClickListener implements DialogInterface.OnClickListener
	{
	    final TvBlurayClickListener tvBlurayListener;
	    private final CharSequence bdList[];

	    BlurayChoiceClickListener(TvBlurayClickListener outer, CharSequence charsequence[])
	    {
	        tvBlurayListener = outer;
	        bdList = charsequence;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        (new StringBuilder(String.valueOf(bdList[which]))).append(" Selected").toString();
	        // Kept so the port choice can be paired with this BD.
	        tvBlurayListener.activity.mSelectedBD = bdList[which].toString();
	        tvBlurayListener.activity.showSelectPort(bdList[which]);
	    }
	}

	static class BlurayPortOkClickListener implements DialogInterface.OnClickListener
	{
	    final TvBlurayClickListener tvBlurayListener;

	    BlurayPortOkClickListener(TvBlurayClickListener outer)
	    {
	        tvBlurayListener = outer;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        FileManager fm = new FileManager(tvBlurayListener.activity.mContext);
	        fm.writeBDPortListForTV(tvBlurayListener.activity.mRdHost.mac, tvBlurayListener.activity.mConnectingBDPlayerSetting);
	    }
	}

	static class BlurayPortCancelClickListener implements DialogInterface.OnClickListener
	{
	    final TvBlurayClickListener tvBlurayListener;

	    BlurayPortCancelClickListener(TvBlurayClickListener outer)
	    {
	        tvBlurayListener = outer;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        tvBlurayListener.activity.mConnectingBDPlayerSetting = new ArrayList(tvBlurayListener.activity.mBackupConnectingBDPlayerSetting);
	    }
	}

	static class PortChoiceClickListener implements DialogInterface.OnClickListener
	{
	    final SettingsAccountActivity activity;
	    private final CharSequence portList[];

	    PortChoiceClickListener(SettingsAccountActivity activity, CharSequence charsequence[])
	    {
	        this.activity = activity;
	        portList = charsequence;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        (new StringBuilder(String.valueOf(portList[which]))).append(" Selected").toString();
	        // Builds e.g. MyBD/HDMI_3 for index 2, then drops existing entries whose BD part
	        // matches before adding it, so the new entry replaces the BD's earlier one.
	        String selectedPort = (new StringBuilder(String.valueOf(activity.mSelectedBD))).append("/").append(SettingsAccountActivity.mExternalInputName[which][0]).toString();
	        for(int i = 0; i < activity.mConnectingBDPlayerSetting.size(); i++)
	        {
	            String state[] = ((String)activity.mConnectingBDPlayerSetting.get(i)).split("\\/");
	            (new StringBuilder("check ")).append(state[0]).append(":").append(state[1]).toString();
	            if(state[0].equals(activity.mSelectedBD))
	                activity.mConnectingBDPlayerSetting.remove(i);
	        }

	        activity.mConnectingBDPlayerSetting.add(selectedPort);
	    }
	}

	static class PinProgressRunnable implements Runnable
	{
	    final SettingsAccountActivity activity;

	    PinProgressRunnable(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void run()
	    {
	        // Dismissing this dialog clears isPinWaiting, so a 280 reply that comes later is
	        // ignored.
	        activity.mStartingProgressDialog.setMessage(activity.mContext.getString(R.string.common_dialog_message_starting));
	        activity.mStartingProgressDialog.show();
	        activity.mStartingProgressDialog.setOnDismissListener(new PinProgressDismissListener(this));
	    }
	}

	static class PinProgressDismissListener implements DialogInterface.OnDismissListener
	{
	    final PinProgressRunnable pinProgressRunnable;

	    PinProgressDismissListener(PinProgressRunnable outer)
	    {
	        pinProgressRunnable = outer;
	    }

	    public void onDismiss(DialogInterface dialog)
	    {
	        pinProgressRunnable.activity.isPinWaiting = false;
	    }
	}

	static class RegistErrorOkClickListener implements DialogInterface.OnClickListener
	{
	    final SettingsAccountActivity activity;
	    private final int finishFlag;

	    RegistErrorOkClickListener(SettingsAccountActivity activity, int i)
	    {
	        this.activity = activity;
	        finishFlag = i;
	    }

	    public void onClick(DialogInterface dialog, int id)
	    {
	        // Only non-type-0 hosts react: a failed PIN check restarts pairing and any other error
	        // closes the screen; for type 0 OK just closes the dialog.
	        if(activity.mRdHost.type != 0)
	            if(finishFlag == R.string.common_dialog_message_error_regist_pin_check)
	                activity.pincheck();
	            else
	                activity.finish();
	    }
	}

	static class PincodeOkClickListener implements DialogInterface.OnClickListener
	{
	    final SettingsAccountActivity activity;
	    private final View pincode;

	    PincodeOkClickListener(SettingsAccountActivity activity, View view)
	    {
	        this.activity = activity;
	        pincode = view;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        activity.PinNo1 = (EditText)pincode.findViewById(R.id.pinno1);
	        activity.PinNo2 = (EditText)pincode.findViewById(R.id.pinno2);
	        activity.PinNo3 = (EditText)pincode.findViewById(R.id.pinno3);
	        activity.PinNo4 = (EditText)pincode.findViewById(R.id.pinno4);
	        // The four fields are joined in order, e.g. 1, 2, 3, 4 gives 1234. A passing check
	        // returns with nothing more done here; a failing one shows an input error and cancels
	        // the connection request.
	        String pincode = (new StringBuilder(String.valueOf(activity.PinNo1.getText().toString()))).append(activity.PinNo2.getText().toString()).append(activity.PinNo3.getText().toString()).append(activity.PinNo4.getText().toString()).toString();
	        if(activity.mPincheck.checkPinCode(pincode, activity.mGetAuthData))
	            return;
	        activity.showPincodeInputErrorDialog();
	        activity.mPincheck.requestCancelConnection();
	    }
	}

	static class PincodeCancelListener implements DialogInterface.OnCancelListener
	{
	    final SettingsAccountActivity activity;

	    PincodeCancelListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onCancel(DialogInterface dialog)
	    {
	        // Backing out of the PIN dialog cancels the pending connection.
	        activity.mPincheck.requestCancelConnection();
	    }
	}

	static class PincodeShowListener implements DialogInterface.OnShowListener
	{
	    final SettingsAccountActivity activity;
	    private final View pincode;

	    PincodeShowListener(SettingsAccountActivity activity, View view)
	    {
	        this.activity = activity;
	        pincode = view;
	    }

	    public void onShow(DialogInterface dialog)
	    {
	        EditText et = (EditText)pincode.findViewById(R.id.pinno1);
	        // input_method is the service name that returns the InputMethodManager.
	        InputMethodManager imm = (InputMethodManager)activity.getSystemService("input_method");
	        imm.showSoftInput(et, 0);
	    }
	}

	static class PincodeInputErrorOkClickListener implements DialogInterface.OnClickListener
	{
	    final SettingsAccountActivity activity;

	    PincodeInputErrorOkClickListener(SettingsAccountActivity activity)
	    {
	        this.activity = activity;
	    }

	    public void onClick(DialogInterface dialog, int which)
	    {
	        // Closing the error dialog starts pairing again with a new connect request.
	        dialog.cancel();
	        activity.pincheck();
	    }
	}
}
