/*
 * Binds DeviceItem entries to list rows. getView inflates the row layout only when no recycled
 * view is given, caches the icon button and title in a ViewHolder kept as the row's tag, then
 * fills both from the item at that position. Each icon carries its DeviceItem as a tag and shares
 * the single listener set through setItemOnClickListener, so a click handler can read the pressed
 * device from the clicked view.
 */
package jp.co.selletor.ome.android.USRemo.Util.Phone;

import jp.co.selletor.ome.android.USRemo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * リストアイテムをホスト設定のリモコンリストに実装したリストアダプタークラスです。<br>
 * 
 */
public class DeviceItemListAdapter extends ArrayAdapter<Object> {

	/** レイアウト */
	private int layoutResourceId;

	/** インフレータ */
	private LayoutInflater inflater = null;

	/** アイテムクリックリスナー */
	private OnClickListener itemOnClickListener;

	/**
	 * コンストラクタ.
	 * 
	 * @param context コンテキスト
	 * @param layoutResourceId レイアウトリソースID
	 * @param inflater インフレータ
	 */
	public DeviceItemListAdapter(Context context, int layoutResourceId,
			LayoutInflater inflater) {
		// Only the layout id reaches the superclass; rows are inflated with the stored inflater,
		// so getView needs a non-null inflater.
		super(context, layoutResourceId);
		this.layoutResourceId = layoutResourceId;
		this.inflater = inflater;
	}

	/**
	 * アイテムクリックリスナー取得です.
	 * 
	 * @return アイテムクリックリスナー
	 * 
	 */
	public OnClickListener getItemOnClickListener() {
		return itemOnClickListener;
	}

	/**
	 * Viewを取得します.
	 * 
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		int Position = position;

		// A null convertView means there is no row to recycle; otherwise the holder saved in the
		// row's tag is reused, which skips repeated findViewById lookups.
		if (row == null) {
			row = inflater.inflate(layoutResourceId, null);
			holder = new ViewHolder();
			holder.icon = (ImageButton) row
					.findViewById(R.id.home_list_item_icon);
			holder.deviceName = (TextView) row
					.findViewById(R.id.home_list_item_title);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// Items must be DeviceItem instances or the cast fails. The listener is read while
		// binding, so setting it later only reaches rows bound after that.
		if (Position < this.getCount()) {
			DeviceItem item = (DeviceItem) getItem(Position);
			holder.deviceItem = item;
			holder.icon.setImageResource(item.getIconResourceId());
			holder.deviceName.setText(item.getDeviceName());
			// タグの設定
			holder.icon.setTag(item);
			holder.icon.setOnClickListener(this.getItemOnClickListener());
		}

		return row;
	}

	/**
	 * アイテムクリックリスナーを設定します.
	 * 
	 * @param itemOnClickListener アイテムリスナー
	 */
	public void setItemOnClickListener(OnClickListener itemOnClickListener) {
		this.itemOnClickListener = itemOnClickListener;
	}

	/**
	 * リストアイテムをホーム画面のデバイスリストに実装したリストアダプタークラスのヘルパクラスです。<br>
	 * 
	 */
	public static class ViewHolder {

		/** アイコン */
		public ImageButton icon;

		/** デバイス名 */
		public TextView deviceName;

		/** デバイス情報 */
		public DeviceItem deviceItem;

	}

}
