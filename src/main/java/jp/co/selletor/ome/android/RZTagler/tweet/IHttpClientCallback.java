package jp.co.selletor.ome.android.RZTagler.tweet;

import android.graphics.Bitmap;

/**
 * HTTPクライアントクラスからコールバックするメソッドを定義するインターフェース
 */
public interface IHttpClientCallback {

	/**画像ファイルのレスポンスが取得できた場合のコールバック
	 * @param pos リストの挿入位置
	 * @param url 画像ファイルのURL
	 * @param bitmap 取得した画像ファイル
	 * @param tabId タブ位置
	 */
	public abstract void onResponse(int pos, String url, Bitmap bitmap , int tabId);

	/**
	 * HTTPエラー時のコールバック
	 */
	public abstract void onError();

}
