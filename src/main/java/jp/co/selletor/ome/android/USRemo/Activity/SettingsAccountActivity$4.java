package jp.co.selletor.ome.android.USRemo.Activity;

import android.view.View;

/**
 * Closes the screen without copying the form into mRdHost.
 */
class SettingsAccountActivity$4 implements View.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$4(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(View v)
    {
        this$0.finish();
    }
}
