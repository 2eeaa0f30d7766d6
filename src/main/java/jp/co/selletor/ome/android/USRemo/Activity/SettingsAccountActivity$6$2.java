package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

import jp.co.selletor.ome.android.USRemo.Util.FileManager;

/**
 * OK writes the edited port list for this host's MAC to storage.
 */
class SettingsAccountActivity$6$2 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity$6 this$1;

    SettingsAccountActivity$6$2(SettingsAccountActivity$6 outer)
    {
        this$1 = outer;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        FileManager fm = new FileManager(this$1.this$0.mContext);
        fm.writeBDPortListForTV(this$1.this$0.mRdHost.mac, this$1.this$0.mConnectingBDPlayerSetting);
    }
}
