package jp.co.selletor.ome.android.USRemo.Activity.Phone;

/**
 * State of one touch pointer. A new instance starts in mode 0 with zero times and isAlready false.
 */
class DeviceIpTvActivity$TouchPoint
{
  int id;
  int mode;
  long now;
  long start;
  boolean isAlready;
  float x;
  float y;
  float movedx;
  float movedy;
  final DeviceIpTvActivity activity;

  DeviceIpTvActivity$TouchPoint(DeviceIpTvActivity activity)
  {
    this.activity = activity;
    mode = 0;
    now = 0;
    start = 0;
    isAlready = false;
  }

}
