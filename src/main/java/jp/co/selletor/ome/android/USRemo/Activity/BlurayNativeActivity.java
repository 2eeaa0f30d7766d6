/*
 * Remote-control screen that sends key codes to the host returned by getRdHost, and to a linked TV
 * when a TV MAC is stored for this host. Button ids and codes come from the DefDeviceNativeBd
 * tables, each row holding a view id and a key code. A click sends once; a long press on a
 * repeatable key starts a Handler loop that sends at once, then every 150 ms up to 60 times, and
 * touch-up stops it. The search button opens GuestureModeActivity with this host's id and, if
 * found, the TV's.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceNativeBd;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;

public class BlurayNativeActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, CallBackCommand {

    private Context mContext;

    private RdNet mRdNet;
    private RdHost mRdHost;
    /**
     * Linked TV host; stays null when no TV MAC is stored, and the TV bar buttons are then not
     * wired.
     */
    private RdHost mRdHostTV;
    /**
     * Sends made in the current repeat loop, reset by startLoopKey and capped at LOOP_KEY_MAX.
     */
    private int mLoopKeyCount = 0;
    /**
     * Button whose key the repeat loop keeps sending.
     */
    private View mLoopKeyView = null;
    private Handler mHandler;

    private String mConnectingTvMacAddressForBD = null;

    /**
     * 60 sends at 150 ms spacing put the last send 59 × 150 = 8850 ms after the first.
     */
    private static final int LOOP_KEY_MAX = 60;
    private static final int MESSAGE_LOOP_KEY_START = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since getRdHost uses the call type and host that
        // BaseActivity reads from the Intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluray_menu);

        // Context系
        mContext = this;

        // UPnP系
        mRdNet = new RdNet();
        // RdHost
        mRdHost = getRdHost();
        // タイトルに機器の名前を表示する。
        setTitle(mRdHost.name);

        // Handler
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Each loop message runs setLoopKey on the thread that created this Handler, the
                // UI thread here.
                if (msg.what == MESSAGE_LOOP_KEY_START) {
                    setLoopKey();
                }
            }
        };

        // 機器のメニュー
        for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1.length; i++) {
            // Column 0 of each row is the view id; each device button gets click, long-click and
            // touch listeners.
            findViewById(DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0]).setOnClickListener(this);
            findViewById(DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0]).setOnLongClickListener(this);
            findViewById(DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0]).setOnTouchListener(this);
        }

        findViewById(R.id.BT_BDSearch).setOnClickListener(this);

        // テレビ連動メニュー
        LinearLayout lnTvLinkage = (LinearLayout) findViewById(R.id.LN_TvLinkage);

        // TV連動対応機種 MACアドレス保存先取得
        mConnectingTvMacAddressForBD = new FileManager(mContext).readBDConnectingPort(mRdHost.mac);

        // A non-empty stored TV MAC enables the TV bar, whose buttons are wired like the device
        // buttons; otherwise the bar is hidden but keeps its layout space.
        if ((mConnectingTvMacAddressForBD != null) && (!"".equals(mConnectingTvMacAddressForBD))) {
            // RdHost
            RdHostContentProviderClient rdhostProvider = new RdHostContentProviderClient(mContext);
            mRdHostTV = rdhostProvider.searchRdHostByMac(mConnectingTvMacAddressForBD);

            for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeTvBar.length; i++) {
                findViewById(DefDeviceNativeBd.mBindKeycodeTvBar[i][0]).setOnClickListener(this);
                findViewById(DefDeviceNativeBd.mBindKeycodeTvBar[i][0]).setOnLongClickListener(this);
                findViewById(DefDeviceNativeBd.mBindKeycodeTvBar[i][0]).setOnTouchListener(this);
            }

        } else {
            // テレビ連動は出さない
            lnTvLinkage.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // 画面スリープの設定を変更するかどうか確認
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        boolean mIsAutolock = sp.getBoolean("checkbox_autolock", false);
        // Unless the autolock preference is on, the display stays awake while this screen is
        // visible.
        if (!mIsAutolock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.BT_BDSearch) {
            Intent intent = new Intent(mContext, GuestureModeActivity.class);
            intent.putExtra("guestureType", 9);
            intent.putExtra("CALL_FROM", "BlurayNativeActivity");
            intent.putExtra("bdRdHostId", mRdHost.id);
            // The TV id is added only when a TV host was found.
            if (mRdHostTV != null) {
                intent.putExtra("bdRdHostIdTV", mRdHostTV.id);
            }

            startActivity(intent);
        } else {
            sendCommandKey(v);
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // Repeatable keys start a loop instead of a single send; returning true consumes the long
        // press, so no click follows on release.
        if (!exeLoopKey(v, true)) {
            sendCommandKey(v);
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP stops the loop; returning false lets click and long-click detection go
        // on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // タッチアップ
            exeLoopKey(v, false);
        }

        return false;
    }

    @Override
    public void onCallBackCommandResult(int resultCode, boolean isRetry, String msg) {
    }

    /**
     * KeyEvent送信
     */
    private void sendCommandKey(View v) {
        boolean isSameSignal = false;

        int keycode = 0;

        // TV bar keys are checked first and sent to the TV host as unpadded hex; device keys go to
        // the device host as two-digit hex.
        for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeTvBar.length; i++) {
            if (v.getId() == DefDeviceNativeBd.mBindKeycodeTvBar[i][0]) {
                mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(DefDeviceNativeBd.mBindKeycodeTvBar[i][1]));
                isSameSignal = true;
                break;
            }
        }
        if (!isSameSignal) {
            for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1.length; i++) {
                if (v.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][0]) {
                    keycode = (DefDeviceNativeBd.mBindKeycodeBdNativeType1[i][1]);

                    // E.g. keycode 0x0A gives "a", padded to "0a", while 0x1F stays "1f" and
                    // values of 0x100 and above keep three or more digits.
                    String keycodeHex = Integer.toHexString(keycode);
                    // 16進数2桁に変更
                    if (keycode < 0x10) {
                        keycodeHex = "0" + keycodeHex;
                    }
                    mRdNet.v1commandSendSetKey(mRdHost, keycodeHex);
                    break;
                }
            }
        }
    }

    private boolean exeLoopKey(View v, boolean isStart) {
        boolean isLoopMode = false;

        // Every TV bar key repeats, but device keys repeat only if listed in the loop table; the
        // return value tells onLongClick whether to send once instead.
        for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeTvBar.length; i++) {
            if (v.getId() == DefDeviceNativeBd.mBindKeycodeTvBar[i][0]) {
                exeLoopKeyMain(v, isStart);
                isLoopMode = true;
                break;
            }
        }
        if (!isLoopMode) {
            for (int i = 0; i < DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop.length; i++) {
                if (v.getId() == DefDeviceNativeBd.mBindKeycodeBdNativeType1Loop[i][0]) {
                    exeLoopKeyMain(v, isStart);
                    isLoopMode = true;
                    break;
                }
            }
        }
        return isLoopMode;
    }

    private void exeLoopKeyMain(View v, boolean isStart) {
        // Removing the pending message ends the loop, because each step schedules the next.
        if (isStart) {
            // ロングクリック、ループモード開始
            startLoopKey(v);
        } else {
            // タッチアップ、ループモード終了
            mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
        }
    }

    /**
     * KeyEventループ開始
     */
    private void startLoopKey(View v) {
        mLoopKeyView = v;
        mLoopKeyCount = 0;

        Message msg = new Message();
        msg.what = MESSAGE_LOOP_KEY_START;
        // Delay 0 sends the first key at once, through the Handler rather than directly.
        mHandler.sendMessageDelayed(msg, 0); // はじめはすぐ
    }

    /**
     * KeyEventループ。
     */
    public void setLoopKey() {
        // Each step sends, schedules the next in 150 ms and counts; at 60 it stops by not
        // rescheduling.
        if (mLoopKeyCount < LOOP_KEY_MAX) {
            sendCommandKey(mLoopKeyView);

            Message msg = new Message();
            msg.what = MESSAGE_LOOP_KEY_START;
            mHandler.sendMessageDelayed(msg, 150); //150ミリ秒待つ

            mLoopKeyCount++;
        } else {
            // 最大回数を超えたから、ループ終了
            mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
        }
    }

}
