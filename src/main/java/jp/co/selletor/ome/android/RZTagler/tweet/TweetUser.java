/*
 * Public-field record for one user's profile, counts, follow flags and an optional Bitmap; fields
 * hold null, 0 or false until assigned.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import android.graphics.Bitmap;

/** ユーザ情報を保持します。
 *
 */
public class TweetUser {
	public Bitmap bm;
	public String created_at;
	public String description;
	public  int favourites_count;
	public int followers_count;
	public int friends_count;
	public String id;
	public boolean isFollowing;
	public boolean isProtected;
	public String location;
	public String name;
	public String profile_image_url;
	public String screen_name;
	public String url;

}
