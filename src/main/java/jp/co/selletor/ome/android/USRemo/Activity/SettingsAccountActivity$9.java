package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;
import jp.co.selletor.ome.android.USRemo.R;

class SettingsAccountActivity$9 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity this$0;
    private final int finishFlag;

    SettingsAccountActivity$9(SettingsAccountActivity activity, int i)
    {
        this$0 = activity;
        finishFlag = i;
    }

    /**
     * Nothing happens for type 0 hosts; otherwise the message id decides between asking for the
     * PIN again and closing.
     */
    public void onClick(DialogInterface dialog, int id)
    {
        if(this$0.mRdHost.type != 0)
            if(finishFlag == R.string.common_dialog_message_error_regist_pin_check)
                this$0.pincheck();
            else
                this$0.finish();
    }
}
