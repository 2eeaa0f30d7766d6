package jp.co.selletor.ome.android.USRemo.Activity;

import android.view.View;

import java.util.List;

import jp.co.selletor.ome.android.USRemo.Util.CustomTabWidgetView;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

class RegzaAppActivity$2 implements View.OnClickListener {
  final RegzaAppActivity activity;

  RegzaAppActivity$2(RegzaAppActivity activity) {
    this.activity = activity;
  }

  /**
   * Maps the tapped tab view back to its TabItem by tab id and switches to it. The view must be a
   * CustomTabWidgetView, or the cast throws.
   */
  public void onClick(View v) {

    CustomTabWidgetView tabView = (CustomTabWidgetView) v;
    String tabId = tabView.getTabId();
    // Stops at the first matching id. If no id matches, the title stays unchanged and the tab is
    // not switched.
    for (TabItem item : (List<TabItem>) TabManager.mTabItemList) {
      if (item.getTabId().equals(tabId)) {
        activity.lastSelectedTabTitle = item.getTitle();
        activity.changeTab(v, tabId);
        break;
      }
    }
  }
}
