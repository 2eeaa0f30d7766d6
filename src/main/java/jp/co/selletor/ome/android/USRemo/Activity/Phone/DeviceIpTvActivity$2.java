package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.os.Handler;
import android.os.Message;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;

/**
 * Handles the activity's delayed messages: key repeat, status polling and zoom lock release.
 */
class DeviceIpTvHandler
extends Handler
{
  final DeviceIpTvActivity activity;

  DeviceIpTvHandler(final DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage (Message message)
  {
    if (message.what == 100)
    {
      // Message 100 repeats the held key.
      activity.setLoopKey ();
    }
    else if (message.what == 200)
    {
      // Message 200 polls the status and reposts itself every 1000 ms while isStatusChecking is
      // true. Clearing the flag ends the loop.
      activity.mRdNet.v1commandSendGetStatus(activity.mIPHost, (CallBackCommand)activity.mContext, "action");
      if (activity.isStatusChecking)
      {
	Message msg = new Message();
	msg.what = 200;
	activity.mHandler.sendMessageDelayed(msg, 1000);
      }
    }
    if (message.what == activity.ZOOM_LOCK_RELEASE)
    {
      // Resetting the start time makes the next pinch wait 1000 ms again.
      activity.mIsScaling = false;
      activity.mPinchTimeStart = 0;
    }
  }
}
