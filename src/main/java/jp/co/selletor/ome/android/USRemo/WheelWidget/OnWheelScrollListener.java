package jp.co.selletor.ome.android.USRemo.WheelWidget;

/**
 * Listener for the start and end of wheel scrolling; each start is paired with a finish.
 */
public interface OnWheelScrollListener {
    /**
     * ホイールスクロールの開始が確認されたとき
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * ホイールスクロールの終了が確認されたとき
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}
