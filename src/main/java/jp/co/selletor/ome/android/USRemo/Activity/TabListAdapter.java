/*
 * Adapter behind the tab settings list. Each row shows one TabItem from the activity's full list:
 * its title, its external input in brackets, a connection-type icon and a display checkbox.
 * Checking the box writes the display flag straight into the item. A long press on the title, the
 * input text or the icon opens a dialog that moves the tab up or down by swapping it with a
 * neighbour and then refreshing the list. Rows find their items through view tags: a Holder sits
 * on the row and its checkbox, and a TagHolder on the three long-press views, and getView resets
 * the position in both.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Collections;

import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;

/***************************************************************************
 * TabListAdapter
 *
 * タブ設定画面にて使用します。
 *
 ***************************************************************************/
class TabListAdapter extends BaseAdapter implements
        OnLongClickListener, OnCheckedChangeListener {

    /**
     * These three are fields because the dialog listener runs later and reads them. Each long
     * press overwrites them with that press's row and bounds.
     */
    int mPosition;
    int mListMin;
    int mListMax;

    final SettingsTabActivity activity;

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    /* ************************************************************* */
    public TabListAdapter(SettingsTabActivity activity, Context context) {
        this.activity = activity;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /* ************************************************************* */
    @Override
    public int getCount() {
        // Counts the full list, so hidden tabs still appear here and can be edited.
        return this.activity.mAllTabItemList.size();
    }

    /* ************************************************************* */
    @Override
    public Object getItem(int position) {

        return this.activity.mAllTabItemList.get(position);
    }

    /* ************************************************************* */
    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when it is swapped.
        return position;
    }

    /* ************************************************************* */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        TagHolder tagHolder;

        // A fresh row is inflated only when there is no recycled view. Otherwise both holders are
        // taken back from the tags set here.
        if (convertView == null) {

            convertView = mLayoutInflater.inflate(R.layout.home_tab_gridcell_listview, null);

            holder = new Holder(this);
            // One TagHolder per row view, shared by the title, the input text and the icon.
            tagHolder = new TagHolder(this.activity);

            holder.mTabTitle = (TextView) convertView.findViewById(R.id.TAB_LIST_TAB_TITLE_TXT);
            holder.mExternalInput = (TextView) convertView.findViewById(R.id.TAB_LIST_TAB_EXT_INPUT_TXT);
            holder.mImageButton = (ImageButton) convertView.findViewById(R.id.TAB_LIST_CONNECT_TYPE_IMG);

            holder.mTabTitle.setTag(tagHolder);
            holder.mExternalInput.setTag(tagHolder);
            holder.mImageButton.setTag(tagHolder);


            convertView.setTag(holder);
        } else {

            holder = (Holder) convertView.getTag();
            // Any of the three views would do, since all of them carry the same TagHolder.
            tagHolder = (TagHolder)holder.mImageButton.getTag();
        }

        // A recycled view may now show a different row, so both positions are reset on every bind.
        holder.mPosition = position;
        tagHolder.mPosition = position;

        // タブタイトルをセットする
        String tabTitle = ((TabItem) this.activity.mAllTabItemList.get(position)).getTitle();
        holder.mTabTitle.setText(tabTitle);

        // 外部入力文字列をセットする
        String externalInput = ((TabItem) this.activity.mAllTabItemList.get(position)).getExternalInput();
        if (externalInput != null ) {
            // For example "HDMI1" is shown as "( HDMI1 )". A null input shows a single space.
            externalInput = "( " + externalInput + " )";
            holder.mExternalInput.setText(externalInput);
        } else {
            holder.mExternalInput.setText(" ");
        }

        // 接続形態を画像で表す
        int connectType = ((TabItem) this.activity.mAllTabItemList.get(position)).getConnectionType();
        // Any value other than 1, 2 or 3 hides the icon.
        if (connectType == 1) {
            // Wifi接続

            // 画像をセットする
            holder.mImageButton.setVisibility(View.VISIBLE);
            holder.mImageButton.setImageResource(R.drawable.setteing_ic_wifi);

        } else if (connectType == 2) {
            // Bluetooth

            // 画像をセットする
            holder.mImageButton.setVisibility(View.VISIBLE);
            holder.mImageButton.setImageResource(R.drawable.setteing_ic_blueth);

        } else if (connectType == 3) {
            // 赤外線

            // 画像をセットする
            holder.mImageButton.setVisibility(View.VISIBLE);
            holder.mImageButton.setImageResource(R.drawable.setteing_ic_infrared);

        } else {
            // TV接続

            holder.mImageButton.setVisibility(View.GONE);
        }

        // タブ表示・非表示 trueでcheckedされているか
        boolean isDisplay = ((TabItem) this.activity.mAllTabItemList.get(position)).getIsDisplay();

        // The listener is attached before setChecked. Because holder.mPosition was already
        // updated, the callback that setChecked can trigger on a recycled checkbox writes this
        // row's own value back to this row's item.
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.TAB_LIST_TAB_CHECKBOX);
        checkBox.setTag(holder);
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setChecked(isDisplay);

        // テレビの場合はチェックボックスは表示しない
        if (!((TabItem)this.activity.mAllTabItemList.get(position)).getDeviceType().equals("TV")) {

            // 表示・非表示ボタンを表す
            checkBox.setVisibility(View.VISIBLE);

        } else {

            // テレビの場合はタブは常に表示
            checkBox.setVisibility(View.GONE);
        }

        holder.mTabTitle.setOnLongClickListener(this);
        holder.mExternalInput.setOnLongClickListener(this);
        holder.mImageButton.setOnLongClickListener(this);

        // The tags are set again on every bind, which keeps them pointing at this row's TagHolder.
        holder.mTabTitle.setTag(tagHolder);
        holder.mExternalInput.setTag(tagHolder);
        holder.mImageButton.setTag(tagHolder);

        convertView.setTag(holder);

        return convertView;
    }

    /* ************************************************************* */
    /* (非 Javadoc)
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget.CompoundButton, boolean)
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Uses the position stored in the holder at the time of the change, so the flag lands on
        // the item the row currently shows.
        Holder hold = (Holder) buttonView.getTag();
        int position = hold.mPosition;

        ((TabItem) this.activity.mAllTabItemList.get(position)).putIsDisplay(isChecked);
    }


    /* ************************************************************* */
    /* (非 Javadoc)
     * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
     * Dialog生成
     */
    @Override
    public boolean onLongClick(View view) {

        // The position comes from the shared TagHolder, so the same row results whichever of the
        // three views was pressed.
        TagHolder taghold = (TagHolder) view.getTag();
        mPosition = taghold.mPosition;

        mListMin = 0;
        // This is the same list object as the activity's mAllTabItemList, since the activity
        // copied the reference. With five tabs mListMax is 4: position 0 gets the "first" array,
        // position 4 the "last" array, and positions 1 to 3 the middle array. With a single tab
        // the first check wins.
        mListMax = (TabManager.mAllTabItemList.size() - 1);

        String[] items;

        if (mPosition == mListMin) {
            items = mContext.getResources().getStringArray(
                    R.array.settings_tab_ids_onlong_click_first);
        } else if (mPosition == mListMax) {
            items = mContext.getResources().getStringArray(
                    R.array.settings_tab_ids_onlong_click_last);
        } else {
            items = mContext.getResources().getStringArray(
                    R.array.settings_tab_ids_onlong_click);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.settings_tab_order_dialog_message);
        builder.setItems(items, new DialogInterface.OnClickListener() {

                // which is the index into the array chosen above. On the first row, index 0 swaps
                // with the row below. On the last row, index 0 swaps with the row above. On a
                // middle row, index 0 moves up and index 1 moves down; for example, at position 2,
                // index 0 swaps 2 and 1 and index 1 swaps 2 and 3.
                public void onClick(DialogInterface dialog, int which) {

                    // タブの位置が一番上のタブの場合
                    if (mPosition == mListMin) {
                        switch (which){

                            case 0:
                                Collections.swap(
                                        TabListAdapter.this.activity.mAllTabItemList,
                                        mPosition, mPosition+1);

                                // mTabListAdapter is this same adapter, so the refresh rebinds the
                                // rows and their stored positions after the swap.
                                TabListAdapter.this.activity.mTabListAdapter.notifyDataSetChanged();

                                break;

                            default:
                                break;
                        }
                    // タブの位置が一番下のタブの場合
                    } else if (mPosition == mListMax) {
                        switch (which){

                            case 0:
                                Collections.swap(
                                        TabListAdapter.this.activity.mAllTabItemList,
                                        mPosition, mPosition-1);

                                TabListAdapter.this.activity.mTabListAdapter.notifyDataSetChanged();

                                break;

                            default:
                                break;
                        }
                    // タブの位置が上でも下でも無いタブの場合
                    } else {
                        switch (which){

                            case 0:
                                Collections.swap(
                                        TabListAdapter.this.activity.mAllTabItemList,
                                        mPosition, mPosition-1);

                                TabListAdapter.this.activity.mTabListAdapter.notifyDataSetChanged();

                                break;

                            case 1:
                                Collections.swap(
                                        TabListAdapter.this.activity.mAllTabItemList,
                                        mPosition, mPosition+1);

                                TabListAdapter.this.activity.mTabListAdapter.notifyDataSetChanged();

                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        );

        // Cancel only closes the dialog and leaves the list unchanged.
        builder.setNegativeButton(R.string.common_message_cancel,
            new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }
        )
        .show();

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}// End Class TabListAdapter
