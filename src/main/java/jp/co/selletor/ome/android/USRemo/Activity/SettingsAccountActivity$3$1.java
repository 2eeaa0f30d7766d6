package jp.co.selletor.ome.android.USRemo.Activity;

import jp.co.selletor.ome.android.USRemo.R;

/**
 * Shows the progress dialog on the handler thread after the request has been queued.
 */
class SettingsAccountActivity$3$1 implements Runnable
{
    final SettingsAccountActivity$3 this$1;

    SettingsAccountActivity$3$1(SettingsAccountActivity$3 outer)
    {
        this$1 = outer;
    }

    public void run()
    {
        this$1.this$0.mStartingProgressDialog.setMessage(this$1.this$0.mContext.getString(R.string.common_dialog_message_starting));
        this$1.this$0.mStartingProgressDialog.show();
        // The dismiss listener is set after show, so a dismissal before this line would not set
        // mIsCompleteGetInfo.
        this$1.this$0.mStartingProgressDialog.setOnDismissListener(new SettingsAccountActivity$3$1$1(this));
    }
}
