package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Applies the dialog choice for one tab title to both the visible and the full tab lists, then
 * saves the last selected tab.
 */
class RegzaAppActivity$4 implements DialogInterface.OnClickListener {
  final RegzaAppActivity activity;

  RegzaAppActivity$4(RegzaAppActivity activity, String tabTitle) {
    this.activity = activity;
    this.tabTitle = tabTitle;
  }

  private final String tabTitle;

  public void onClick(DialogInterface dialog, int which) {
    String result = "selected tabTitle: " + tabTitle;
    // 選択された項目に応じてタブ一覧を更新する
    switch (which) {
    case 0:
      activity.changeTabList(tabTitle, 0);
      activity.changeAllTabList(tabTitle, 0);
      activity.lastSelectedTabTitle = tabTitle;
      break;
    case 1:
      activity.changeTabList(tabTitle, 1);
      activity.changeAllTabList(tabTitle, 1);
      activity.lastSelectedTabTitle = tabTitle;
      break;
    // Choice 2 clears the last selected tab, so a null string is stored under that key.
    case 2:
      activity.changeTabList(tabTitle, 2);
      activity.changeAllTabList(tabTitle, 2);
      activity.lastSelectedTabTitle = null;
      break;
    // On any other choice the previous lastSelectedTabTitle is saved again as it is.
    default:
      break;
    }

    SharedPreferences.Editor editor = activity.m_prefDevice.edit();
    editor.putString("LAST_SELECTED_TAB", activity.lastSelectedTabTitle);
    editor.commit();

    // Calls onResume directly so the screen rebuilds from the updated tab lists.
    activity.onResume();
  }
}
