package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Cancel puts back the list saved in the backup, throwing away the edits made in this dialog.
 */
class SettingsAccountActivity$6$3 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity$6 this$1;

    SettingsAccountActivity$6$3(SettingsAccountActivity$6 outer)
    {
        this$1 = outer;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // A new copy is made so that later edits do not change the backup itself.
        this$1.this$0.mConnectingBDPlayerSetting = new ArrayList(this$1.this$0.mBackupConnectingBDPlayerSetting);
    }
}
