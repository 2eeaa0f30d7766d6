package jp.co.selletor.ome.android.RZTagler.utils;

/**
 * XORによる暗号処理を行う
 */
public class Akko {

	/** 暗号化キー (placeholder) */
	private static final byte[] keyTable = { 0 };

	/**
	 * 暗号化メソッド
	 *
	 * @param content 暗号化するコンテンツ
	 * @param offset キーテーブルの開始位置
	 * @return 暗号処理後のデータ
	 */
	static public byte[] akko(byte[] content, int offset) {
		// The input is never modified; a new array of the same length is returned, so empty input
		// gives empty output.
		final byte[] converted = new byte[content.length];

		// The offset must be non-negative, because a negative sum gives a negative remainder and
		// the table lookup throws.
		for (int i = 0; i < content.length; i++) {
			// キーテーブルを参照してＸＯＲ処理を行う
			converted[i] = (byte) (content[i] ^ keyTable[(i*16 + offset)%keyTable.length]);
		}

		return converted;
	}

	/**
	 * 復号メソッド
	 *
	 * @param content 暗号化されたコンテンツ
	 * @param offset キーテーブルの開始位置
	 * @return 元のデータ
	 */
	static public byte[] okka(byte[] content, int offset) {
		// Applies the same XOR as akko, so output is restored only when the same offset is used.
		final byte[] converted = new byte[content.length];

		for (int i = 0; i < content.length; i++) {
			// キーテーブルを参照してＸＯＲ処理を行う
			converted[i] = (byte) (content[i] ^ keyTable[(i*16 + offset)%keyTable.length]);
		}

		return converted;
	}

}
