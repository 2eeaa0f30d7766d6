/*
 * Mutable holder for one tweet's fields plus an optional Bitmap, filled through setters and read
 * through getters. Every value comes back as stored except text, which getText decodes on each
 * read while the field keeps the raw form. getText needs non-null text first, because the decode
 * calls replaceAll on it.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import android.graphics.Bitmap;

/** ツイートのデータを保持します。
 *
 */
public class TweetContent {
	/**
	 * Stays null until setBm is called; nothing here loads the image.
	 */
	private Bitmap bm = null;
	private String created_at;
	private boolean favorited;
	private String from_user;
	private String from_user_id;
	private String id;
	private String iso_language_code;
	private String profile_image_url;
	private String screen_name;
	private String source;
	private String text;
	private String to_user_id;

	/**
	 * Only the four entities amp, quot, lt and gt are turned back into characters. For example "a
	 * &amp;lt; b" becomes "a &lt; b", because amp is replaced first and the result is not decoded
	 * again.
	 */
	private String specialchars_decode( String in ) {
		// replaceAll treats its first argument as a regular expression; the backslashes make & and
		// ; match literally.
		String s = in.replaceAll( "\\&amp\\;" , "&" ).replaceAll( "\\&quot\\;" , "\"" ).replaceAll( "\\&lt\\;" , "<" ).replaceAll( "\\&gt\\;" , ">" );
		return s;
	}
	public Bitmap getBm() {
		return bm;
	}
	public String getCreated_at() {
		return created_at;
	}
	/**
	 * False until setFavorited is called.
	 */
	public boolean getFavorited() {
		return favorited;
	}
	public String getFrom_user() {
		return from_user;
	}
	public String getFrom_user_id() {
		return from_user_id;
	}
	public String getId() {
		return id;
	}
	public String getIso_language_code() {
		return iso_language_code;
	}
	public String getProfile_image_url() {
		return profile_image_url;
	}
	public String getScreen_name() {
		return screen_name;
	}
	public String getSource() {
		return source;
	}
	public String getText() {
		// Because only the read is decoded, copying getText back through setText decodes twice:
		// "&amp;lt;" reads as "&lt;", and after that round trip it reads as "<".
		return specialchars_decode( text );
	}
	public String getTo_user_id() {
		return to_user_id;
	}
	public void setBm(Bitmap bm) {
		this.bm = bm;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public void setFavorited(boolean favorited) {
		this.favorited = favorited;
	}
	public void setFrom_user(String from_user) {
		this.from_user = from_user;
	}
	public void setFrom_user_id(String from_user_id) {
		this.from_user_id = from_user_id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIso_language_code(String iso_language_code) {
		this.iso_language_code = iso_language_code;
	}
	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTo_user_id(String to_user_id) {
		this.to_user_id = to_user_id;
	}
}
