package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

class SettingsAccountActivity$7 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity this$0;
    /**
     * The entries here match mExternalInputName row by row, so which indexes both.
     */
    private final CharSequence portList[];

    SettingsAccountActivity$7(SettingsAccountActivity activity, CharSequence charsequence[])
    {
        this$0 = activity;
        portList = charsequence;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        (new StringBuilder(String.valueOf(portList[which]))).append(" Selected").toString();
        // Each entry has the form "player/input", for example "BD1/HDMI1"; the split below depends
        // on this "/" separator.
        String selectedPort = (new StringBuilder(String.valueOf(this$0.mSelectedBD))).append("/").append(SettingsAccountActivity.mExternalInputName[which][0]).toString();
        for(int i = 0; i < this$0.mConnectingBDPlayerSetting.size(); i++)
        {
            String state[] = ((String)this$0.mConnectingBDPlayerSetting.get(i)).split("\\/");
            (new StringBuilder("check ")).append(state[0]).append(":").append(state[1]).toString();
            // Removing at i shifts the next entry down into i, which is then skipped by the loop.
            if(state[0].equals(this$0.mSelectedBD))
                this$0.mConnectingBDPlayerSetting.remove(i);
        }

        // The new entry is always added at the end, after any old entry for the same player has
        // been removed.
        this$0.mConnectingBDPlayerSetting.add(selectedPort);
    }
}
