/*
 * Shows the device's Wi-Fi MAC address, as reported by WifiManager, on a screen with hyphens in
 * place of colons. The OK button closes the screen. The tablet flag in Constant picks
 * landscape-sensor or portrait orientation.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;

public class SettingsShowDeviceIdActivity extends BaseActivity implements OnClickListener {

    private Context mContext;

    /* ************************************************************* */
    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, so this call has
        // to stay first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings_show_device_id);

        // getMyMacAddress needs this Context to reach the Wi-Fi system service.
        mContext = this;

        // タブレット/スマートフォンでスクリーンの向きを設定
        if (Constant.mIsTablet) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // OKボタン
        findViewById(R.id.SettingsShowDeviceIdActivityButtonOK).setOnClickListener(this);

        TextView deviceId = (TextView)findViewById(R.id.SETTINGS_SHOW_DEVICE_ID_ACTIVITY_TXT);
        deviceId.setText(getMyMacAddress());
    }

    /**
     * Reads the current Wi-Fi connection info and rewrites the separators, so "00:11:22:33:44:55"
     * becomes "00-11-22-33-44-55".
     */
    private String getMyMacAddress() {

        WifiManager manager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        String address = info.getMacAddress();

        // When no address is reported, null is returned unchanged and handed to setText.
        if (address != null) {
            address =address.replaceAll(":", "-");
        }

        return address;
    }

    /* (非 Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {

        // タップされたボタンにより分岐
        switch (view.getId()) {

            // 終了ボタン
            case R.id.SettingsShowDeviceIdActivityButtonOK:

                finish();
                break;
        }
    }
}
