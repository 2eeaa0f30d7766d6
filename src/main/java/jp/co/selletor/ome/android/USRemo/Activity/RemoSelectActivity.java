/*
 * Lists remote hosts from the content-provider database and from a background network search, lets
 * the user pick one, and opens a control screen for it. Both sources write into the single
 * mRdHostList. The adapter reads that list directly, RdNet was given the same list, and blocks
 * that change or read it lock on the list. For most host types, picking one starts a chain on
 * mainHandler: an IR blaster settings command, then a CEC device list command, each with a
 * three-second timeout. The next screen opens only when both succeed, and two completion flags
 * route each reply arriving through the shared callback.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.DeviceIpBlurayActivity;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.DeviceIpTvActivity;
import jp.co.selletor.ome.android.USRemo.Preference.RemoSettingMainPreference;
import jp.co.selletor.ome.android.USRemo.Presenter.TabPresenter;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;
import jp.co.selletor.ome.android.USRemo.Util.Logger;

/**
 * リモ選択画面Activity
 */
public class RemoSelectActivity extends BaseActivity implements CallBackCommand {

    //検索で見つかったリモ
    HostListAdapter m_hostListAdapter;
    /**
     * Built in onCreate around mRdHostList, so it refers to the same list object the adapter
     * reads.
     */
    RdNet mRd;
    /**
     * This one instance is shared by the adapter, RdNet and the UI code, so it is only cleared or
     * changed in place and never reassigned. The synchronized blocks lock on this object.
     */
    List mRdHostList;
    ListView m_hostListView;
    RdHost m_selectRdHost;
    ProgressBar m_progSearch;
    /**
     * Written by the UI thread (onPause, SearchStart) and by the search thread at its end.
     * volatile makes a stop from onPause visible to the loop at its next check.
     */
    volatile boolean isSearchNow = false; //実行中判定
    /**
     * Marks which search thread currently owns the query. An older thread that sees another thread
     * here exits without touching the query or the flag.
     */
    volatile Thread mSearchThread;

    String m_IP;

    TextView mTitle;
    TextView mTimecode;
    TextView mChapter;

    SharedPreferences m_prefSTATE;

    int data;

    /**
     * With the loop in SearchStart, a value of 2 gives four queries before stopping: the break
     * happens once i reaches 3.
     */
    final static int QueryTimes = 2; // ４回探す
    /**
     * Used twice per round, so a round lasts 10 seconds. A full search takes 3 × 10 + 5 = 35
     * seconds.
     */
    final static int QueryKeepTime = 5000; // ５秒後

    /**
     * What codes handled by mainHandler. They are kept clear of 0 and 1, which that handler treats
     * as host-list updates.
     */
    private static final int MESSAGE_COMMAND_IRB_SETTING_SUCCESS = 100;
    private static final int MESSAGE_COMMAND_IRB_SETTING_TIMEOUT = 200;
    private static final int MESSAGE_COMMAND_CEC_SETTING_SUCCESS = 300;
    private static final int MESSAGE_COMMAND_CEC_SETTING_TIMEOUT = 400;
    private static final int MESSAGE_COMMAND_DEMO_SUCCESS = 500;
    private static final int MESSAGE_COMMAND_ERROR = 600;

    /**
     * Each flag is false only while its settings command waits for a reply. The callback and the
     * timeout both check it, so whichever arrives first handles the outcome and the other does
     * nothing.
     */
    boolean mIsCompleteGetIRBSetting = true;
    boolean mIsCompleteGetCECSetting = true;

    /**
     * The row TextView that was tapped and highlighted. Error paths, onPause and the dialog's
     * dismiss listener set it back to white.
     */
    View mSelView = null;//選択されたView

    DemoDatas mDemoDatas;

    private TabPresenter mTabPresenter;

    Context mContext;
    ProgressDialog mStartingProgressDialog;
    Handler mRunningHandler;
    Handler mainHandler;

    /**
     * Stays "" when the start intent has no extras. Bundle.getString returns null when the key is
     * missing.
     */
    String mStringCallFrom = "";

