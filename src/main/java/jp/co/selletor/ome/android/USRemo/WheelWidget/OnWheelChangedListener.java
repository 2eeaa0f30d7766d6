package jp.co.selletor.ome.android.USRemo.WheelWidget;

/**
 * Listener for changes in a wheel's selected value.
 */
public interface OnWheelChangedListener {
    /**
     * Wheel view に変更の通知
     * @param wheel 変更されたWheel view
     * @param oldValue 前の値
     * @param newValue 変更された値
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
