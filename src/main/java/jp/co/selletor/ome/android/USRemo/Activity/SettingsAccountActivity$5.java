package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.USRemo.Util.BlurayTvSettingItem;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Lists the type 1 and type 3 hosts except the "ab:ff:ff:ff:ff:ff" entry, and preselects the TV
 * saved for this host.
 */
class SettingsAccountActivity$5 implements View.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$5(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(View v)
    {
        List rdHostList = this$0.mClient.getRdHostList();
        List tvHostList = new ArrayList();
        Iterator iterator = rdHostList.iterator();
        List tvHostNameList = new ArrayList();
        do
        {
            if(!iterator.hasNext())
                break;
            RdHost tmp = (RdHost)iterator.next();
            if(tmp.type == 1 || tmp.type == 3)
                if(!tmp.mac.equals("ab:ff:ff:ff:ff:ff"))
                {
                    // The host list and the name list are filled together so an index picked in
                    // the dialog matches in both.
                    tvHostList.add(tmp);
                    tvHostNameList.add(tmp.name);
                }
        } while(true);
        CharSequence _sdl[] = (CharSequence[])tvHostNameList.toArray(new CharSequence[tvHostNameList.size()]);
        // A value of -1 means no item is preselected, which covers no saved setting and names that
        // no longer match.
        int sdl_num = -1;
        BlurayTvSettingItem readedTvSetting = new BlurayTvSettingItem();
        FileManager readFm = new FileManager(this$0.mContext);
        readedTvSetting = readFm.readBlurayTvSetting(this$0.mRdHost.mac);
        if(readedTvSetting != null)
        {
            for(int i = 0; i < tvHostNameList.size(); i++)
                if(((String)tvHostNameList.get(i)).equals(readedTvSetting.getTvName()))
                    sdl_num = i;

        }
        AlertDialog.Builder _adialog2 = new AlertDialog.Builder(this$0.mContext);
        _adialog2.setTitle(R.string.setting_menu_bluray_tv_connection);
        _adialog2.setSingleChoiceItems(_sdl, sdl_num, new SettingsAccountActivity$5$1(this, tvHostList));
        // The OK button does nothing more, because each pick in the list is already saved as it is
        // tapped.
        _adialog2.setPositiveButton(R.string.btn_ok, null);
        _adialog2.show();
    }
}
