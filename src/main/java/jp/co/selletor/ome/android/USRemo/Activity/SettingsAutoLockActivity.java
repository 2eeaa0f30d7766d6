/*
 * Presents two checkbox preferences, auto lock and demo mode, and adds or removes demo host
 * records in the host content provider when the screen is destroyed. onCreate loads the preference
 * layout, takes the host list once, and sets both checkboxes from the default shared preferences.
 * onDestroy reads both checkboxes and then, depending on demo mode, either replaces the demo hosts
 * or deletes them. delDemo works from the host list that onCreate took.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;
import jp.co.selletor.ome.android.USRemo.R;

public class SettingsAutoLockActivity extends PreferenceActivity {
  private CheckBoxPreference mCBPAuto;
  private boolean mIsAutoLock;
  private DemoDatas mDemoDatas;
  private RdHostContentProviderClient mRdhostDBHelper;
  private List mRdHostList;
  private CheckBoxPreference mCBPDemo;
  private boolean mIsDemoMode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 設定項目をリソースから読み込む
    addPreferencesFromResource(R.layout.remo_settings);
    // タブレットは横向きに固定する
    if (Constant.mIsTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    mRdhostDBHelper = new RdHostContentProviderClient(this);
    // delDemo scans this list and does not query the provider again.
    mRdHostList = mRdhostDBHelper.getRdHostList();
    mDemoDatas = new DemoDatas(this);
    // 状態を取得して自動ロックのstateを反映する
    mIsAutoLock = PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("checkbox_autolock", true);
    // 自動ロックの値
    mCBPAuto = (CheckBoxPreference) findPreference("checkbox_autolock");
    // When the key has never been stored, the checkbox starts checked because the lookup defaults
    // to true.
    mCBPAuto.setChecked(mIsAutoLock);
    // デモモードのstateを取得
    mIsDemoMode = PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean("checkbox_demo", true);
    // デモモードの値
    mCBPDemo = (CheckBoxPreference) findPreference("checkbox_demo");
    // Demo mode also defaults to checked, so on a first visit closing the screen adds the demo
    // hosts.
    mCBPDemo.setChecked(mIsDemoMode);

  }

  private void addDemo() {
    // Demo entries in the host list are deleted before the two demo hosts are added.
    delDemo();
    // デモデータを保存する
    mRdhostDBHelper.addHost(mDemoDatas.getDemoUsTvHost());
    mRdhostDBHelper.addHost(mDemoDatas.getDemoUsRdHost());
  }

  private void delDemo() {
    RdHost rdhTmp;
    // デモデータがあったら削除する
    if (mRdhostDBHelper.existDemoData()) {
      for (Iterator iterator = mRdHostList.iterator(); iterator.hasNext();) {
        rdhTmp = (RdHost) iterator.next();
        // Demo hosts are recognised only by these two fixed MAC strings. The existence check above
        // skips the whole scan when the provider reports no demo data.
        if (rdhTmp.mac.equals("ab:ff:ff:ff:ff:ff")
            || rdhTmp.mac.equals("aa:ff:ff:ff:ff:ff")) {
          mRdhostDBHelper.deleteHost(rdhTmp.id);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    // The checkboxes are read at destruction, so their state when the screen closes decides
    // whether demo data is added or removed.
    mIsAutoLock = mCBPAuto.isChecked();
    mIsDemoMode = mCBPDemo.isChecked();
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putBoolean("checkbox_autolock", mIsAutoLock);
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putBoolean("checkbox_demo", mIsDemoMode);

    // For example, with demo mode checked, old demo entries are removed and both demo hosts are
    // written again; with it unchecked, only the removal runs.
    if (mIsDemoMode) {
      addDemo();
    } else {
      delDemo();
    }

    super.onDestroy();

  }
}
