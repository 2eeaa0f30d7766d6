/*
 * Help screen without a title bar that locks to sensor landscape on tablets and to portrait
 * otherwise, and closes when its close button is pressed.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;

public class GuestureHelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must come before setContentView, or Android throws an exception.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guesture_help);

        if (Constant.mIsTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        findViewById(R.id.BT_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
