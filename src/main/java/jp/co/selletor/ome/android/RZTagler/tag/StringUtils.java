package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringUtils {

	/**
	 * 日時文字列をDB保存形式(yyyyMMddHHmmss)にします。"2015/04/01 21:30:00" は "20150401213000" になります。
	 */
	public static String DateTime2DB(String dateTime) {
		if (dateTime == null) {
			return null;
		}
		return dateTime.replaceAll("[^0-9]", "");
	}

	/**
	 * InputStreamの内容をUTF-8の文字列として読み込みます。
	 */
	public static String inputStreamToString(InputStream is) throws IOException {
		String line;
		StringBuilder total = new StringBuilder();
		BufferedReader rd = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		while ((line = rd.readLine()) != null) {
			total.append(line);
			total.append("\n");
		}
		return total.toString();
	}
}
