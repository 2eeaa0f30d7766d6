/*
 * Builds the settings menu for one macro, chosen by the static index set through setHeaderPosition
 * before the fragment is created. Every handler reads or writes the MacroItem at that index in
 * MacroManager.mMacroItemList. The rename entry shows and changes its name, the record entry opens
 * RegzaAppActivity with extras naming this macro, and the reset entry asks for confirmation before
 * clearing it. All state sits in static fields, so setContext and setHeaderPosition, and
 * showEditmenu if wanted, must be called before onCreate runs.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;

public class MacroSettingMenuPreference extends PreferenceFragment {
	/**
	 * Must be a valid index into MacroManager.mMacroItemList when onCreate runs, because the
	 * lookups in onCreate and in every listener use it unchecked.
	 */
	static int mPosition = 0;
	/**
	 * Used as the context for the Intent and the AlertDialog; it stays null until setContext is
	 * called.
	 */
	static Context mContext;
	static EditTextPreference mRenameETPreference;
	private static PreferenceScreen mRecordPScreen;
	private static PreferenceScreen mResetPScreen;
	private static Preference mEditPreference;
	private static PreferenceScreen mEditPScreen;
	/**
	 * One-shot flag: showEditmenu sets it, and the next onCreate consumes it and clears it.
	 */
	private static boolean mShowEditMenu = false;
	private static String mInputMacroName;

	public static void setContext(Context context){
		mContext = context;
	}
	public static void setHeaderPosition(int position){
		mPosition = position;
	}
	public static void showEditmenu() {
		mShowEditMenu = true;
	}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.layout.macro_settingmenu_preference);

        mRenameETPreference = (EditTextPreference) findPreference("MacroSettingMenu_rename");
        // The stored name fills both the summary and the text the rename dialog starts with.
        String macroName = ((MacroItem) MacroManager.mMacroItemList.get(mPosition)).getMacroName();
        mRenameETPreference.setSummary(macroName);
        mRenameETPreference.setText(macroName);

        mRenameETPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
		        String newName = newValue.toString();
		        mRenameETPreference.setSummary(newName);
		        ((MacroItem) MacroManager.mMacroItemList.get(mPosition)).putMacroName(newName);
				// Returning true lets the EditTextPreference keep newValue as its text; the
				// summary and the MacroItem were already updated above.
				return true;
			}
		});

        mRecordPScreen = (PreferenceScreen) findPreference("MacroSettingMenu_record");
        mRecordPScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// The extras give RegzaAppActivity a macro flag of 1, this menu's list index and a
				// command index of 0.
				Intent intent = new Intent(mContext, RegzaAppActivity.class);
		        //インテントにフラグを追加する！
				intent.putExtra("macro", 1);
				intent.putExtra("macroListIndex", mPosition);
				intent.putExtra("macroCommandIndex", 0);
				startActivity(intent);
				return true;
			}
        });

        mResetPScreen = (PreferenceScreen) findPreference("MacroSettingMenu_reset");
        mResetPScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			//マクロ情報のリセット用クリックリスナ
			public boolean onPreferenceClick(Preference preference) {
		    	//設定用アラートダイアログ表示
		    	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle(R.string.macro_reset_title);
				builder.setMessage(R.string.macro_reset_msg);
				builder.setPositiveButton(R.string.apply, new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
				        // Confirming sets the name to "no name" in the preference and in the
				        // MacroItem, and passes null as its command list; the negative button does
				        // nothing.
				        mRenameETPreference.setSummary("no name");
				        mRenameETPreference.setText("no name");
				        ((MacroItem) MacroManager.mMacroItemList.get(mPosition)).putMacroName("no name");
				        ((MacroItem) MacroManager.mMacroItemList.get(mPosition)).putMacroCommandItemList(null);
					}
				});
				builder.setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				// Not cancelable, so the dialog closes only through one of its two buttons.
				builder.setCancelable(false);
				AlertDialog alert = builder.create();
				alert.show();
				return true;
			}
        });

        //編集画面フラグがtrueの時、編集画面を直接表示
        if(mShowEditMenu){
        	mEditPScreen = (PreferenceScreen) findPreference("MacroSettingMenu_edit");
        	mEditPreference = (Preference) findPreference("MacroSettingMenu_edit");
        	//EDIT項目がクリックされた時の処理を自分で呼び出す
			onPreferenceTreeClick(mEditPScreen, mEditPreference);
			// Cleared so that later creations open the plain menu unless showEditmenu is called
			// again.
			mShowEditMenu = false;
        }
    }

	@Override
	public void onStop() {
		super.onStop();
	}
}
