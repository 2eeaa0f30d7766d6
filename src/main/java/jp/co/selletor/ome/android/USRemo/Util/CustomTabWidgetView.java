/*
 * Custom tab indicator: a FrameLayout whose single child is the inflated custom_tabwidget layout,
 * with icon and title filled from the constructor arguments and the tab id kept for getTabId. Only
 * the three-argument constructor builds content; the one-argument form leaves the view empty and
 * getTabId returning null.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import jp.co.selletor.ome.android.USRemo.R;

/*
 *概要
 * タブリスト画面のタブ生成画面
 *
 * 内容
 * 与えられた引数を元にカスタムタブ生成
 */
public class CustomTabWidgetView extends FrameLayout
{
	private Context	      mContext;
	private LayoutInflater	inflater;
	private String	       savedTabId;

	/**
	 * コンストラクタ
	 */
	public CustomTabWidgetView(Context context)
	{
		super(context);
		this.mContext = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * コンストラクタ
	 */
	public CustomTabWidgetView(Context context, String text, int iconId, String tabId)
	{
		// Delegating first creates the inflater that the inflate call below depends on.
		this(context);
		mContext = context;
		savedTabId = tabId;

		// With a null root the layout_ attributes on the layout's root are not applied, and
		// addView then gives the tab FrameLayout's default parameters.
		View tab = inflater.inflate(R.layout.custom_tabwidget, null);
		ImageView icon = (ImageView) tab.findViewById(R.id.tab_icon);
		icon.setImageResource(iconId);

		// タブのテキストにタブ名をセット
		TextView title = (TextView) tab.findViewById(R.id.tab_title);
		title.setText(text);

		TextView txtTab = new TextView(mContext);
		txtTab.setTag(title);

		this.addView(tab);
	}

	/**
	 * タブID取得
	 */
	public String getTabId()
	{
		return savedTabId;
	}
}
