package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.view.MotionEvent;

/**
 * Maps fling direction onto gestureSetView codes.
 */
class DeviceIpTvGestureListener
implements android.view.GestureDetector.OnGestureListener
{
  final DeviceIpTvActivity activity;

  DeviceIpTvGestureListener (DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  public boolean onDown (MotionEvent motionevent)
  {
    return false;
  }

  public boolean onFling (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
  {
    // Left is 3, right is 2, up is 0 and down is 1. Horizontal is tested first, so a fling that
    // passes both thresholds counts as horizontal.
    if (f < -activity.ChangeSensitivity)
      activity.gestureSetView (3); else
    if (f > activity.ChangeSensitivity)
      activity.gestureSetView (2); else
    if (f1 < -activity.ChangeSensitivity)
      activity.gestureSetView (0); else
    if (f1 > activity.ChangeSensitivity)
      activity.gestureSetView (1);
    return false;
  }

  public void onLongPress (MotionEvent motionevent)
  {
  }

  public boolean onScroll (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
  {
    return false;
  }

  public void onShowPress (MotionEvent motionevent)
  {
  }

  public boolean onSingleTapUp (MotionEvent motionevent)
  {
    return false;
  }
}
