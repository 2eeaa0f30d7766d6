package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Remembers the selected player and opens its port choice.
 */
class SettingsAccountActivity$6$1 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity$6 this$1;
    private final CharSequence bdList[];

    SettingsAccountActivity$6$1(SettingsAccountActivity$6 outer, CharSequence charsequence[])
    {
        this$1 = outer;
        bdList = charsequence;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        (new StringBuilder(String.valueOf(bdList[which]))).append(" Selected").toString();
        // mSelectedBD must be set before showSelectPort, since the port handler adds it as the
        // prefix of each entry.
        this$1.this$0.mSelectedBD = bdList[which].toString();
        this$1.this$0.showSelectPort(bdList[which]);
    }
}
