/*
 * Keeps one tab-list row's views together with the row's current position. TabListAdapter stores
 * it as the row view's tag to reuse it when rows are recycled, and the row's checkbox listener
 * reads it back.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/***************************************************************************
 * ListView：タブ一覧（Holder）
 *
 * タブ設定画面(SettingsTabActivity)にて使用します。
 *
 ***************************************************************************/
class Holder {

    /**
     * コンストラクタ
     * @param adapter
     */
    Holder(TabListAdapter adapter) {

        this.adapter = adapter;
    }

    final TabListAdapter adapter;

    LinearLayout mLinearLayout;
    TextView mTabTitle;
    TextView mExternalInput;
    ImageButton mImageButton;
    /**
     * Rewritten on every getView call. onCheckedChanged reads it to find which TabItem the
     * checkbox belongs to.
     */
    int mPosition;
}
