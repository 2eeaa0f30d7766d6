package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.view.MotionEvent;

class DeviceIpTvDoubleTapListener
implements android.view.GestureDetector.OnDoubleTapListener
{
  final DeviceIpTvActivity activity;

  DeviceIpTvDoubleTapListener (DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  /**
   * A double tap maps to code 5. A single tap maps to code 4, and only once it is confirmed not to
   * be the start of a double tap.
   */
  public boolean onDoubleTap (MotionEvent motionevent)
  {
    activity.gestureSetView (5);
    return false;
  }

  public boolean onDoubleTapEvent (MotionEvent motionevent)
  {
    return false;
  }

  public boolean onSingleTapConfirmed (MotionEvent motionevent)
  {
    activity.gestureSetView (4);
    return false;
  }
}
