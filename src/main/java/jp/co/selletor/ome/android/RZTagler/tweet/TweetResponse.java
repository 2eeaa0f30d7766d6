/*
 * Implements every ITweetContent method with an empty body, so a subclass overrides only the
 * callbacks it needs. The exception is the three-argument onError, which passes its arguments on
 * to the two-argument one.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import java.util.List;

/**
 * 非同期呼び出しで本クラスを実装する場合、このクラスを拡張すれば良いように設計した。
 */
public class TweetResponse implements ITweetContent {

	public void onDoOAuth() {

	}

	public void onError( int statusCode,String exception) {

	}

	public void onError(int statusCode , String oauthToken,Throwable e) {
		// A token "abc" with cause message "timeout" yields "abc:timeout"; a cause with no message
		// yields "abc:null".
		onError(statusCode , oauthToken+":"+e.getMessage());
	}
	public void onResponse(List result) {

	}
	public void onResponseAuthorized(boolean isAuthorized) {
	}
	public void onResponseDirect(List result) {
	}
	public void onResponseFavorite() {

	}
	public void onResponseINIT() {

	}

	public void onResponseTimeline(List result) {
	}

	public void onResponseUser(List result) {

	}
	public void onResponseRetweet() {

	}
	public void onResponseJSON(String result , String path ) {

	}
}
