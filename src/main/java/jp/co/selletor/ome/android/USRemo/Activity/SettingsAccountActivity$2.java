package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Any button on this dialog closes the whole activity.
 */
class SettingsAccountActivity$2 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$2(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this$0.finish();
    }
}
