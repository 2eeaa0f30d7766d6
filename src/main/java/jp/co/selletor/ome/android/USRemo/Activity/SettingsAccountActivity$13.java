package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Reads the four PIN digit fields from the dialog view and submits them as one string when the
 * dialog button is pressed.
 */
class SettingsAccountActivity$13 implements DialogInterface.OnClickListener
{
    final SettingsAccountActivity this$0;
    private final View pincode;

    SettingsAccountActivity$13(SettingsAccountActivity activity, View view)
    {
        this$0 = activity;
        pincode = view;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        this$0.PinNo1 = (EditText)pincode.findViewById(R.id.pinno1);
        this$0.PinNo2 = (EditText)pincode.findViewById(R.id.pinno2);
        this$0.PinNo3 = (EditText)pincode.findViewById(R.id.pinno3);
        this$0.PinNo4 = (EditText)pincode.findViewById(R.id.pinno4);
        // Joins the four fields in order 1 to 4; empty fields add nothing, so "1","","3","4" gives
        // "134".
        String pincode = (new StringBuilder(String.valueOf(this$0.PinNo1.getText().toString()))).append(this$0.PinNo2.getText().toString()).append(this$0.PinNo3.getText().toString()).append(this$0.PinNo4.getText().toString()).toString();
        // A true result means the check was accepted, so no error dialog is shown and the
        // connection is kept.
        if(this$0.mPincheck.checkPinCode(pincode, this$0.mGetAuthData))
            return;
        this$0.showPincodeInputErrorDialog();
        // After a rejected PIN the pending connection is cancelled; showing the error first keeps
        // the user informed either way.
        this$0.mPincheck.requestCancelConnection();
    }
}
