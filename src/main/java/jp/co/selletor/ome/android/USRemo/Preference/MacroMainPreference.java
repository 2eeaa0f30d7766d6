/*
 * Hosts the macro settings screen. onBuildHeaders adds one header per macro in MacroManager's
 * list, each opening MacroSettingMenuPreference, followed by headers loaded from a resource.
 * onCreate hands this activity to both macro fragments as their context, loads the macros through
 * MacroPresenter, and reopens the last chosen header. Header clicks push the position into the
 * static state of both fragments.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.List;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Presenter.MacroPresenter;
import jp.co.selletor.ome.android.USRemo.Util.MacroItem;
import jp.co.selletor.ome.android.USRemo.Util.MacroManager;

/**
 * マクロ設定画面Activity
 */
public class MacroMainPreference extends PreferenceActivity {
 	/**
 	 * Static, so it outlives the activity and onCreate can reopen the last picked header.
 	 */
 	private static int mPosition = 0;
	private static Context	mContext;
	private static MacroPresenter mMacroPresenter;

	// PreferenceActivity初期化
	@Override
	public void onBuildHeaders(List<Header> target) {

		if(MacroManager.mMacroItemList != null) {
			for (int i = 0; i < MacroManager.mMacroItemList.size(); i++) {
				String macroName = ((MacroItem)(MacroManager.mMacroItemList.get(i))).getMacroName();

				Header header = new Header();
				header.title = macroName;
				header.fragment = "jp.co.selletor.ome.android.USRemo.Preference.MacroSettingMenuPreference";
				target.add(header);
			}
		}

		// Resource headers come after the macro headers, so their positions start at the macro
		// count.
		loadHeadersFromResource(R.layout.macro_main_preference, target);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	    setTitle(R.string.macro_setting_title);
	    mContext = this;
	    MacroSettingMenuPreference.setContext(mContext);
	    MacroEditMenuPreference.setContext(mContext);

		mMacroPresenter = new MacroPresenter(mContext);
		mMacroPresenter.init();

		// Reopens the header at the remembered position.
		onListItemClick(getListView(), null, mPosition, 0);

		// When the launching intent carries recordDone 1, the macro at macroListIndex is opened
		// with its edit menu shown.
		int check = (int)getIntent().getIntExtra("recordDone", 0);
		int pst = (int)getIntent().getIntExtra("macroListIndex", 0);
		if(check == 1) {
			onListItemClick(getListView(), null, pst, 0);
			MacroSettingMenuPreference.showEditmenu();
		}
	}

	@Override
	public void onHeaderClick(Header header, int position) {
		super.onHeaderClick(header, position);

		mPosition = position;
		// Both fragments read these static positions to pick the macro they show.
		MacroSettingMenuPreference.setHeaderPosition(position);
		MacroEditMenuPreference.setHeaderPosition(position);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving this screen returns to the main activity in non-macro mode; every stop saves the
		// macro list.
		if (isFinishing()) {
			Intent i = new Intent(mContext, RegzaAppActivity.class);
			i.putExtra( "macro", 0 );
			startActivity(i);
		}

		mMacroPresenter.writeMacroList();

	}
}
