/*
 * Normalizes program names with NFKC and trims them so equal titles compare equal.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.text.Normalizer;

public class StrHdex {

	/**
	 * 番組名を比較用に正規化します(全角英数は半角、半角カナは全角、前後の空白は除く)。
	 */
	public static String stringByNormalizingForHDEXProgramName(String programName) {
		return Normalizer.normalize(programName, Normalizer.Form.NFKC).trim();
	}
}
