/*
 * Common base for the app's screens. onCreate reads the udn, object id, host name, MAC and IP, and
 * the call type from the starting Intent's extras, and initIntent writes the same keys back so the
 * next screen can rebuild that state. When the call type is 2 and the Intent lacks ADD_FLG,
 * chkRegistEquipment runs from both onCreate and onResume; it looks the host up through the host
 * content provider and, if no registered host is found, opens the account settings screen and
 * finishes. The class also offers screen-size tests, a map of cached views, delivery of
 * speech-recognition text into a shared EditText, and keyboard mode as a tablet dialog or a phone
 * activity.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.KeyboardModeActivity;
import jp.co.selletor.ome.android.USRemo.Dialog.KeyboardModeDialog;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.Logger;

public class BaseActivity extends Activity {
    /**
     * Extra key for the call type; initIntent writes it and setCalltype reads it.
     */
    public static final String RDCALLTYPE = "RDCALLTYPE";
    /**
     * Values of the "udn" and "object_id" extras, null when the Intent has none; initIntent passes
     * them on.
     */
    protected String udn;
    protected String objectId;
    /**
     * Call type from the extras, 0 by default; the value 2 turns on the registration check in
     * chkRegistEquipment and the name-and-MAC lookup in getRdHost.
     */
    private int callType;
    /**
     * Raw map from Integer view id to View; lookups box an int id to Integer, so they match the
     * stored keys.
     */
    private Map viewMap = new HashMap();
    /**
     * Recreated in setObjectId on every onCreate, then filled from the host extras, so it is not
     * null after onCreate even when the Intent has no extras.
     */
    protected RdHost rdhost;
    /**
     * Static, so one target is shared by all instances; the last call to setRecognizeEditText
     * decides where recognized text goes.
     */
    private static EditText mRecognizedEditText;
    /**
     * Created on the first tablet call to startKeyboardMode and reused afterwards.
     */
    private KeyboardModeDialog mKeyboardDialog;

    /**
     * 画面サイズ判定用メソッド。
     */
    protected int checkScreenType() {
        int retVal = 0;

        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);

        // Returns 0 for phone layout and 1 for tablet layout: API levels 1 to 10 count as phone
        // and 11 to 13 as tablet, while later levels decide by the physical diagonal.
        switch(Build.VERSION.SDK_INT) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            retVal = 0;
            break;
        case 11:
        case 12:
        case 13:
            retVal = 1;
            break;
        default:
            // 対角サイズが5.0インチを超える場合にタブレットサイズとする
            boolean is13over = false;
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display d_13 = wm.getDefaultDisplay();
            DisplayMetrics dm_13 = new DisplayMetrics();
            d_13.getMetrics(dm_13);
            int defaultWidth_13 = d_13.getWidth();
            int defaultHeight_13 = d_13.getHeight();
            // Diagonal in pixels divided by densityDpi gives inches, e.g. 1080x1920 at 480 dpi
            // gives about 2203/480 = 4.59 inches, so 0, while 1200x1920 at 240 dpi gives about
            // 2264/240 = 9.43, so 1.
            double inch_13 = ( ((double)defaultWidth_13)*((double)defaultWidth_13) + ((double)defaultHeight_13)*((double)defaultHeight_13) );
            inch_13 = Math.sqrt(inch_13)/dm_13.densityDpi;
            if(inch_13 > 5.0){
                is13over = true;
            }
            if(is13over){
                retVal = 1;
            }else{
                retVal = 0;
            }
            break;
        }

        return retVal;
    }

    /**
     * OS自体のバージョンをみて、GBかどうか判定
     */
    protected boolean isScreenTypeGB(){
        boolean isGb = false;
        // True only for API levels 1 to 10; any other value falls through the switch and returns
        // false.
        switch (Build.VERSION.SDK_INT) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            isGb = true;
            break;
        }

        return isGb;
    }

    /**
     * ViewMapにViewを追加
     */
    private void addViewMap(int idRes, View view) {
        // A repeated id replaces the earlier View.
        viewMap.put(idRes, view);
    }

    /**
     * 指定されたIDのViewをViewMapに追加
     */
    protected void addViewMap(Integer... idRes) {
        // Each id is looked up in the current layout, so call this after setContentView; when an
        // id is missing, the ids before it stay stored after the exception.
        for (Integer id : idRes) {
            View view = findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("View not found. id=" + id);
            }
            // id unboxes to int, so overload resolution picks the private two-argument method, not
            // this varargs one.
            addViewMap(id, view);
        }
    }

    /**
     * ViewMap削除
     */
    private void removeViewMap(int idRes) {
        viewMap.remove(idRes);
    }

    /**
     * ViewMap削除
     */
    protected void removeViewMap(Integer... idRes) {
        for (Integer id : idRes) {
            // Resolves to the private int overload, because a non-varargs match is chosen before
            // the varargs one, so this loop does not recurse; removing an absent id does nothing.
            removeViewMap(id);
        }
    }

    /**
     * 指定されたViewMapの確認メソッド
     */
    protected boolean existViewMap(Integer... idRes) {
        // With no ids this returns false; otherwise it is true only if every id has a stored View.
        if (idRes.length == 0) {
            return false;
        }

        for (Integer id : idRes) {
            Object find = viewMap.get(id);
            if (find == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * ViewMap取得
     */
    protected View getViewFromViewMap(int idRes) {
        // Returns null for an id never added or already removed.
        return (View) viewMap.get(idRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: setObjectId creates rdhost before setRdHostInfo writes its
        // fields, and setCalltype must run before chkRegistEquipment, which tests the call type.
        super.onCreate(savedInstanceState);

        // udn objectId　取得
        setObjectId();
        // RdHost情報の設定
        setRdHostInfo();
        // 画面遷移方法取得
        setCalltype();
        // 機種更新、登録変更確認
        chkRegistEquipment();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the install dialog can appear and the registration check below
        // can redirect to settings even for a screen created earlier; the provider check's result
        // is not used here.
        checkToshibaAppsDb();

        // 機種更新、登録変更確認
        chkRegistEquipment();
    }

    /**
     * 次画面へ伝播する情報をIntentに設定する。
     */
    public void initIntent(Intent intent) {
        // Each value is written only when set, so a missing value stays missing in the next
        // screen, while the call type is always written, 0 if none was received.
        if (udn != null) {
            intent.putExtra("udn", udn);
        }
        if (objectId != null) {
            intent.putExtra("object_id", objectId);
        }
        if (rdhost != null) {
            if (rdhost.name != null) {
                intent.putExtra("RDHOSTHOSTNAME", rdhost.name);
            }
            if (rdhost.mac != null) {
                intent.putExtra("RDHOSTMAC", rdhost.mac);
            }
            if (rdhost.ip != null) {
                intent.putExtra("RDHOSTIP", rdhost.ip);
            }
        }
        Logger.d("画面遷移元 initIntent calltype=" + getCallType());
        intent.putExtra(BaseActivity.RDCALLTYPE, getCallType());
    }

    private void setObjectId() {
        // The host is reset before the extras check, so setRdHostInfo can always write into it.
        rdhost = new RdHost();
        Intent intent = getIntent();
        if ((intent == null) || (intent.getExtras() == null)) {
        } else {
            udn = intent.getExtras().getString("udn");
            objectId = intent.getExtras().getString("object_id");
        }
    }

    private void setRdHostInfo() {
        // RDHOST情報のセット
        Intent intent = getIntent();
        if ((intent == null) || (intent.getExtras() == null)) {
        } else {
            // Absent host extras leave the matching fields null.
            rdhost.name = intent.getExtras().getString("RDHOSTHOSTNAME");
            rdhost.mac = intent.getExtras().getString("RDHOSTMAC");
            rdhost.ip = intent.getExtras().getString("RDHOSTIP");
        }
    }

    /**
     * 呼び出し元から渡されたCallTypeを設定する。
     */
    private void setCalltype() {
        Intent intent = getIntent();
        if ((intent != null) && (intent.getExtras() != null)) {
            // Reading with default 0 covers a missing key; a CALLTYPE string equal to the literal
            // checked sets 2; an explicit RDCALLTYPE then overrides that, e.g. the matching
            // CALLTYPE alone gives 2, but with RDCALLTYPE 1 also present the result is 1.
            callType = intent.getExtras().getInt("RDCALLTYPE", 0);
            if ((intent.getExtras().getString("CALLTYPE") != null)
                    && intent.getExtras().getString("CALLTYPE").equals("DiXiM Player")) {
                callType = 2;
            }
            if (intent.getExtras().getInt("RDCALLTYPE", -1) != -1) {
                callType = intent.getExtras().getInt("RDCALLTYPE", -1);
            }
        }
        Logger.d("画面遷移先 calltype=" + callType);
    }

    /**
     * パッケージ名からCALLTYPE文字列を取得する。
     */
    private String getCalltypeForPkgName() {
        return getPackageName().equals("jp.co.selletor.ome.android.rzlive") ? "RZLIVE" : "RZPLAYER";
    }

    /**
     * 登録情報と接続の妥当性を確認する
     *
     */
    private void chkRegistEquipment() {
        RdHostContentProviderClient rdhostProvider = null;
        RdHost rdhostFromDB = null;
        // This local hides the rdhost field; it holds the host chosen by getRdHost.
        RdHost rdhost = null;

        // ADD_FLGが無く、CallTypeが2の場合のみチェック
        if (((getIntent() == null) || (getIntent().getExtras() == null)
                || (!getIntent().getExtras().getBoolean("ADD_FLG", false)))
                && (2 == getCallType())) {
            rdhost = getRdHost();
            // Only hosts with a non-empty MAC are checked, so an empty RdHost from getRdHost skips
            // the check.
            if ((rdhost.mac != null) && (!rdhost.mac.equals("")) ) {
                rdhostProvider = new RdHostContentProviderClient(this);
                // The IP is refreshed by MAC before the name-and-MAC search.
                rdhostProvider.updateIPByMAC(rdhost);
                // Providerから名前とMACアドレスで取得
                rdhostFromDB = rdhostProvider.searchRdHostByNameAndMac(rdhost.name,
                        rdhost.mac);
                // 登録されていない機器の場合
                if ((rdhostFromDB == null) || (rdhostFromDB.mac == null) || (rdhostFromDB.mac.equals("")) ) {
                    // 登録画面へ遷移
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/"));
                    // The settings screen receives the current state, the host as resolved here,
                    // and ADD_FLG true, the flag this method tests to skip the check; finish
                    // closes this screen.
                    initIntent(intent);
                    RdNet.putIntentRdHost(intent, rdhost);
                    intent.putExtra("ADD_FLG", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * ToshibaAppsDbインストール チェック。
     *
     * @return インストール済みならtrue
     */
    protected boolean checkToshibaAppsDb() {
        // Queries with an empty projection and selection; a null cursor is treated as the provider
        // not being installed.
        boolean result = false;
        // ToshibaAppsDbの非インストール時の処理
        Uri uri = Uri.parse("content://jp.co.selletor.ome.android.ToshibaAppsDb.rdhostprovider");
        String selection = "";
        String[] selectionArgs = new String[] {};
        String[] projection = new String[] {};

        try {
            Cursor cr = getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cr == null) {
                // The dialog cannot be cancelled, and its button opens the app-store page for the
                // provider app and finishes this screen; the method returns false without waiting
                // for the button.
                new AlertDialog.Builder(BaseActivity.this).setTitle(R.string.error_app_title)
                        .setMessage(R.string.error_nothing_http_component).setCancelable(false)
                        .setPositiveButton(R.string.error_app_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri marketUri = Uri
                                        .parse("market://details?id=jp.co.selletor.ome.android.ToshibaAppsDb");
                                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                                startActivity(intent);
                                finish();
                            }
                        }).show();

                result = false;
            } else {
                // The cursor only tests availability, so it is closed at once.
                cr.close();
                result = true;
            }
        } catch (SecurityException e) {
            // A SecurityException leaves result false and shows no dialog.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 現在のActivityを呼び出したCallTypeを返す。
     *
     * @return CallType
     */
    public int getCallType() {
        return callType;
    }

    /**
     * 現在のActivityを呼び出したCallTypeを設定する。
     */
    public void setCallType(int calltype) {
        this.callType = calltype;
    }

    /**
     * 接続先のRdHostを取得する。
     *
     * @return RdHost
     */
    protected RdHost getRdHost() {
        Intent intent = null;
        // For call type 2 the host comes from the Intent extras, refreshed by MAC and matched in
        // the provider; other call types look it up by the RDHOSTID extra.
        if (2 == getCallType()) {
            intent = getIntent();
            if (intent != null) {
                RdHost rdhost = getRdHostInfo();
                if (rdhost != null){
                    RdHostContentProviderClient rdhostProvider = new RdHostContentProviderClient(
                            this);
                    try {
                        rdhostProvider.updateIPByMAC(rdhost);
                        RdHost rdhostFromDB = rdhostProvider.searchRdHostByNameAndMac(rdhost.name,
                                rdhost.mac);
                        // A host not stored under this name and MAC comes back empty, without a
                        // MAC, so the host from the Intent is returned.
                        if ((rdhostFromDB.mac != null) && (!rdhostFromDB.mac.equals(""))) {
                            return rdhostFromDB;
                        } else {
                            return rdhost;
                        }
                    } catch (Throwable e) {
                        // 例外発生時はスタックトレースを出力
                        e.printStackTrace();
                    }
                }
            }
        } else {
            intent = getIntent();
            if ((intent != null) && (intent.getExtras()!= null)) {
                // RDHOSTID is the key written by setIntentRdHostId; -1 means absent.
                if (-1 != intent.getLongExtra("RDHOSTID", -1)) {
                    // RdHostIdから取得
                    long rdhostId = intent.getLongExtra("RDHOSTID", -1);
                    RdHostContentProviderClient rdhostProvider = new RdHostContentProviderClient(this);
                    try {
                        return rdhostProvider.searchRdHostById(rdhostId);
                    } catch (Throwable e) {
                        // 例外発生時はスタックトレースを出力
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached when no lookup applies or a lookup throws, so the caller gets an empty host.
        return new RdHost();
    }

    /**
     * RdHost情報の取得メソッド
     *
     * @return RdHost
     */
    public RdHost getRdHostInfo() {
        // Returns the field itself, not a copy, so a caller that changes it changes this screen's
        // host.
        return rdhost;
    }

    /**
     * RdHostIdをputするメソッド
     */
    protected void setIntentRdHostId(Intent intent, RdHost rdhost) {
        // Pairs with the RDHOSTID lookup in getRdHost of a started BaseActivity.
        intent.putExtra("RDHOSTID", rdhost.id);
    }

    /**
     * 音声認識の結果をRecognizedEditTextに設定する。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK carries speech results; only the first candidate is
        // written into the registered EditText.
        if (requestCode == 10
                && resultCode == Activity.RESULT_OK) {
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results.size() > 0) {
                String recognizedStr = results.get(0);
                mRecognizedEditText.setText(recognizedStr);
            }
        }
    }

    /**
     * RecognizedEditTextを設定する
     */
    public void setRecognizeEditText(EditText edt) {
        mRecognizedEditText = edt;
    }

    /**
     * キーボードモードを開始する
     */
    protected void startKeyboardMode(
            Context context, RdHost rdhost, RdNet rdnet, Activity act) {
        // On tablets one dialog per screen is built and reused, so later calls keep the context,
        // host and RdNet given the first time; on phones a new activity is started with the host
        // id as "hostId".
        if (Constant.mIsTablet) {
            if (mKeyboardDialog == null) {
                mKeyboardDialog
                = new KeyboardModeDialog(context, rdhost, rdnet);
                mKeyboardDialog.setOwnerActivity(act);
            }
            mKeyboardDialog.show();
        } else {
            Intent intent = new Intent(this,
                    KeyboardModeActivity.class);
            intent.putExtra("hostId", rdhost.id);
            startActivity(intent);
        }
    }

    protected void clearKeyboardModeTextArea() {
        // Does nothing on phones or before the tablet dialog exists.
        if (Constant.mIsTablet && mKeyboardDialog != null) {
            mKeyboardDialog.clearEditText();
        }
    }
}
