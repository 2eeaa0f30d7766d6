package jp.co.selletor.ome.android.USRemo.Activity.Phone;

 /**
  * Holds an item number and a numeric key code for a clickable item.
  */
 class DeviceIpTvActivity$ClickInfoTv
{

  int item_no;
  int keycode;
  final DeviceIpTvActivity activity;

  DeviceIpTvActivity$ClickInfoTv(DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

}
