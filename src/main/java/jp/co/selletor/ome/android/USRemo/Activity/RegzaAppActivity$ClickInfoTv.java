package jp.co.selletor.ome.android.USRemo.Activity;

/**
 * Holds a key code and item number together for TV click handling.
 */
class RegzaAppActivity$ClickInfoTv {
  final RegzaAppActivity activity;

  RegzaAppActivity$ClickInfoTv(RegzaAppActivity activity) {
    this.activity = activity;
  }

  int keycode; // キーコード
  int item_no;
}
