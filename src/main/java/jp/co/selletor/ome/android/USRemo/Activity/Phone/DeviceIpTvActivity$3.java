package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import jp.co.selletor.ome.android.USRemo.R;

/**
 * Horizontal fling listener that pages the view flipper.
 */
class DeviceIpTvFlingListener
implements android.view.GestureDetector.OnGestureListener
{
  final DeviceIpTvActivity activity;

  DeviceIpTvFlingListener (DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  public boolean onDown (MotionEvent motionevent)
  {
    return false;
  }

  public boolean onFling (MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
  {
    // f is the horizontal velocity. A fling to the left past the negative threshold shows the next
    // page, and a fling to the right shows the previous one. Speeds within plus or minus
    // ChangeSensitivity change nothing. When there is no flipper, the fling does nothing.
    if (f < -activity.ChangeSensitivity)
    {
      if (activity.mViewFlipper != null)
      {
        activity.mViewFlipper.setInAnimation (AnimationUtils.loadAnimation (activity, R.anim.push_left_in));
        activity.mViewFlipper.setOutAnimation (AnimationUtils.loadAnimation (activity, R.anim.push_left_out));
        activity.mViewFlipper.showNext ();
        activity.viewFlipperPositionShow (activity.mViewFlipper);
      }
    }
    else
    if (f > activity.ChangeSensitivity)
    {
      if (activity.mViewFlipper != null)
      {
        activity.mViewFlipper.setInAnimation (AnimationUtils.loadAnimation (activity, android.R.anim.slide_in_left));
        activity.mViewFlipper.setOutAnimation (AnimationUtils.loadAnimation (activity, android.R.anim.slide_out_right));
        activity.mViewFlipper.showPrevious ();
        activity.viewFlipperPositionShow (activity.mViewFlipper);
      }
    }
    // Returning false leaves the event unconsumed, so other handlers still see it.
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
