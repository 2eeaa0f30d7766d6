/*
 * One-shot worker that downloads url, decodes the bytes into a Bitmap and hands pos, url and tabId
 * back unchanged. Both callbacks run on this worker thread.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 指定したURLから画像ファイルをダウンロードするスレッド処理
 */
final class ImageLoadThread extends Thread {
	final IHttpClientCallback callback;
	final String url;
	final int pos;
	final int tabId;
	ImageLoadThread( String url , IHttpClientCallback callback , int pos , int tabId ){
		this.url = url;
		this.callback = callback;
		this.pos = pos;
		this.tabId = tabId;
	}

	public final void run() {
		byte[] result = HttpClient.getByteArrayFromURL(url);
		if(result == null){
			callback.onError();
			return;
		}
		else{
			// decodeByteArray gives null for undecodable bytes, so onResponse may receive a null
			// bitmap.
			Bitmap bm = BitmapFactory.decodeByteArray(result, 0, result.length);
			callback.onResponse(pos , url , bm , tabId);
		}
	}
}
