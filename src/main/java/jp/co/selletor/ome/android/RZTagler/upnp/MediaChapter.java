package jp.co.selletor.ome.android.RZTagler.upnp;

/** アイテムのチャプター情報を保持します。
 *
 */
public class MediaChapter {
	/** チャプターのID */
	private String id;
	/** チャプター名 */
	private String chapterName;
	/** チャプター時刻 */
	private long chapterTime;
	/** チャプター番号 */
	private int chapterNo;
	
	
	/**
	 * チャプター名を取得します。
	 * @return チャプター名
	 */
	public String getChapterName() {
		// Chapter data holder; the fields are not checked, so unset numbers stay 0 and unset
		// strings stay null.
		return chapterName;
	}

	/**
	 * チャプター番号を取得します。
	 * @return チャプター番号
	 */
	public int getChapterNo() {
		return chapterNo;
	}

	/**
	 * チャプター時刻を取得します。
	 * @return チャプター時刻
	 */
	public long getChapterTime() {
		return chapterTime;
	}

	/**
	 * チャプターのIDを取得します。
	 * @return チャプター部分のID
	 */
	public String getId() {
		return id;
	}

	/**
	 * チャプター名を設定します。
	 * @param chapterName チャプター名
	 */
	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	/**
	 * チャプター番号を設定します。
	 * @param chapterNo チャプター番号
	 */
	public void setChapterNo(int chapterNo) {
		this.chapterNo = chapterNo;
	}

	/**
	 * チャプター時刻を設定します。
	 * @param chapterTime チャプター時刻
	 */
	public void setChapterTime(long chapterTime) {
		this.chapterTime = chapterTime;
	}

	/**
	 * チャプターのIDを設定します。
	 * @param id チャプター部分のID
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	
}
