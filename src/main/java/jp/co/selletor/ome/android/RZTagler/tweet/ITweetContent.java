/*
 * Callback contract for asynchronous calls: each response method receives one kind of result, or
 * signals completion without data. The two onError overloads carry a status code with either a
 * message or a token plus cause.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import java.util.List;

/**
 * 非同期呼び出しのインターフェースを定義します。
 */
public interface ITweetContent {
	/**
	 * 呼び出し結果を受信します。
	 */
	public abstract void onResponse(List result);
	public abstract void onResponseTimeline(List result);
	public abstract void onResponseDirect(List result);
	public abstract void onResponseUser(List result);
	public abstract void onResponseJSON(String result , String path);
	public abstract void onResponseFavorite();
	public abstract void onResponseRetweet();
	public abstract void onResponseINIT();
	public abstract void onResponseAuthorized(boolean isAuthorized);
	public abstract void onDoOAuth();
	public abstract void onError(int statusCode, String exception);
	/**
	 * TweetResponse folds this overload into the two-argument one.
	 */
	public abstract void onError(int statusCode, String oauthToken, Throwable cause);
}
