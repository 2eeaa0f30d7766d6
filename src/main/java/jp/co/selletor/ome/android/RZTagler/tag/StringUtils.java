/*
 * Flattens a date-time string to its digits, and reads a stream by delegating to TweetManager.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;

import jp.co.selletor.ome.android.RZTagler.tweet.TweetManager;

public class StringUtils {

	/**
	 * 日時文字列をDB保存形式(yyyyMMddHHmmss)にします。"2015/04/01 21:30:00" は "20150401213000" になります。
	 */
	public static String DateTime2DB(String dateTime) {
		if (dateTime == null) {
			return null;
		}
		// Strips every non-digit, so "12:34" gives "1234" and input with no digits gives an empty
		// string.
		return dateTime.replaceAll("[^0-9]", "");
	}

	/**
	 * InputStreamの内容をUTF-8の文字列として読み込みます。
	 */
	public static String inputStreamToString(InputStream is) throws IOException {
		return TweetManager.inputStreamToString(is);
	}
}
