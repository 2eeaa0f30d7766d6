package jp.co.selletor.ome.android.USRemo.Activity;

/**
 * Holds a key name and item number together for a click handler.
 */
class RegzaAppActivity$ClickInfoIrb {
  final RegzaAppActivity activity;

  RegzaAppActivity$ClickInfoIrb(RegzaAppActivity activity) {
    this.activity = activity;
  }

  String keyname; // キー名
  int item_no;
}
