/*
 * Direct-message record whose package-private fields are accessed directly within this package.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

/** ダイレクトメッセージの情報を保持します。
 *
 */
public class TweetDirect {
	String created_at;
	String id;
	String recipient_id;
	String recipient_screen_name;
	String sender_id;
	String sender_screen_name;
	String text;
}
