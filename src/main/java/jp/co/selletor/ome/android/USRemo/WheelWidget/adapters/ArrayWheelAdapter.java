/*
 * Adapts an array for the wheel: the count is the array length, and each item is shown through its
 * toString.
 */
package jp.co.selletor.ome.android.USRemo.WheelWidget.adapters;

import android.content.Context;

import jp.co.selletor.ome.android.USRemo.WheelWidget.WheelAdapter;

/**
 * 配列の要素をホイールに表示するアダプタ
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	private T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public String getItem(int index) {
		return items[index].toString();
	}

	@Override
	public int getMaximumLength() {
		// Returns the longest toString length among the items, or 0 for an empty array.
		int max = 0;
		for (T item : items) {
			max = Math.max(max, item.toString().length());
		}
		return max;
	}
}
