/*
 * Builds one device tile. The four-argument constructor inflates the shared device-item layout,
 * puts the given icon and title into its button and text view, and adds the row as a child of this
 * frame. It keeps the tab id so getTabId can return it.
 */
package jp.co.selletor.ome.android.USRemo.Util.Phone;

import jp.co.selletor.ome.android.USRemo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * デバイス表示のウィジェットビューです。<br>
 * 登録された各デバイスのアイコン、名前を表示します。<br>
 * 
 * FrameLayoutを継承しています。<br>
 * 
 */
public class DeviceItemWidgetView extends FrameLayout {

	/** コンテキスト */
	private Context mContext;

	/** LayoutInflaterオブジェクト */
	private LayoutInflater mInflater;

	/** タブ名 */
	private String mTabId;

	/**
	 * コンストラクター.
	 * 
	 * @param context
	 *            コンテキスト
	 * 
	 */
	public DeviceItemWidgetView(Context context) {
		super(context);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * コンストラクター.
	 * 
	 * @param context
	 *            コンテキスト
	 * @param title
	 *            タイトル名
	 * @param imageId
	 *            アイコンのID
	 * @param tabId
	 *            タブ名
	 * 
	 */
	public DeviceItemWidgetView(Context context, String title, int imageId,
			String tabId) {
		// Delegating first sets mInflater, which the inflate call below needs.
		this(context);
		mContext = context;
		mTabId = tabId;

		// The row is inflated without a parent, so the addView call at the end is what attaches it
		// to this frame.
		View rowView = mInflater.inflate(R.layout.phone_cmn_device_item, null);
		ImageButton imageView = (ImageButton) rowView
				.findViewById(R.id.home_list_item_icon);
		imageView.setImageResource(imageId);
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});
		TextView textView = (TextView) rowView
				.findViewById(R.id.home_list_item_title);
		textView.setText(title);
		TextView buttonText = new TextView(mContext);
		buttonText.setTag(textView);
		addView(rowView);
	}

	/**
	 * タブ名を取得します.
	 * 
	 * @return mTabId タブ名
	 * 
	 */
	public String getTabId() {
		// This is null when the view was built with the context-only constructor, which sets no
		// tab id.
		return mTabId;
	}

}
