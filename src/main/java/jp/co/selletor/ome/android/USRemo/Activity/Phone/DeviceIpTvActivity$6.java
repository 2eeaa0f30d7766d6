package jp.co.selletor.ome.android.USRemo.Activity.Phone;

class DeviceIpTvGestureHideRunnable
implements Runnable
{
  final DeviceIpTvActivity activity;

  DeviceIpTvGestureHideRunnable (DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

  public void run ()
  {
    // Value 4 is View.INVISIBLE. It hides the gesture view but keeps its layout space.
    activity.findViewById (activity.mGuestureRes).setVisibility (4);
  }
}
