package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Opens the soft keyboard when the PIN dialog appears.
 */
class SettingsAccountActivity$15 implements DialogInterface.OnShowListener
{
    final SettingsAccountActivity this$0;
    private final View pincode;

    SettingsAccountActivity$15(SettingsAccountActivity activity, View view)
    {
        this$0 = activity;
        pincode = view;
    }

    public void onShow(DialogInterface dialog)
    {
        // Focus goes to the first digit field, the same view read as PinNo1 on submit.
        EditText et = (EditText)pincode.findViewById(R.id.pinno1);
        InputMethodManager imm = (InputMethodManager)this$0.getSystemService("input_method");
        // The keyboard is requested in onShow because the field must already be on screen for
        // showSoftInput to take effect.
        imm.showSoftInput(et, 0);
    }
}
