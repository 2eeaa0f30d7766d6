package jp.co.selletor.ome.android.USRemo.WheelWidget;

/**
 * Listener for clicks on an item of a wheel.
 */
public interface OnWheelClickedListener {
    /**
     * Wheel view をクリックしたとき
     * @param wheel the wheel view
     * @param itemIndex アイテムのインデックス
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
