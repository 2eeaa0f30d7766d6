package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing; the dialog simply closes with no change.
 */
class RegzaAppActivity$5 implements DialogInterface.OnClickListener {
  final RegzaAppActivity activity;

  RegzaAppActivity$5(RegzaAppActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    // 何もしない
  }
}
