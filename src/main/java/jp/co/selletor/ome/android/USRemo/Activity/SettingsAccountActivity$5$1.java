package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.Util.BlurayTvSettingItem;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;

/**
 * Saves the chosen TV for this host's MAC, both as the connecting port and as the TV setting.
 */
class SettingsAccountActivity$5$1 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity$5 this$1;
    /**
     * This list has the same order as the dialog items, so which is used directly as an index into
     * it.
     */
    private final List tvHostList;

    SettingsAccountActivity$5$1(SettingsAccountActivity$5 outer, List list)
    {
        this$1 = outer;
        tvHostList = list;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        FileManager fm = new FileManager(this$1.this$0.mContext);
        fm.writeBDConnectingPort(this$1.this$0.mRdHost.mac, (RdHost)tvHostList.get(which));
        BlurayTvSettingItem setting = new BlurayTvSettingItem();
        setting.putBdName(this$1.this$0.mRdHost.name);
        setting.putTvName(((RdHost)tvHostList.get(which)).name);
        setting.putTvMacAddress(((RdHost)tvHostList.get(which)).mac);
        // The external input is always reset to "0" whenever a different TV is picked.
        setting.putTvExternalInput("0");
        fm.writeBlurayTvSetting(this$1.this$0.mRdHost.mac, setting);
    }
}
