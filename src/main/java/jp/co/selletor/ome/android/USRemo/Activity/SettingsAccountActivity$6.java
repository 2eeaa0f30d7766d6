package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.view.View;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Opens the list of players; picking one leads to a port choice, and edits stay in memory until OK
 * or Cancel.
 */
class SettingsAccountActivity$6 implements View.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$6(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(View v)
    {
        CharSequence sdl[] = (CharSequence[])this$0.mSelectConnectingBD.toArray(new CharSequence[this$0.mSelectConnectingBD.size()]);
        AlertDialog.Builder _adialog = new AlertDialog.Builder(this$0.mContext);
        _adialog.setTitle(R.string.setting_regist_tv_bluray_select);
        // No player is preselected (-1), so the first tap always sets mSelectedBD.
        _adialog.setSingleChoiceItems(sdl, -1, new SettingsAccountActivity$6$1(this, sdl));
        _adialog.setPositiveButton(R.string.btn_ok, new SettingsAccountActivity$6$2(this));
        _adialog.setNegativeButton(R.string.btn_cancel, new SettingsAccountActivity$6$3(this));
        _adialog.show();
    }
}
