package jp.co.selletor.ome.android.USRemo.Activity.Phone;

 /**
  * Holds an item number and a key name for a clickable item.
  */
 class DeviceIpTvActivity$ClickInfoIrb
{
  int item_no;
  String keyname;
  final DeviceIpTvActivity activity;

  DeviceIpTvActivity$ClickInfoIrb(DeviceIpTvActivity activity)
  {
    this.activity = activity;
  }

}
