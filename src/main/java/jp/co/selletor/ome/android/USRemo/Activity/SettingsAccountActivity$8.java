package jp.co.selletor.ome.android.USRemo.Activity;

import jp.co.selletor.ome.android.USRemo.R;

/**
 * Shows the progress dialog and clears isPinWaiting when it is dismissed.
 */
class SettingsAccountActivity$8 implements Runnable
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$8(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void run()
    {
        this$0.mStartingProgressDialog.setMessage(this$0.mContext.getString(R.string.common_dialog_message_starting));
        this$0.mStartingProgressDialog.show();
        this$0.mStartingProgressDialog.setOnDismissListener(new SettingsAccountActivity$8$1(this));
    }
}
