package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Marks the info request as finished whenever the progress dialog closes, whatever the reason.
 */
class SettingsAccountActivity$3$1$1 implements DialogInterface.OnDismissListener
{
    final SettingsAccountActivity$3$1 this$2;

    SettingsAccountActivity$3$1$1(SettingsAccountActivity$3$1 outer)
    {
        this$2 = outer;
    }

    public void onDismiss(DialogInterface dialog)
    {
        this$2.this$1.this$0.mIsCompleteGetInfo = true;
    }
}
