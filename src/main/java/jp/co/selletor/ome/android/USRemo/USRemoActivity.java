/*
 * Startup screen that hides the window title, runs an inherited check, and fills TabItem's shared
 * title fields from string resources. The agreement flag read through FileManager then decides the
 * path. If the flag is already set, RemoSelectActivity opens at once; otherwise a non-cancelable
 * dialog waits for a choice. Agreeing stores the flag and the first-run preferences before moving
 * on, and both choices end in finish().
 */
package jp.co.selletor.ome.android.USRemo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Activity.RemoSelectActivity;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;

/**
 * 起動時のActivityです。
 *         
 *         ユーザー同意画面表示等のアプリ起動時に必要な処理を実施し、
 *         リモコン選択画面へ遷移します。
 */
public class USRemoActivity extends BaseActivity{

	/**
	 * Created in showFirstStartDialog and kept so the agree handler can write the flag through the
	 * same instance.
	 */
	FileManager mFileManager;
	private Context mContext;

	/**
	 * Writes static fields on TabItem, so the titles are shared by every reader of that class, and
	 * code reading them before this runs sees whatever they held before.
	 */
	private void createTabTitle(){
		TabItem.TAB_ITEM_TITLE_EASY        = getString(R.string.tab_title_easy);
		TabItem.TAB_ITEM_TITLE_MACRO       = getString(R.string.tab_title_macro);
		TabItem.TAB_ITEM_TITLE_TV          = getString(R.string.tab_title_tv);
		TabItem.TAB_ITEM_TITLE_CABLE       = getString(R.string.tab_title_cable);
		TabItem.TAB_ITEM_TITLE_SATELLITE   = getString(R.string.tab_title_satellite);
		TabItem.TAB_ITEM_TITLE_VCR         = getString(R.string.tab_title_vcr);
		TabItem.TAB_ITEM_TITLE_BD_DVD      = getString(R.string.tab_title_bluray);
		TabItem.TAB_ITEM_TITLE_AUDIO       = getString(R.string.tab_title_audio);
		TabItem.TAB_ITEM_TITLE_PLAYER_CD   = getString(R.string.tab_title_cd);
		TabItem.TAB_ITEM_TITLE_VIDEO_AC    = getString(R.string.tab_title_video);
		TabItem.TAB_ITEM_TITLE_BD_DVD_NATIVE = getString(R.string.tab_title_bluray_native);
	}
	
	private void debugInfo() {
		Display display = getWindowManager().getDefaultDisplay();
		
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		
		String info = "BRAND           :" + Build.BRAND;
		String info2 = "MODEL           :" + Build.MODEL;
		String info3 = "VERSION.RELEASE :" + Build.VERSION.RELEASE;
		String info31 = "VERSION.SDK_INT :" + Build.VERSION.SDK_INT;
		
		String info4 = "Density         :" + String.valueOf(metrics.density);
		String info5 = "DensityDpi      :" + String.valueOf(metrics.densityDpi);
		String info6 = "Width * Height  :" + String.valueOf(display.getWidth()) + " * " + String.valueOf(display.getHeight());
	}
	/**
	 * When the inherited check returns false, neither the titles nor the dialog are set up, and
	 * nothing here starts the next screen.
	 */
	private void init() {
		if (checkToshibaAppsDb()) {

			createTabTitle();
			// 共通ダイアログを表示（ユーザー同意確認）
			showFirstStartDialog();
		}
	}

    /**
     * Both editors come from the same default preferences, and commit() writes synchronously. The
     * agree handler is the only caller in this class, so these defaults are written when the user
     * first agrees.
     */
    final void initFirst() {
        /*
         * 初回起動時のデフォルト初期化
         */

        // AutoLockデフォルト値を変更
        SharedPreferences autolock = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = autolock.edit();
        editor.putBoolean("checkbox_autolock", true);
        editor.commit();

        // デモモード設定デフォルト値を変更
        SharedPreferences demo = PreferenceManager
                .getDefaultSharedPreferences(this);
        editor = demo.edit();
        editor.putBoolean("checkbox_demo", true);
        editor.commit();

    }
	
	private void showFirstStartDialog() {
		mFileManager = new FileManager(mContext);
		if (!mFileManager.readUseAgreeFlag()) {
			// レイアウトXMLを読み込み、インスタンス化
			View layout = LayoutInflater.from(mContext).inflate(
					R.layout.dialog_use_agree, null);

			// ダイアログの生成
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle(R.string.common_dialog_title_use_agree);
			builder.setView(layout);
			builder.setPositiveButton(R.string.btn_agree,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The flag is stored first so that a later launch skips the dialog,
							// even though startRemoSelectActivity finishes this activity right
							// afterwards.
							mFileManager.writeUseAgreeFlag(true);

							initFirst();
							
							startRemoSelectActivity();
						}
					});
			builder.setNegativeButton(R.string.btn_disagree,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});

			// This keeps Back and outside touches from closing the dialog, so the user must pick
			// agree or disagree.
			builder.setCancelable(false);
			// ダイアログの表示
			AlertDialog dialog = builder.create();
			dialog.show();
		} else {
			startRemoSelectActivity();
		}
	}
	
	final void startRemoSelectActivity(){
		// 次のActivityを起動
		startActivity(new Intent(mContext, RemoSelectActivity.class));
		finish();
	}
	
/******************************************************************/
//ライフサイクルイベント
/******************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features have to be requested before any content is set, so this call comes
		// before init().
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// This must be set before init(), because showFirstStartDialog builds FileManager, the
		// inflater and the dialog from mContext.
		mContext = this;

		init();
	}
}
