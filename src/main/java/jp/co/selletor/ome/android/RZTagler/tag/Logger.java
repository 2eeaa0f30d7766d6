/*
 * Static helpers that send debug and error messages to android.util.Log under one fixed tag.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.util.Log;

public class Logger {
	private static final String TAG = "USRemo";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String msg, Throwable t) {
		Log.e(TAG, msg, t);
	}
}
