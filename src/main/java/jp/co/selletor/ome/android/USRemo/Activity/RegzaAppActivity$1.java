package jp.co.selletor.ome.android.USRemo.Activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler owned by the activity; only message code 100 does anything, and other codes are ignored.
 */
class RegzaAppActivity$1 extends Handler {
  final RegzaAppActivity activity;

  RegzaAppActivity$1(RegzaAppActivity activity) {
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    if (msg.what == 100) {
      activity.setLoopKey();
    }
  }
}
