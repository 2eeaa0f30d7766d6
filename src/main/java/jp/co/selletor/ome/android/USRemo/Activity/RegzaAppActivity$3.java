package jp.co.selletor.ome.android.USRemo.Activity;

import android.view.View;

class RegzaAppActivity$3 implements View.OnLongClickListener {
  final RegzaAppActivity activity;

  RegzaAppActivity$3(RegzaAppActivity activity) {
    this.activity = activity;
  }

  /**
   * Returning false leaves the long press unconsumed, so normal click handling still applies.
   */
  public boolean onLongClick(View view) {

    String result = "onLongClick TAGCHANGE: " + view;

    return false;
  }
}
