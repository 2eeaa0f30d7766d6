/*
 * Forwards each debug message unchanged to the RZTagler package's Logger.d.
 */
package jp.co.selletor.ome.android.USRemo.Util;

/**
 * USRemo側のログ。RZTaglerと同じタグに出力する
 */
public class Logger {
	public static void d(String msg) {
		jp.co.selletor.ome.android.RZTagler.tag.Logger.d(msg);
	}
}
