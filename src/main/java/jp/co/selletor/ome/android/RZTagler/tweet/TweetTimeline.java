/*
 * Bean with private fields and a getter and setter for each. Times and ids stay raw strings,
 * favorited defaults to false and user to null until set, and nothing is parsed or validated here.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

/** タイムラインのツイートを保持します。
 *
 */
public class TweetTimeline {
	private String created_at;
	private boolean favorited;
	private String id;
	private String source;
	private String text;
	private TweetUser user;

	public String getCreated_at() {
		return created_at;
	}
	public boolean getFavorited() {
		return favorited;
	}
	public String getId() {
		return id;
	}
	public String getSource() {
		return source;
	}
	public String getText() {
		return text;
	}
	public TweetUser getUser() {
		return user;
	}
	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}
	public void setFavorited(boolean favorited) {
		this.favorited = favorited;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setUser(TweetUser user) {
		this.user = user;
	}
}
