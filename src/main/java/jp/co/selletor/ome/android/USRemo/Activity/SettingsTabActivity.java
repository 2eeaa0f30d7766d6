/*
 * Settings screen that lists every tab so the user can reorder it and switch its display on or
 * off. The editing itself is done by TabListAdapter. Both lists are TabManager's static lists,
 * taken by reference, so the adapter's swaps and checkbox changes edit the shared data directly.
 * When the screen pauses, the list of displayed tabs is rebuilt from the full ordered list. When
 * the screen is finishing, RegzaAppActivity is also started so that it rebuilds its tabs.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ListView;

import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Presenter.TabPresenter;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

public class SettingsTabActivity extends BaseActivity implements OnClickListener {

    /*  *********************************************************************************** */

    /* ************************************************************* */
    // 画面
    List mTabItemList = null;
    /**
     * Full ordered list of tabs, hidden ones included. The adapter swaps items here and sets their
     * display flags here.
     */
    List mAllTabItemList = null;
    private ListView mListView = null;
    /**
     * Package-visible so that the adapter's reorder dialog can call notifyDataSetChanged through
     * the activity.
     */
    TabListAdapter mTabListAdapter = null;
    private TabPresenter mTabPresenter;

    private Context mContext;

    /* ************************************************************* */
    /**
     * onCreate
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mContext = this;

        // Activityの準備
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs after requestWindowFeature, which Android requires to come before setContentView.
        setContentView(R.layout.settings_tab);

        // TabManagerからリストを受け取る
        mTabItemList = TabManager.mTabItemList;
        mAllTabItemList = TabManager.mAllTabItemList;

        // タブ生成のPresenter生成
        mTabPresenter = new TabPresenter(mContext);
        mTabPresenter.setView(getWindow().getDecorView());

        // ListViewの準備
        mListView = (ListView) findViewById(R.id.SettingsTabListView);

        // The adapter reads mAllTabItemList through this activity, so both lists must be assigned
        // before this point.
        mTabListAdapter = new TabListAdapter(this, mContext);
        mListView.setAdapter(mTabListAdapter);

        // 戻るボタン
        findViewById(R.id.SettingsTabActivityButtonBack).setOnClickListener(this);

    }// onCreate

    /* ************************************************************* */
    /** {@inheritDoc} */
    @Override
    protected void onResume() {

        super.onResume();
    }

    /* ************************************************************* */
    /* (非 Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {

        // タップされたボタンにより分岐
        switch (view.getId()) {

            // 終了ボタン
            case R.id.SettingsTabActivityButtonBack:

                finish();
                break;
        }
    }

    /* ************************************************************* */
    /* (非 Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {

        super.onPause();

        // 表示するタブだけを集める
        mTabItemList.clear();
        // The list is cleared first so nothing is added twice, then refilled in the order of the
        // full list. A reorder done on this screen therefore carries over to the displayed tabs.
        for (Iterator iterator = mAllTabItemList.iterator(); iterator.hasNext();) {

            TabItem tabItem = (TabItem) iterator.next();

            // A tab is kept if it is checked. The tab whose title matches the TV title is always
            // kept, whatever its flag says.
            if (tabItem.getIsDisplay() || tabItem.getTitle().equals(TabItem.TAB_ITEM_TITLE_TV)) {

                mTabItemList.add(tabItem);
            }
        }

        // RegzaAppActivityにタブの再生成を依頼する
        // Sent only when the screen is left, so that Home, a lock or a rotation stays here.
        if (isFinishing()) {
            // The refresh flag is passed as an int extra with the value 1.
            Intent intent = new Intent(mContext, RegzaAppActivity.class);
            intent.putExtra("isRefreshTab", 1);
            startActivity(intent);
        }

    }

    /* ************************************************************* */
    /** {@inheritDoc} */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }
}