    // 検出
    final void SearchStart() {
        // Also returns when a search is already running, so repeated button taps do not start
        // parallel threads.
        if (null == mRd) return;
        if (isSearchNow) return;

        isSearchNow = true;
        m_progSearch.setVisibility(View.VISIBLE);

        // Each round asks RdNet to query the network, then waits 5 seconds. A failed
        // InterruptedException is only printed, and the loop carries on.
        Thread t = new Thread() {
            public void run() {
                int i = 0;
                // The loop ends when onPause clears isSearchNow or a newer thread takes over
                // mSearchThread, at the latest after four queries.
                while (isSearchNow && mSearchThread == this) {
                    mRd.StartThreadQuery(mainHandler);
                    try {
                        sleep(QueryKeepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (i > QueryTimes) break;
                    try {
                        sleep(QueryKeepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                // A search started again by onResume owns the query and the flag from here on.
                if (mSearchThread != this) return;
                //停止
                mRd.StopThreadQuery();

                // View changes must run on the UI thread, so hiding the progress bar and restoring
                // the stored selection are posted to mainHandler.
                mainHandler.post(new Runnable() {
                    public void run() {
                        m_progSearch.setVisibility(View.INVISIBLE);
                        checkLastRdHost();
                    }
                });

                // Cleared last, after the query has stopped, so SearchStart cannot start a new
                // thread while this one is still shutting down.
                isSearchNow = false;
            }
        };
        t.setName("HostListUpdateThread");
        // Assigned before start() so the ownership check in the loop already matches on the first
        // round.
        mSearchThread = t;
        t.start();
    }

    /**
     * Restores the host that was last opened by matching the id saved under SELECT_RDHOST_ID in
     * the STATE preferences. With the default -1, or when no listed host has that id, the current
     * selection is left as it is.
     */
    final void checkLastRdHost() {
        long lastSel = m_prefSTATE.getLong("SELECT_RDHOST_ID", -1);
        if (-1 != lastSel) {
            for ( Iterator i = mRdHostList.iterator(); i.hasNext(); ) {
                RdHost rdhost = (RdHost) i.next();
                if (lastSel == rdhost.id) {
                    m_selectRdHost = rdhost;
                    m_hostListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * ディスプレイの密度をチェックする
     */
    private void checkScaledDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * デモDBの初期化
     */
    private void initDemoDB() {

        // デモモード状態の取得
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Demo mode defaults to on. When it is off, the database is left untouched.
        boolean isDemo = sp.getBoolean("checkbox_demo", true);
        if (false == isDemo) return;

        RdHostContentProviderClient client = new RdHostContentProviderClient(this);
        // DBからすべてのRDデータを取得
        List rdList = client.getRdHostList();
        DemoDatas datas = new DemoDatas(this);
        // Removes the two demo MAC entries first, so demo hosts are never stored twice and vanish
        // if the demo flag is off.
        for ( Iterator i = rdList.iterator(); i.hasNext(); ) {
            RdHost rdhost = (RdHost) i.next();
            if (rdhost.mac.equals("ab:ff:ff:ff:ff:ff") || rdhost.mac.equals("aa:ff:ff:ff:ff:ff")) {
                client.deleteHost(rdhost.id);
            }
        }

        // Depends on mDemoDatas, so onCreate must build it before calling this method.
        if (mDemoDatas.getDemoFlag()) {
            client.addHost(datas.getDemoUsTvHost());
            client.addHost(datas.getDemoUsRdHost());
        }
    }

    /**
     * CEC 設定取得コマンド送信
     */
    final void sendCommandGetCecDeviceList() {
        // The flag goes false before sending, so onCallBackCommandResult sends the reply into the
        // CEC branch. The IRB flag is already true at this point, because this call only follows
        // an IRB success.
        mIsCompleteGetCECSetting = false;
        mRd.commandSendGetCecDeviceList(m_selectRdHost, (CallBackCommand) mContext);
        Message m = new Message();
        m.what = MESSAGE_COMMAND_CEC_SETTING_TIMEOUT;
        // If no reply clears the flag within 3 seconds, the handler shows the timeout dialog.
        mainHandler.sendMessageDelayed(m, 3000);// 3秒後にタイムアウト
    }

    /**
     * コマンドでエラーが出た時のエラーメッセージを表示
     * @param status StatusError
     */
    final void showCommandError(int command, int status) {
        String baseMessage = "RemoSelectActivity#showCommandError command:" + command + " status:" + status;
        // Status -1 is what the callback uses for a failed send, with command 0, so it shows the
        // connection-wait message. Status 3 shows the auth message only for command 262. Any other
        // status shows no dialog.
        switch (status) {
            case -1:
            {
                showRegistErrorDialog(R.string.string_command_error_conwait);
                break;
            }
            case 3:
            {
                if (262 == command) {
                    // IRB 設定取得コマンドの場合にエラーメッセージを変更
                    showRegistErrorDialog(R.string.string_command_error_auth);
                }
                break;
            }
            default:
            {
                break;
            }
        }
    }

    /**
     * エラーメッセージを表示
     * @param resourceid エラーメッセージのリソースID int型
     */
    final void showRegistErrorDialog(int resourceid) {
        // The OK button only closes the dialog and does nothing else.
        AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
        dlg.setTitle(R.string.string_error);
        dlg.setMessage(resourceid);
        dlg.setIcon(android.R.drawable.ic_dialog_alert);
        dlg.setPositiveButton(R.string.string_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dlg.show();
    }

    /**
     * TVアプリ画面(動的タブあり)、又は携帯アプリ画面へ遷移
     */
    final void startActivityToRegzaAppActivity() {
        // The presenter gets the RdNet and the chosen host before it builds the tab list.
        mTabPresenter.setRdSetting(mRd, m_selectRdHost);
        mTabPresenter.createTabList();

        Intent intent;
        // On tablets a VIEW intent with the custom usremo URI opens the screen. On phones an
        // explicit intent opens DeviceIpTvActivity.
        if (true == Constant.mIsTablet) {
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity/"));
        } else {
            intent = new Intent(mContext, DeviceIpTvActivity.class);
        }
        // Fills in the device's own IP and the derived broadcast address before the host id is put
        // into the intent.
        m_selectRdHost.my_ip = m_IP;
        m_selectRdHost.broadcast = mRd.getBroadCastAddr(m_IP);
        setIntentRdHostId(intent, m_selectRdHost);
        // Started with request code ACTION, so onActivityResult only refreshes the list when the
        // user returns.
        initIntent(intent);
        ((Activity) mContext).startActivityForResult(intent, ACTION);
    }

    /**
     * RDHostListをDBへ反映する
     */
    final void updateRdHostList(List rdHostList) {
        // Only hosts with a database id, meaning not -1, are written back. Hosts found by the
        // search but never stored are skipped.
        RdHostContentProviderClient client = new RdHostContentProviderClient(this);
        for (int i=0; i < rdHostList.size(); i++) {
            RdHost rdhost = (RdHost)rdHostList.get(i);
            if ( -1 != rdhost.id) {
                int result = client.updateById(rdhost);
                Logger.d("updataByID" + result);
            }
        }
    }

    //画面遷移
    final static int SETTING = 0;
    final static int ACTION = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // After the account screen returns, reloads the database and merges it into the list
            // by MAC. Matching entries are updated field by field, so the same objects stay in the
            // list and rows tagged with them stay valid. Hosts with new MACs are appended.
            case SETTING:
            	//ユーザ登録所を終える
                synchronized (mRdHostList) {
                    RdHostContentProviderClient client = new RdHostContentProviderClient(this);
                    List list = client.getRdHostList();
                    for ( Iterator i = list.iterator(); i.hasNext(); ) {
                        RdHost newrd = (RdHost) i.next();
                        //mRdHsotListの中で該当のあるものを探す
                        boolean isFound = false;
                        for ( Iterator j = mRdHostList.iterator(); j.hasNext(); ) {
                            RdHost rd = (RdHost) j.next();
                            if (rd.mac.equals(newrd.mac)) {
                                isFound = true;
                                rd.ip = newrd.ip;
                                rd.username = newrd.username;
                                rd.password = newrd.password;
                                rd.mac = newrd.mac;
                                rd.port = newrd.port;
                                rd.type = newrd.type;
                                rd.phrase = newrd.phrase;
                                rd.m_code = newrd.m_code;
                                rd.ch = newrd.ch;
                            }
                        }
                        if (!isFound) {
                            mRdHostList.add(newrd);
                        }
                    }
                    m_hostListAdapter.notifyDataSetChanged();
                }
                break;
            case ACTION:
                m_hostListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onCallBackCommandResult(int command, boolean result, String resultValue) {
        String baseMessage = "RemoSelectActivity#onCallBackCommandResult"
                             + " command:" + command
                             + " result:" + result
                             + " resultValue:" + resultValue;

        // Which command is awaited decides the branch, and IRB is checked first. The flag is set
        // to done before the command code is checked, so a reply with another code also ends the
        // wait, and the pending timeout then finds the flag set and does nothing.
        if (mIsCompleteGetIRBSetting == false) {
            // コマンド完了状態にする。
            mIsCompleteGetIRBSetting = true;

            if (command == 262) {
                Message msg = new Message();
                // タイムアウトのメッセージは不要なので削除する。
                mainHandler.removeMessages(MESSAGE_COMMAND_IRB_SETTING_TIMEOUT);
                if (result) {
                    int status = mRd.resultValueGetStatus(resultValue);
                    // Statuses 0 and 3 both count as success. The parsed IR blaster list is stored
                    // in Constant for later screens, and the success message then starts the CEC
                    // command.
                    if (status == 0 || status == 3) {
                        Constant.mIrBlasterSettingItemList = mRd.resultValueGetIRBSetting(resultValue);
                        msg.what = MESSAGE_COMMAND_IRB_SETTING_SUCCESS;
                        mainHandler.sendMessageDelayed(msg, 0);
                    } else {
                        msg.what = MESSAGE_COMMAND_ERROR;
                        msg.arg1 = 262;
                        msg.arg2 = status;
                        mainHandler.sendMessageDelayed(msg, 0);
                    }
                } else {
                    // Covers a failed send: arg1 0 and arg2 -1 become the connection-wait dialog
                    // in showCommandError.
                    msg.what = MESSAGE_COMMAND_ERROR;
                    msg.arg1 = 0;
                    msg.arg2 = -1;
                    mainHandler.sendMessageDelayed(msg, 0);
                }
            }
        } else if (mIsCompleteGetCECSetting == false) {
            // コマンド完了状態にする。
            mIsCompleteGetCECSetting = true;

            // Same handling as the IRB branch, for the CEC device list reply. On success the
            // handler dismisses the dialog and opens the next screen.
            if (command == 271) {
                Message msg = new Message();
                // タイムアウトのメッセージは不要なので削除する。
                mainHandler.removeMessages(MESSAGE_COMMAND_CEC_SETTING_TIMEOUT);
                if (result) {
                    int status = mRd.resultValueGetStatus(resultValue);
                    if (status == 0 || status == 3) {
                        Constant.mCecDeviceListItemList = mRd.resultValueGetCecDeviceList(resultValue);
                        msg.what = MESSAGE_COMMAND_CEC_SETTING_SUCCESS;
                        mainHandler.sendMessageDelayed(msg, 0);
                    } else {
                        msg.what = MESSAGE_COMMAND_ERROR;
                        msg.arg1 = 271;
                        msg.arg2 = status;
                        mainHandler.sendMessageDelayed(msg, 0);
                    }
                } else {
                    msg.what = MESSAGE_COMMAND_ERROR;
                    msg.arg1 = 0;
                    msg.arg2 = -1;
                    mainHandler.sendMessageDelayed(msg, 0);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remoselect_main_layout);

        checkScaledDensity();

        mContext = this;

        // Type 1 means tablet and is locked to sensor landscape. Type 0 means phone and is locked
        // to portrait. Any other value leaves both the orientation and Constant.mIsTablet
        // unchanged.
        int scerementType = checkScreenType();
        if ( scerementType == 1 ) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            //タブレット
            Constant.mIsTablet = true;
        } else if ( scerementType == 0 ) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //スマートフォン
            Constant.mIsTablet = false;
        }

        // Must come before initDemoDB, which reads mDemoDatas.
        mDemoDatas = new DemoDatas(mContext);
        mTabPresenter = new TabPresenter(mContext);

        initDemoDB();

        // Mode 0 is MODE_PRIVATE. This file keeps the id of the last opened host.
        m_prefSTATE = getSharedPreferences("STATE", 0);

        Intent startIntent = getIntent();
        if ( null != startIntent) {
            Bundle bundle = startIntent.getExtras();
            if ( null != bundle ) {
                mStringCallFrom = bundle.getString("CALL_FROM");
            }
        }

        //UIスレッドのメッセージ処理
        mainHandler = new Handler() {
            public void handleMessage(Message msg) {
                String baseMessage = "RemoSelectActivity#handleMessage msg.what:" + msg.what;
                // What 0 refreshes the rows and writes changed hosts with a database id back to
                // storage. What 1 carries one host in its Bundle, which is unpacked into a new
                // RdHost and appended. Both run under the list lock.
                if (msg.what == 0) {
                    synchronized(mRdHostList) {
                        if (null != m_hostListAdapter) {
                            m_hostListAdapter.notifyDataSetChanged();
                        }
                        //上記で取得したデータをRdHost格納
                        updateRdHostList(mRdHostList);
                    }
                } else if (msg.what == 1) {
                    Bundle data = msg.getData();
                    RdHost rd = new RdHost();
                    RdNet.getRdHostFromBunddle(data, rd);
                    synchronized (mRdHostList) {
                        mRdHostList.add(rd);
                        m_hostListAdapter.notifyDataSetInvalidated();
                    }
                } else if (msg.what == MESSAGE_COMMAND_IRB_SETTING_TIMEOUT) {
                    // A timeout counts only when its command is still pending. If the reply
                    // already came, the flag is true and the stale timeout is ignored.
                    if (mIsCompleteGetIRBSetting == false) {
                        // タイムアウトが来ている時点でまだ、コマンドの完了が呼ばれていないため、
                        // コマンドの完了状態にする。
                        mIsCompleteGetIRBSetting = true;
                        // IrBlaster のタイムアウトのメッセージは不要なので削除する。
                        mainHandler.removeMessages(MESSAGE_COMMAND_IRB_SETTING_TIMEOUT);
                        // 通信タイムアウトのため、通信エラーダイアログを表示する。
                        mStartingProgressDialog.dismiss();
                        if (null != mSelView) {
                            mSelView.setBackgroundColor(Color.WHITE);
                        }
                        showRegistErrorDialog(R.string.string_communication_timeout);
                    }
                } else if (msg.what == MESSAGE_COMMAND_CEC_SETTING_TIMEOUT) {
                    if (mIsCompleteGetCECSetting == false) {
                        // タイムアウトが来ている時点でまだ、コマンドの完了が呼ばれていないため、
                        // コマンドの完了状態にする。
                        mIsCompleteGetCECSetting = true;
                        // CEC のタイムアウトのメッセージは不要なので削除する。
                        mainHandler.removeMessages(MESSAGE_COMMAND_CEC_SETTING_TIMEOUT);
                        // 通信タイムアウトのため、通信エラーダイアログを表示する。
                        mStartingProgressDialog.dismiss();
                        if (null != mSelView) {
                            mSelView.setBackgroundColor(Color.WHITE);
                        }
                        showRegistErrorDialog(R.string.string_communication_timeout);
                    }
                } else if (msg.what == MESSAGE_COMMAND_IRB_SETTING_SUCCESS) {
                    // A successful IRB reply leads straight to the second step of the chain.
                    sendCommandGetCecDeviceList();
                } else if (msg.what == MESSAGE_COMMAND_CEC_SETTING_SUCCESS) {
                    // コマンド成功状態
                    mStartingProgressDialog.dismiss();

                    startActivityToRegzaAppActivity();
                } else if (msg.what == MESSAGE_COMMAND_DEMO_SUCCESS) {
                    // Demo hosts skip both commands, because their settings were already filled
                    // from demo data when the row was tapped.
                    mStartingProgressDialog.dismiss();
                    startActivityToRegzaAppActivity();
                } else if (msg.what == MESSAGE_COMMAND_ERROR) {
                    // コマンドエラーが発生したので、コマンドエラーを表示する。
                    mStartingProgressDialog.dismiss();
                    if (null != mSelView) {
                        mSelView.setBackgroundColor(Color.WHITE);
                    }
                    showCommandError(msg.arg1, msg.arg2);
                }
            }
        };//mainHandler = new Handler() {}

        findViewById(R.id.regzaapp_select_fore_setting).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                // Picks the settings screen by screen type: SettingsMenuActivity in one case, the
                // preference screen in the other.
                if (isScreenTypeGB()) {
                    intent = new Intent(mContext, SettingsMenuActivity.class); //GB設定
                } else {
                    intent = new Intent(mContext, RemoSettingMainPreference.class); //ICS以降設定画面
                }
                mContext.startActivity(intent);
            }
        });

        // リモコン情報を読み込む
        RdHostContentProviderClient client = new RdHostContentProviderClient(this);
        // Loaded from the database before the adapter and RdNet are created, because both use this
        // list.
        mRdHostList = client.getRdHostList();

        m_hostListView = (ListView) findViewById(R.id.list);
        m_progSearch = (ProgressBar) findViewById(R.id.listProgBar);

        //検索切り替えボタン
        findViewById(R.id.manualSearchbtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                SearchStart();
            }
        });

        WifiManager wman = (WifiManager) getSystemService(WIFI_SERVICE);
        // The int holds the address with its lowest byte first, so the shifts print it in that
        // order. For example 0x0100A8C0 becomes 192.168.0.1. An address of 0 gives 0.0.0.0.
        int ip = wman.getConnectionInfo().getIpAddress();
        StringBuilder sb = new StringBuilder();
        sb.append(((ip >> 0) & 0xff)).append(".").append(((ip >> 8) & 0xff)).append(".").append(((ip >> 16) & 0xff)).append(".").append(((ip >> 24) & 0xff));
        m_IP = sb.toString();
        // The adapter is created and attached under the list lock, like every other reader of the
        // list.
        synchronized (mRdHostList) {
            m_hostListAdapter = new HostListAdapter(this, mContext);
            m_hostListView.setAdapter(m_hostListAdapter);
        }

        // Gets the same list object, so hosts it handles and the rows shown refer to the same
        // objects.
        mRd = new RdNet(mRdHostList);
        mRd.putIP(m_IP);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns false so no menu item is handled here.
        return false;
    }

    protected void onPause() {
        super.onPause();

        // Tells the search loop to stop at its next check. The query is stopped at once below.
        isSearchNow = false;
        m_progSearch.setVisibility(View.INVISIBLE);

        mRd.StopThreadQuery();
        // Removes the tap highlight and forgets the view, so a later dismiss or timeout does not
        // recolor a reused row.
        if (null != mSelView) {
            final View selView = mSelView;
            RdHost rdhost = (RdHost) mSelView.getTag();
            boolean alive = rdhost.isAlive;
            selView.setBackgroundColor(Color.WHITE);
            mSelView = null;
        }
        m_hostListAdapter.notifyDataSetChanged();
    }

    protected void onResume() {
        super.onResume();

        // Cleared in place rather than replaced, because the adapter and RdNet share this object.
        mRdHostList.clear();

        //実行時スレッド
        SearchStart();

        //region デモモード
        // デモモードの確認
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDemo = sp.getBoolean("checkbox_demo", true);
        for ( Iterator j = mRdHostList.iterator(); j.hasNext(); ) {
                RdHost rdhost = (RdHost) j.next();
                if ((rdhost.mac.equals("aa:ff:ff:ff:ff:ff") || rdhost.mac.equals("ab:ff:ff:ff:ff:ff")) && !isDemo) {
                //デモデータ以外を許可
                mRdHostList.remove(rdhost);
            }
        }
        //endregion

        synchronized (mRdHostList) {
            // DBから取得
            RdHostContentProviderClient client = new RdHostContentProviderClient(this);
            List copyList = client.getRdHostList();
            // Merges the database into the list by MAC. Matches are updated in place, including
            // their id, which updateRdHostList relies on to write them back. Unmatched hosts are
            // appended.
            for ( Iterator i = copyList.iterator(); i.hasNext(); ) {
                RdHost s_rdhost = (RdHost) i.next();
                // デバッグ用メッセージ
                String debugMsg = "s_rdhost: " + s_rdhost;

                boolean isFound = false;
                // リモコン情報の一覧から、DBから取得したリモコン情報を探す。
                for ( Iterator j = mRdHostList.iterator(); j.hasNext(); ) {
                    RdHost d_rdhost = (RdHost) j.next();
                    debugMsg = "d_rdhost: " + d_rdhost;
                    if (d_rdhost.mac.equals(s_rdhost.mac)) {
                        debugMsg = "s_rdhost.username: " + s_rdhost.username;
                        isFound = true;
                        // リモコン情報が存在するため、リモコン情報を上書きする。
                        d_rdhost.id = s_rdhost.id;
                        d_rdhost.username = s_rdhost.username;
                        d_rdhost.password = s_rdhost.password;
                        d_rdhost.mac = s_rdhost.mac;
                        d_rdhost.port = s_rdhost.port;
                        d_rdhost.type = s_rdhost.type;
                        d_rdhost.phrase = s_rdhost.phrase;
                        d_rdhost.m_code = s_rdhost.m_code;
                        d_rdhost.ch = s_rdhost.ch;
                    }
                }

                if (!isFound) {
                    // リストにリモコン一覧がないため、リモコン一覧を追加する。
                    mRdHostList.add(s_rdhost);
                }
            }

            // Runs after the merge so the saved id can match hosts that came from the database.
            checkLastRdHost();
            m_hostListAdapter.notifyDataSetChanged();
        }
    }

    //リスト表示アダプタ
    class HostListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        HostListAdapter(RemoSelectActivity Activity, Context context) {
            super();
            mInflater = LayoutInflater.from(Activity.mContext);
        }

        public int getCount() {
            return mRdHostList.size();
        }

        public Object getItem(int position) {
            return mRdHostList.get(position);
        }

        /**
         * The position serves as the id, so ids change when the list is reordered or cleared.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            final Holder holder;

            // When convertView is not null, we can reuse it directly
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.hostlist_activity_host, null);
                // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = new Holder();
                holder.tv = (TextView) convertView.findViewById(R.id.regzaName);
                holder.iv = (ImageView) convertView.findViewById(R.id.userImg);

                // Bind the data efficiently with the holder.
                convertView.setTag(holder);
            } else {

                // Get the ViewHolder back to get fast access to the TextView
                // and the ImageView.
                holder = (Holder) convertView.getTag();
            }

            // Reads each row's host under the list lock, because the search handler may append to
            // the list.
            synchronized (mRdHostList) {
                // Black means the host is alive and has a user name. Otherwise the text is gray.
                // Demo MACs are always shown in black with the generic icon.
                if (((RdHost)mRdHostList.get(position)).isAlive == true && !((RdHost)mRdHostList.get(position)).username.equals("")) {
                    holder.tv.setTextColor(Color.BLACK);
                } else {
                    holder.tv.setTextColor(Color.GRAY);
                }
                holder.tv.setText(((RdHost)mRdHostList.get(position)).name);
                // The host is stored on the TextView so the click listener can find which host was
                // tapped.
                holder.tv.setTag(mRdHostList.get(position));
                if (((RdHost)mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff") || ((RdHost)mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff")) {
                    holder.tv.setTextColor(Color.BLACK);
                    //デモ表示
                    holder.iv.setImageResource(R.drawable.server);
                } else {
                    // The icon depends on type: 0 gets one logo, 1 and 3 share another, and any
                    // other type gets the generic server icon.
                    switch (((RdHost) mRdHostList.get(position)).type) {
                        case 0:
                            holder.iv.setImageResource(R.drawable.uslogo_s);
                            break;
                        case 1:
                        case 3:
                            holder.iv.setImageResource(R.drawable.toshiba_logo);
                            break;
                        default:
                            holder.iv.setImageResource(R.drawable.server);
                    }// switch (((RdHost)mRdHostList.get(position)).type) {
                }
            }

            // A new listener is attached on every bind, so a reused row always acts on the host it
            // currently shows.
            holder.tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    v.setBackgroundColor(Color.CYAN); //選択色

                    mSelView = v;
                    final RdHost targetRdHost = (RdHost) v.getTag();

                    m_selectRdHost = targetRdHost;

                    //region ユーザ未登録の場合ユーザ登録画面へ
                    if (targetRdHost.username.equals("")) {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/"));
                        initIntent(intent);
                        setIntentRdHostId(intent, m_selectRdHost);
                        RdNet.putIntentRdHost(intent, m_selectRdHost);
                        ((RemoSelectActivity) mContext).startActivityForResult(intent, SETTING);
                    } else {
                        if ( m_selectRdHost != null ) {
                            SharedPreferences.Editor editor = m_prefSTATE.edit();
                            // Saved right away so checkLastRdHost can select this host again after
                            // a search or on resume.
                            editor.putLong("SELECT_RDHOST_ID", m_selectRdHost.id);
                            editor.commit();

                                int type = m_selectRdHost.type;
                                // Type 0 hosts open their screen directly, without the settings
                                // commands or the progress dialog.
                                if (type == 0) {
                                    //ブルーレイへ
                                    Intent intent;
                                    if ( true == Constant.mIsTablet ) {
                                        intent = new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivity/"));
                                    } else {
                                        intent = new Intent(mContext, DeviceIpBlurayActivity.class);
                                    }
                                    m_selectRdHost.my_ip = m_IP;
                                    m_selectRdHost.broadcast = mRd.getBroadCastAddr(m_IP);
                                    setIntentRdHostId(intent, m_selectRdHost);
                                    initIntent(intent);
                                    ((Activity) mContext).startActivityForResult(intent, ACTION);
                                } else {
                                    mStartingProgressDialog = new ProgressDialog(mContext);
                                    mRunningHandler = new Handler();
                                    // The dialog is posted to the UI looper ahead of any demo
                                    // success message. The dialog is therefore showing before that
                                    // message dismisses it.
                                    mRunningHandler.post(new Runnable() {
                                        public void run() {
                                            mStartingProgressDialog.setMessage(mContext.getString(R.string.string_starting));
                                            mStartingProgressDialog.show();
                                            // Dismissing for any reason marks both commands done,
                                            // so later replies fall through both branches of the
                                            // callback and any pending timeouts do nothing.
                                            mStartingProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                public void onDismiss(DialogInterface dialog) {
                                                    // 完了状態に変更
                                                    if (mSelView != null) {
                                                        mSelView.setBackgroundColor(Color.WHITE);
                                                    }
                                                    mIsCompleteGetIRBSetting = true;
                                                    mIsCompleteGetCECSetting = true;
                                                }
                                            });
                                        }
                                    });

                                    // デモモード対応
                                    if ( m_selectRdHost.mac.equals("ab:ff:ff:ff:ff:ff") ) {
                                        // This demo MAC gets its IR blaster, CEC and native BD
                                        // lists from DemoDatas instead of from the network.
                                        Constant.mIrBlasterSettingItemList = mDemoDatas.getDemoIrBlasterSettingItem();
                                        Constant.mCecDeviceListItemList = mDemoDatas.getDemoCecDeviceListItem();
                                        Constant.mNativeBDItemList = mDemoDatas.getDemoNativeBDItem();
                                        Message msg = new Message();
                                        msg.what = MESSAGE_COMMAND_DEMO_SUCCESS;
                                        mainHandler.sendMessageDelayed(msg, 0);
                                    } else {
                                        // 設定情報取得
                                        mIsCompleteGetIRBSetting = false;
                                        mRd.commandSendGetBlasterSetting(m_selectRdHost, (CallBackCommand)mContext);
                                        Message m = new Message();
                                        m.what = MESSAGE_COMMAND_IRB_SETTING_TIMEOUT;
                                        mainHandler.sendMessageDelayed(m, 3000);// 3秒後にタイムアウト
                                    }

                                }
                        }
                    }//else
                }
            });

            // Only the row whose MAC matches the selected host has layout_A enabled, which marks
            // the current selection.
            if ( m_selectRdHost != null &&
                    ((RdHost)mRdHostList.get(position)).mac.equals(m_selectRdHost.mac)) {
                convertView.findViewById(R.id.layout_A).setEnabled(true);
            }  else {
                convertView.findViewById(R.id.layout_A).setEnabled(false);
            }
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Caches the row's two child views in the row's tag, so rebinding a reused row needs no
         * findViewById calls.
         */
        class Holder {
            TextView tv;
            ImageView iv;
        }
    }
}
