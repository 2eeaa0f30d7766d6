package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.view.View;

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
        _adialog.setTitle(0x7f080089);
        // No player is preselected (-1), so the first tap always sets mSelectedBD.
        _adialog.setSingleChoiceItems(sdl, -1, new SettingsAccountActivity$6$1(this, sdl));
        _adialog.setPositiveButton(0x7f08000a, new SettingsAccountActivity$6$2(this));
        _adialog.setNegativeButton(0x7f080003, new SettingsAccountActivity$6$3(this));
        _adialog.show();
    }
}
