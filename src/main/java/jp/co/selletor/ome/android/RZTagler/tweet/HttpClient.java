/*
 * Does blocking HTTP work: it reads a URL's whole response body into a byte array, reads a URL's
 * Last-Modified header as a Date, and starts an ImageLoadThread so an image download runs off the
 * caller's thread. Both reading methods print the stack trace and return null when an exception is
 * thrown. The thread path reuses getByteArrayFromURL and reports through the IHttpClientCallback
 * passed to getImage.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * HTTP access class and image access class(with thread)
 */
public class HttpClient {

	/**
	 * URLからレスポンス値を取得する
	 */
	public static byte[] getByteArrayFromURL(String strURL){
		HttpURLConnection http = null;
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		int next = -1;
		final int BUF = 1024;
		byte[] buf = new byte[BUF];
		try {
			URL url = new URL(strURL);
			http = (HttpURLConnection) url.openConnection();
			http.setRequestMethod("GET");
			// An error status such as 404 makes getInputStream throw, so such responses end in the
			// catch and return null rather than an error body.
			http.connect();
			is = http.getInputStream();
			baos = new ByteArrayOutputStream();
			// read may fill fewer than 1024 bytes, so only the first next bytes are copied; -1
			// marks end of stream.
			while( (next = is.read(buf)) != -1 ){
				baos.write(buf, 0, next);
			}
			byte[] result = baos.toByteArray();
			return result;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			// The finally block runs after either return, and a failure while closing is only
			// printed, so it never replaces the returned value.
			try{
				if(http != null){
					http.disconnect();
				}
				if(is != null){
					is.close();
				}
				if(baos != null){
					baos.close();
				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}




	public static Date getLastModified(String strURL){
		HttpURLConnection http = null;
		Date lastModifired = null;
		try {
			URL url = new URL(strURL);
			http = (HttpURLConnection) url.openConnection();
			// getLastModified answers 0 when the header is absent, so the result is then the epoch
			// Date, not null.
			long last = http.getLastModified();
			lastModifired = new Date(last);
			return lastModifired;
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{
				if(http != null){
					http.disconnect();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * URLを指定して画像ファイルを取得(スレッド機能使用)
	 * @param callback 画像取得後のコールバック
	 * @param strURL 画像ファイルのURL
	 */
	public static void getImage( IHttpClientCallback callback, String strURL , int pos , int tabId ) {
		// Returns at once; the callback later runs on the new thread, not on the caller's.
		ImageLoadThread thread = new ImageLoadThread( strURL, callback , pos  , tabId );
		thread.start();
	}


}
