/*
 * Shows the notice screen; before inflating the layout it fixes the orientation from the screen
 * type that the base activity reports, sensor landscape for tablets and portrait for smartphones.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import jp.co.selletor.ome.android.USRemo.R;

public class SettingNotice extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    int screenType = checkScreenType();
    // Any value other than 1 or 0 leaves the requested orientation unchanged.
    if (screenType == 1) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } // タブレットの場合
    else if (screenType == 0) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } // スマートフォンの場合

    setContentView(R.layout.notice);
  }

}
