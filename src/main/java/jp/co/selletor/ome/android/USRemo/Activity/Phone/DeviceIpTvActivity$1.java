package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.os.Message;
import android.view.ScaleGestureDetector;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;

/**
 * Pinch listener that turns a pinch held for a while into one zoom key command sent to the host,
 * then locks further zoom sends.
 */
class DeviceIpTvScaleListener
extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  final DeviceIpTvActivity activity;

  DeviceIpTvScaleListener (DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  public boolean onScale (ScaleGestureDetector scalegesturedetector)
  {
    if (activity.DEBUG)
      scalegesturedetector.getScaleFactor ();
    if (activity.DEBUG)
      scalegesturedetector.getEventTime ();
    // While a zoom is locked and no scroll, left or right button touch is active, further scale
    // steps are consumed without sending anything.
    if (activity.mInVscrollId == -1 &&
        activity.mInLButtonId == -1 &&
        activity.mInRButtonId == -1 &&
        activity.mIsScaling) return true;
    // The first scale event records the start time and later events update the current time. A key
    // is only considered once the pinch has lasted at least 1000 ms.
    if (activity.mPinchTimeStart == 0)
    {
      activity.mPinchTimeStart = scalegesturedetector.getEventTime ();
    }
    else
    {
      activity.mPinchTimeNow = scalegesturedetector.getEventTime ();
    }
    if ((activity.mPinchTimeNow - activity.mPinchTimeStart) < 1000) return true;
    // A factor above 1.2 sends one key and a factor below 0.8 sends the other. Anything between
    // sends nothing. Each send sets mIsScaling and posts a message delayed by 5000 ms.
    if (scalegesturedetector.getScaleFactor () > 1.2)
    {
      activity.mRdNet.commandSendSetKey (activity.mRdHost, (CallBackCommand) activity.mContext, Integer.toHexString (0x40BF1B));
      activity.mIsScaling = true;
      Message message = new Message ();
      message.what = activity.ZOOM_LOCK_TIMEOUT;
      activity.mHandler.sendMessageDelayed (message, 5000);
    }
    else
    if (scalegesturedetector.getScaleFactor () < 0.8)
    {
      activity.mRdNet.commandSendSetKey (activity.mRdHost, (CallBackCommand) activity.mContext, Integer.toHexString (0x40BF1F));
      activity.mIsScaling = true;
      Message message = new Message ();
      message.what = activity.ZOOM_LOCK_TIMEOUT;
      activity.mHandler.sendMessageDelayed (message, 5000);
    }
    return super.onScale (scalegesturedetector);
  }

  public boolean onScaleBegin (ScaleGestureDetector scalegesturedetector)
  {
    // mPinching is true from scale begin until scale end.
    activity.mPinching = true;
    return super.onScaleBegin (scalegesturedetector);
  }

  public void onScaleEnd (ScaleGestureDetector scalegesturedetector)
  {
    activity.mPinching = false;
    super.onScaleEnd (scalegesturedetector);
  }
}
