package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Closes this dialog, then starts the PIN check again.
 */
class SettingsAccountActivity$16 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$16(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Cancel runs before pincheck so the old dialog is gone before a new one can open.
        dialog.cancel();
        this$0.pincheck();
    }
}
