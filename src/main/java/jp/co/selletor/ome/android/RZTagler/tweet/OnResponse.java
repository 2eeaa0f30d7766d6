/*
 * Single callback that signals completion without passing any result.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

public interface OnResponse {
	public void onResponse();
}
