package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Save button: copies the form fields into mRdHost and, for type 0 hosts, requests device info.
 */
class SettingsAccountActivity$3 implements View.OnClickListener
{
    final SettingsAccountActivity this$0;

    SettingsAccountActivity$3(SettingsAccountActivity activity)
    {
        this$0 = activity;
    }

    public void onClick(View v)
    {
        this$0.mRdHost.ip = this$0.mETIp.getText().toString();
        this$0.mRdHost.username = this$0.mETUsername.getText().toString();
        this$0.mRdHost.password = this$0.mETPassword.getText().toString();
        this$0.mRdHost.mac = this$0.mETMac.getText().toString();
        this$0.mRdHost.port = this$0.mETPort.getText().toString();
        if(this$0.mRdHost.type == 0)
        {
            // The two demo hosts only close the screen.
            if(this$0.mRdHost.mac.equals("ab:ff:ff:ff:ff:ff") || this$0.mRdHost.mac.equals("aa:ff:ff:ff:ff:ff"))
                this$0.finish();
            // Username and password are both required; either one empty shows the registration
            // error instead.
            else if(!this$0.mRdHost.username.equals("") && !this$0.mRdHost.password.equals(""))
            {
                this$0.mStartingProgressDialog = new ProgressDialog(this$0.mContext);
                this$0.mRunningHandler = new Handler();
                this$0.mRunningHandler.post(new SettingsAccountActivity$3$1(this));
                // The activity context is cast to CallBackCommand, so the activity must implement
                // it or this cast throws.
                this$0.mRdNet.v1commandSendGetInfo(this$0.mRdHost, (CallBackCommand)this$0.mContext);
                // The flag is cleared after the send and set true again only when the progress
                // dialog is dismissed.
                this$0.mIsCompleteGetInfo = false;
                Message msg = new Message();
                msg.what = 200;
                // Message 200 is delivered to mHandler after 3000 ms, giving the request three
                // seconds to answer.
                this$0.mHandler.sendMessageDelayed(msg, 3000L);
            } else
            {
                this$0.showRegistErrorDialog(R.string.common_dialog_message_error_regist_uninputted);
            }
        } else
        {
            // Hosts of any type other than 0 are saved from the form and the screen closes without
            // contacting the device.
            this$0.finish();
        }
    }
}
