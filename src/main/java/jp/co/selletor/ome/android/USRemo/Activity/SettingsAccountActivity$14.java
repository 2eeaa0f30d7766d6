package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Cancelling the PIN dialog (back key or outside tap) cancels the pending connection as well.
 */
class SettingsAccountActivity$14 implements DialogInterface.OnCancelListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$14(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onCancel(DialogInterface dialog)
    {
        this$0.mPincheck.requestCancelConnection();
    }
}
