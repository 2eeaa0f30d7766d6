package jp.co.selletor.ome.android.USRemo.Activity;

/**
 * Holds a key code and item number together for a click handler.
 */
class RegzaAppActivity$ClickInfo {
  final RegzaAppActivity activity;

  RegzaAppActivity$ClickInfo(RegzaAppActivity activity) {
    this.activity = activity;
  }

  int keycode; // キーコード
  int item_no;
}
