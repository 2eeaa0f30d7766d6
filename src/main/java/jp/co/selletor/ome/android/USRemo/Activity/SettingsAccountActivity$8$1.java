package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Clears the PIN wait flag once the progress dialog closes.
 */
class SettingsAccountActivity$8$1 implements DialogInterface.OnDismissListener
{
    final SettingsAccountActivity$8 this$1;

    SettingsAccountActivity$8$1(SettingsAccountActivity$8 outer)
    {
        this$1 = outer;
    }

    public void onDismiss(DialogInterface dialog)
    {
        this$1.this$0.isPinWaiting = false;
    }
}
