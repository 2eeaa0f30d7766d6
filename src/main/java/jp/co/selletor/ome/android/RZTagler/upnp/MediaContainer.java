package jp.co.selletor.ome.android.RZTagler.upnp;

/**
 * コンテナの情報を保持します。
 */
public class MediaContainer extends MediaObject {

	/** 子となるコンテナ数 */
	private int childCount;
	/** タイムシフトマシンをサポートしているかどうか */
	private boolean supportTimeShiftMachineView;

	/**
	 * 子となるコンテナ数を取得します。
	 * @return 子となるコンテナ数
	 */
	public int getChildCount() {
		// Stays 0 until it is set.
		return childCount;
	}

	/**
	 * タイムシフトマシンをサポートしているかどうかを取得します。
	 * @return タイムシフトマシンをサポートしているかどうか
	 * <br>true：サポートしている
	 * <br>false：サポートしていない
	 */
	public boolean isSupportTimeShiftMachineView() {
		// Defaults to false until it is set.
		return supportTimeShiftMachineView;
	}
	

	/**
	 * 子となるコンテナ数を設定します。
	 * @param childCount 子となるコンテナ数
	 */
	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	/**
	 * タイムシフトマシンをサポートしているかどうかを設定します。
	 * @param supportTimeShiftMachineView タイムシフトマシンをサポートしているかどうか
	 */
	public void setSupportTimeShiftMachineView(boolean supportTimeShiftMachineView) {
		this.supportTimeShiftMachineView = supportTimeShiftMachineView;
	}


}
