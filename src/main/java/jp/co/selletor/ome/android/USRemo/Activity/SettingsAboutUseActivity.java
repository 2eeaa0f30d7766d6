/*
 * Displays the usage guide as a page with no title bar, fixes its orientation from the global
 * tablet flag, and closes itself when the close button is tapped.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;

public class SettingsAboutUseActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The title bar must be removed before setContentView, because Android rejects window features
    // that are requested after the content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.settings_about_use);
    // 画面の向きを決める
    if (Constant.mIsTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // 閉じるボタン
    findViewById(R.id.BT_close).setOnClickListener(
        new View.OnClickListener() {
          public void onClick(View v) {
            // Finishing ends only this page, so control goes back to the activity that opened it.
            finish();
          }
        });
  }

}
