/*
 * Wraps a set of Twitter REST calls behind OAuth 1.0a for an Android app, and parses their JSON
 * replies into TweetTimeline, TweetUser, TweetDirect and TweetContent objects. init must run
 * first: on a worker thread it builds m_consumer and m_provider, fetches a request token and the
 * authorize URL, copies any stored token into the fields and then calls onResponseINIT. After the
 * user authorizes, onNewIntent or setToken trades the verifier for an access token and sets
 * m_isActive. onResume reloads a stored token, and doOauth puts the held token onto the consumer.
 * Each request method starts its own thread, runs the call with fixed timeouts and reports to the
 * given ITweetContent on that thread, so callers must switch threads before touching views.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.selletor.ome.android.RZTagler.tag.HDEXUserContentProviderClinet;
import jp.co.selletor.ome.android.RZTagler.tag.Logger;
import jp.co.selletor.ome.android.RZTagler.tag.model.HDEXUser;
import jp.co.selletor.ome.android.RZTagler.utils.Akko;

import oauth.signpost.OAuthProvider;
import oauth.signpost.basic.DefaultOAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Twitter APIアクセスクラス
 *
 * Twitterクライアントクラスの共通機能を実装したクラスです。
 */
public class TweetManager {
    private SharedPreferences m_pref;
    /**
     * コンシューマキー
     */
    String consumerKey;
    /**
     * コンシューマシークレット
     */
    String consumerSecret;


	/** コールバックURL */
	public static final String CALLBACKURL = "rztag://twactivity";

	/** OAuth用のリクエストコード */
	public static final int OAUTH_REQ = 999;

	/** 接続タイムアウト(ミリ秒) */
	private static final int CONNECTION_TIMEOUT = 5000;

	/** ソケットタイムアウト(ミリ秒) */
	private static final int SO_TIMEOUT = 10000;

	/** ITweetContentI/Fインスタンス */
	ITweetContent m_Itc = null;

    /** Application Context */
    Context mContext;
    /////////////////////////////////////////////////////////////////////////
    //
    // フィールド
    //
    /////////////////////////////////////////////////////////////////////////


	/** Consumer */
	CommonsHttpOAuthConsumer m_consumer;

	/** Provider */
	OAuthProvider m_provider;

	/** Message handler */
	private Handler managerHandler;

	/** True : アクティブ */
	boolean m_isActive;

	/** OAuth Token */
	String m_token;

	/** OAuth Token Secret */
	String m_tokenSecret;

	/** アクセストークン取得URL */
	String m_authUrl;

	/** Flag: 初期化完了フラグ true：初期化完了 */
	private boolean mIsInitialized = false;


    /////////////////////////////////////////////////////////////////////////
    //
    // コントラクタ
    //
    /////////////////////////////////////////////////////////////////////////

	/**
	 * コンストラクタ
	 *
	 * @param context Application Context
	 */

	public TweetManager(Context context) {

		// Application Context
		mContext = context;
 		// アクティブはfalse
		m_isActive = false;
		// ハンドラ作成
		managerHandler = new Handler();
		// Oauth Token
		m_token = "";
		// Both tokens start as empty strings rather than null, so doOauth and the equals checks in
		// init and onResume can call methods on them safely until real values arrive.
		m_tokenSecret = "";
	}


    /////////////////////////////////////////////////////////////////////////
    //
    // public メソッド
    //
    /////////////////////////////////////////////////////////////////////////
	/**
	 * static
	 * 現在時刻と引数の日付の差を返す
	 *
	 * @param input
	 *            　対象の時間
	 * @return 経過時間の文字列表記
	 *
	 */

	public static String betweenTime(String input) {
		// new Date(String) parses the text with the legacy Date parser and throws
		// IllegalArgumentException when it cannot, and nothing here catches that.
		Date date = new Date(input);
		// t is the elapsed time in milliseconds between the input and now; an input in the future
		// makes it negative and falls into the first branch.
		long t = Calendar.getInstance(Locale.US).getTime().getTime() - date.getTime();
		// Subtracting the raw zone offset means that when the span is formatted as a local date,
		// its clock fields show the span itself. For example, with a +9h zone and t of 30 minutes,
		// msec is 30 min minus 9 h, and formatting in +9h gives 00:30.
		long msec = t - TimeZone.getDefault().getRawOffset();
		String dateStr = "";

		// The three branches split on under one hour, under one day, and one day or more, each
		// measured on t and not on the offset value msec.
		if (t < 1 * 60 * 60 * 1000) {
			dateStr = new SimpleDateFormat("").format(new Date(msec)) + "";

		} else if (t < 1 * 24 * 60 * 60 * 1000) {
			dateStr = new SimpleDateFormat("").format(new Date(msec)) + "";

		} else {
			// For one day or more, the span is turned back into a calendar date counted from the
			// epoch. For example, t of 3 days lands on 4 January, so DAY_OF_YEAR reads 4; at a
			// year or more the count starts again.
			Calendar c1 = Calendar.getInstance();
			c1.setTime(new Date(msec));
			dateStr = String.valueOf(c1.get(Calendar.DAY_OF_YEAR)) + "";
		}
		return dateStr;
	}

	/**
	 * Twitterコンシューマーキーの取得
	 *
	 * @return String Twitterコンシューマーキー
	 */
	private String getConsumerKey() {

        // The byte array is passed through Akko.okka with a fixed number, and the resulting bytes
        // become a String in the platform default charset. init calls this only when no consumer
        // key is passed in.
        byte[] secureBytes = {};

        // 復号化
        secureBytes = Akko.okka(secureBytes, 88);
        return new String(secureBytes);
    }

	/**
	 * Twitterコンシューマーシークレットの取得
	 *
	 * @return String Twitterコンシューマーシークレット
	 */
	private String getConsumerSecret() {

        // Same steps as getConsumerKey, with its own byte array and number; init uses it only when
        // no consumer secret is passed in.
        byte[] secureBytes = {};

        // 復号化
        secureBytes = Akko.okka(secureBytes, 155);
        return new String(secureBytes);
    }

	/**
	 * TwitterAPIエラー時のエラーメッセージを取得します。
	 *
	 * @param code response code
	 * @return エラーメッセージ
	 */
	final String getErrorString(int code) {

		// Maps an HTTP status code to a user-facing message. Any code not listed below, such as
		// 418, keeps this default text.
		String error = "不明なエラー";
		switch (code) {
		case 400:
			error = "リクエストを却下しました";
			break;
		case 401:
			error = "";
			break;
		case 403:
			error = "権限がありません";
			break;
		case 404:
			error = "見つかりませんでした";
			break;
		case 500:
			error = "Twitter側で問題が発生しています";
			break;
		case 502:
			error = "サーバが止まっているかメンテナンス中です";
			break;
		case 503:
			error = "サーバ側に問題があります";
			break;

		case 304:
			error = "新しい情報はありません";
			break;
		default:
			break;
		}
		return error;
	}

	/**
	 * 初期化処理が完了済か否かを返します。
	 *
	 * @return ture：完了済 false：未完了
	 */
    private synchronized boolean getInitFlag() {

        return mIsInitialized;
    }

	/**
	 * InputStreamの内容をUTF-8の文字列として読み込みます。
	 *
	 * @return String 読み込んだ文字列
	 */
	public static String inputStreamToString(InputStream is) throws IOException {
	    // Reads line by line with UTF-8 decoding and adds "\n" after each line. Any CRLF endings
	    // therefore come out as "\n", and a non-empty result always ends with one; an empty stream
	    // gives an empty string.
	    String line = "";
	    StringBuilder total = new StringBuilder();
	    BufferedReader rd = new BufferedReader(new InputStreamReader(is, "UTF-8"));

	    // Readでストリームを解析します
	    while ((line = rd.readLine()) != null) {
	        total.append(line);
	        total.append("\n");
	    }
	    return total.toString();
	}

	/**
	 * Directをパースする
	 *
	 * @param obj JSONObjectインスタンス
	 * @return TweetDirect クラス
	 */
	private TweetDirect parseJSONResultDirect(JSONObject obj) {

		// A fresh object is always returned, never null. Keys are read in order, and a missing key
		// throws JSONException, which is caught below, so fields read before the failure stay set
		// and later fields keep their defaults.
		TweetDirect json_res = new TweetDirect();

		try {
			json_res.id = obj.getString("");
			json_res.text = obj.getString("text");
			json_res.sender_id = obj.getString("sender_id");
			json_res.recipient_id = obj.getString("recipient_id");
			json_res.created_at = obj.getString("created_at");
			json_res.sender_screen_name = obj.getString("sender_screen_name");
			json_res.recipient_screen_name = obj.getString("recipient_screen_name");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json_res;
    }

	/**
	 * Directのリスト形式でのパース
	 *
	 * @param json JSON形式の文字列
	 * @return List リスト形式で返す
	 */
	final List parseJSONResultDirectList(String json) {
	    // The text must be a top-level JSON array. Malformed text gives an empty list. A bad
	    // element stops the loop, but elements already added are kept.
	    JSONTokener tokener = new JSONTokener(json);
	    List result_list = new ArrayList();

		try {
		    JSONArray array = new JSONArray(tokener);

			if (array.length() != 0) {

				for (int i = 0; i < array.length(); i++) {
				  	result_list.add(parseJSONResultDirect(array.getJSONObject(i)));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result_list;
	}

	/**
	 * Userプロフィールのパース
	 *
	 * @param obj JSONObject形式のオブジェクト
	 * @return TweetUser クラス
	 */
	final TweetUser parseJSONResultProfile(JSONObject obj) {
        // Builds a TweetUser from one user object. The same partial-fill rule as
        // parseJSONResultDirect applies to JSONException.
        boolean result = false;
        String str;

		TweetUser json_res = new TweetUser();
		try {
			json_res.id = obj.getString("");
			json_res.name = obj.getString("name");
			json_res.screen_name = obj.getString("screen_name");
			json_res.description = obj.getString("description");
			json_res.profile_image_url = obj.getString("profile_image_url");
			json_res.url = obj.getString("url");

            result = false;
            // optString yields an empty string when "protected" is absent, so a missing flag
            // becomes false instead of aborting the parse.
            str = obj.optString("protected");
            if (str.equals("true")) {
                result = true;
            }
			json_res.isProtected = result;
			// getString turns JSON numbers into text before parseInt. A non-numeric value throws
			// NumberFormatException, which is not a JSONException, so it leaves this method and
			// reaches the caller's catch.
			json_res.friends_count = Integer.parseInt(obj.getString("friends_count"));
			json_res.followers_count = Integer.parseInt(obj.getString("followers_count"));
			json_res.favourites_count = Integer.parseInt(obj.getString("favourites_count"));

            result = false;
            // Unlike "protected", "following" is read with getString. An absent key throws and
            // skips isFollowing, which then keeps its default.
            str = obj.getString("following");
            if (str.equals("true")) {
                result = true;
            }
            json_res.isFollowing = result;

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json_res;
	}

	/**
	 * Userプロフファイルのリスト形式でのパース
	 *
	 * @param json JSON形式の文字列
	 * @return List リスト形式で返す
	 */
	final List parseJSONResultProfileList(String json) {
	    JSONTokener tokener = new JSONTokener(json);
	    List result_list = new ArrayList();

		try {
		    JSONArray array = new JSONArray(tokener);

			if (array.length() != 0) {

				for (int i = 0; i < array.length(); i++) {
					result_list.add(parseJSONResultProfile(array.getJSONObject(i)));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result_list;
	}

	/**
	 * タイムラインのパース
	 *
	 * @param json JSON形式の文字列
	 * @return List リスト形式で返す
	 */
	final List parseJSONResultTimeline(String json) {
	    // Each array element becomes a TweetTimeline with its nested user profile. A failure on
	    // any element ends the loop and returns only the entries built before it.
	    JSONTokener tokener = new JSONTokener(json);
	    List result_list = new ArrayList();

		try {
		    JSONArray array = new JSONArray(tokener);
			if (array.length() != 0) {

				for (int i = 0; i < array.length(); i++) {

					TweetTimeline tm = new TweetTimeline();
					JSONObject obj = array.getJSONObject(i);
					tm.setText(obj.getString("text"));
					tm.setId(obj.getString(""));
					tm.setSource(obj.getString("source"));
					tm.setCreated_at(obj.getString("created_at"));

				 	// getString on a nested object returns its JSON text, which is parsed again
				 	// here so parseJSONResultProfile can take it as a JSONObject.
				 	String userStr = obj.getString("user");
					JSONObject profileObj = new JSONObject(userStr);
					tm.setUser(parseJSONResultProfile(profileObj));

				 	result_list.add(tm);
				}
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result_list;
	}

	/**
	 * タイムライン形式のパース
	 *
	 * @param json JSON形式の文字列
	 * @return TweetTimeline パースしたタイムライン
	 */
	final TweetTimeline parseJSONResultTimelineContent(String json) {
		// Parses a single status object, not an array. It also reads "favorited", which the list
		// parser does not. tm is returned even when parsing fails part way through.
		TweetTimeline tm = new TweetTimeline();
		JSONObject obj;
		String objStr;


		try {
			obj = new JSONObject(json);
			tm.setText(obj.getString("text"));
			tm.setId(obj.getString(""));
			tm.setSource(obj.getString("source"));
			tm.setCreated_at(obj.getString("created_at"));

			// Only the exact text "true" sets favorited. An absent key throws, which skips
			// favorited and the user parse that follows.
			objStr = obj.getString("favorited");
			if (objStr.equals("true")) {
				tm.setFavorited(true);
			} else {
				tm.setFavorited(false);
			}

		 	String userStr = obj.getString("user");
			JSONObject profileObj = new JSONObject(userStr);
			tm.setUser(parseJSONResultProfile(profileObj));


		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tm;
	}

	/**
	 * 検索結果のJSONからパースする
	 *
	 * @param json JSON形式の文字列
	 * @return List リスト形式で返す
	 */
	final List parseJSONResultTweetContent(String json) {

		// Expects a search reply: an object whose "results" array holds flat entries with
		// from_user fields, not nested user objects. Any exception, including a missing field, is
		// logged and returns the entries collected so far.
		JSONArray array;
		List list = new ArrayList();

		try {

			JSONObject root = new JSONObject(json);
			array = root.getJSONArray("results");

			if (array != null && array.length() != 0) {

				for (int i = 0; i < array.length(); i++) {

					TweetContent content = new TweetContent();
					JSONObject obj = array.getJSONObject(i);
					content.setFrom_user(obj.getString("from_user"));
					content.setProfile_image_url(obj.getString("profile_image_url"));
					content.setIso_language_code(obj.getString("iso_language_code"));
					content.setFrom_user_id(obj.getString("from_user_id"));
					// screen_name is copied from from_user, because these entries are read without
					// a separate screen name.
					content.setScreen_name(content.getFrom_user());
					content.setCreated_at(obj.getString("created_at"));
					content.setSource(obj.getString("source"));
					content.setId(obj.getString(""));
					content.setTo_user_id(obj.getString("to_user_id"));
					content.setText(obj.getString("text"));
					list.add(content);

				}
			}

		} catch (Exception e) {
			// Catches Exception here rather than only JSONException, so a failure is logged
			// through Logger and never reaches the caller.
			Logger.e(" ERROR -" + e);
		}

		return list;
	}

	/**
	 * 初期化処理完了フラグを設定します。
	 */
    private synchronized void setInitFlag() {

        mIsInitialized = true;
    }


	/**
	 * TweetTimelineをTweetContentの形式に変換する。
	 *
	 * @param timeline TweetTimelineクラス
	 * @return TweetContent 変更したオブジェクト
	 */
	public static TweetContent tweetTimeline2TweetContent(TweetTimeline timeline) {

		// Converts a timeline entry to the flat search shape. timeline.getUser() must be non-null,
		// since three fields are read from it. to_user_id, iso_language_code and from_user_id are
		// left unset.
		TweetContent content = new TweetContent();
		content.setText(timeline.getText());
		content.setFrom_user(timeline.getUser().name);
		content.setCreated_at(timeline.getCreated_at());
		content.setId(timeline.getId());
		content.setProfile_image_url(timeline.getUser().profile_image_url);
		content.setScreen_name(timeline.getUser().screen_name);
		content.setFavorited(timeline.getFavorited());
		content.setSource(timeline.getSource());
		return content;
	}


	/////////////////////////////////////////////////////////////////////////
	//
	// public method
	//
	/////////////////////////////////////////////////////////////////////////
	/**
	 * トークンを破棄する
	 */
	public void deleteToken() {
		// Clears only the in-memory tokens. The stored HDEXUser values are cleared by onNewIntent
		// with the DATA extra set to 1.
		m_token = "";
		m_tokenSecret = "";
		m_isActive = false;

		// The callback runs on a new thread, matching the other methods, so listeners always
		// receive auth changes off the caller's thread. m_Itc is null until init has run.
		new Thread() {
			@Override
			public void run() {

				if (m_Itc != null) {
					m_Itc.onResponseAuthorized(false);
				}
			}
		}.start();
	}

	/**
	 * メッセージを削除します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param id  ダイレクトメッセージのID
	 * @return 常にtrue
	 */
	public boolean direct_destroy(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {
					// The id is put into the path as given, without encoding. The request is
					// signed before it is sent, so the OAuth header covers the final URL.
					HttpPost get = new HttpPost("https://api.twitter.com/1/direct_messages/destroy/" + id + ".json");
					// m_consumer is assigned inside init's worker thread. Calling before that
					// thread finishes throws NullPointerException, which the catch below reports
					// through onError.
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					// These two timeouts apply to the params of this new client, which every
					// request method creates for itself, so no connection state is shared between
					// calls.
					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					// 200 passes the raw JSON on with a tag naming the action. 401 is reported
					// with code 401 so a caller can tell an auth failure apart. Any other status
					// is reported as -1 with the message from getErrorString.
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();
						String json = inputStreamToString(in);

						content.onResponseJSON(json, "DIRECT_DESTROY");

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					// Network, signing and parse failures all arrive here and are reported as -1
					// along with the exception.
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * メッセージリスト取得
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @return 常にtrue
	 */
	public boolean direct_messages(final ITweetContent content) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet("https://api.twitter.com/1/direct_messages.json");
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						// The reply is an array of direct messages, parsed into TweetDirect items
						// for onResponseDirect.
						List list = parseJSONResultDirectList(json);
						content.onResponseDirect(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}



	/**
	 * 保持しているトークンをConsumerに設定する。
	 *
	 * @return true：トークンを設定した false：トークンが未取得
	 */
	public boolean doOauth() {

		// Loads the held access token into the consumer, and only when both parts are non-empty.
		// It is needed after onResume or init, because those only fill the fields, and until this
		// call the consumer signs with whatever token it last held. m_consumer must already exist.
		if (m_token.length() > 0 && m_tokenSecret.length() > 0 ) {

			m_consumer.setTokenWithSecret(m_token, m_tokenSecret);

			return true;

		} else {

			return false;
		}

	}

	/**
	 * favoriteを新規登録します。
	 *
	 * @param content 取得したデータを通知するITweetContentのインスタンス
	 * @param id  お気に入りに登録するステータスのID
	 * @return 常にtrue
	 */
	public boolean favorite_creates(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {


					HttpPost post = new HttpPost("https://api.twitter.com/1/favorites/create/" + id + ".json");

					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(post);

					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();
						// The body is read and discarded. Success is reported without data,
						// through onResponseFavorite.
						inputStreamToString(in);

						content.onResponseFavorite();

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();


		return true;
	}

	/**
	 * 登録済みのお気に入りを削除します。
	 *
	 * @param content 取得したデータを通知するITweetContentのインスタンス
	 * @param id  お気に入りから削除するステータスのID
	 * @return 常にtrue
	 */
	public boolean favorite_destroy(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpPost get = new HttpPost("https://api.twitter.com/1/favorites/destroy/" + id + ".json");

					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

						InputStream in = response.getEntity().getContent();
						// As in favorite_creates, the body is drained but not used.
						inputStreamToString(in);

			 			content.onResponseFavorite();

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();


		return true;
	}

	/**
	 * 認証ユーザーのお気に入りタイムラインを取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @return 常にtrue
	 */
	public boolean favorite_timeline(final ITweetContent content) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet("https://api.twitter.com/1/favorites.json");
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						// Favorites come back as a status array, so they are parsed like a
						// timeline and delivered to the same onResponseTimeline callback.
						List list = parseJSONResultTimeline(json);
						content.onResponseTimeline(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * 認証ユーザーをフォローしているユーザーを取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @return 常にtrue
	 */
	public boolean followers(final ITweetContent content) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet("https://api.twitter.com/1/statuses/followers.json");
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						// Followers come back as an array of user objects, parsed through
						// parseJSONResultProfileList.
						List list = parseJSONResultProfileList(json);
						content.onResponseUser(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

    /**
     * 新しいフレンド（フォロイー）を作成します。
     *
     * @param content ITweetContentI/Fインスタンス
     * @param id  フォローするユーザーのID
     * @return 常にtrue
     */
    public boolean friend_create(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {

					// friend_create and friend_destroy both hand back raw JSON, tagged "CREATE"
					// and "DESTROY", rather than a parsed object.
					HttpPost post = new HttpPost("https://api.twitter.com/1/friendships/create/"+ id + ".json");
					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(post);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();
						String json = inputStreamToString(in);

						content.onResponseJSON(json, "CREATE");

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

    /**
     * 削除フレンド（フォロイー）のエントリを削除します。
     *
     * @param content ITweetContentI/Fインスタンス
     * @param id  フォローを解除するユーザーのID
     * @return 常にtrue
     */
    public boolean friend_destroy(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {
					HttpPost post = new HttpPost(
							"https://api.twitter.com/1/friendships/destroy/" + id + ".json");
					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

		            HttpParams params = httpclient.getParams();
		            HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
		            HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
		            HttpResponse response = httpclient.execute(post);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();
						String json = inputStreamToString(in);

						content.onResponseJSON(json, "DESTROY");

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1,
								getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

    /**
     * Oauth認証URLの取得
     *
     * @return String 認証URL
     */
    public String getAuthURL() {

        // Stays null until init's thread gets a request token. If that fails it keeps its earlier
        // value, so read it only after onResponseINIT.
        return m_authUrl;
    }

	/**
	 * スキームの取得
	 *
	 * @return オリジナルのURLスキーム
	 */
	public String getSchema() {

		// Returns the part of CALLBACKURL before the first colon, "rztag", for matching the
		// redirect scheme.
		return CALLBACKURL.substring(0, CALLBACKURL.indexOf(":"));
	}

	/**
	 * トークンの取得
	 *
	 * @return String トークン
	 */
	public String getToken() {

		return m_token;
	}

	/**
	 * トークンシクレットの取得
	 *
	 * @return String トークンシクレットの取得
	 */
	public String getTokenSecret() {

		return m_tokenSecret;
	}

	/**
	 * 認証ユーザーのタイムラインを取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param maxId 取得させる最古のtweet-id
	 * @param sinceId 取得させる最新のtweet-id
	 * @return 常にtrue
	 */
	public boolean home_timeline(final ITweetContent content, final String maxId, final String sinceId) {

		String mUrl = null;

		// The query string is built on the calling thread. max_id opens the query with "?", and
		// since_id is joined with "?" or "&" depending on whether max_id is already there. For
		// example, maxId 100 and sinceId 50 give "...home_timeline.json?max_id=100&since_id=50",
		// and sinceId alone gives "?since_id=50".
		if (maxId != null) {

			mUrl = "https://api.twitter.com/1/statuses/home_timeline.json?max_id=" + maxId;
		} else {

			mUrl = "https://api.twitter.com/1/statuses/home_timeline.json";
		}

		// sinceIdを付け加える。

		if (sinceId != null && maxId == null) {

			mUrl = mUrl + "?since_id=" + sinceId;

		} else if (sinceId != null) {

			mUrl = mUrl + "&since_id=" + sinceId;
		}

		// The final copy lets the anonymous thread capture the URL.
		final String url = mUrl;

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet(url);
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						List list = parseJSONResultTimeline(json);
						content.onResponseTimeline(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {

						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

    /**
     * Oauth認証初期化
     *
     * 与えられたCunsumerKeyとConsumerSecretを使用します。
     * 未指定の場合はプログラムに埋め込んだキーを使用します。
     *
     * @param itc ITweetContentI/Fインスタンス
     * @param ck CunsumerKey
     * @param cs ConsumerSecret
     * @param token トークン
     * @param tokenSecret トークンシークレット
     */
    public void init(final ITweetContent itc, String ck, String cs, final String token, final String tokenSecret) {

        // m_Itc is set at once on the calling thread, before the consumer exists, so deleteToken,
        // setToken and onNewIntent can report through it.
        m_Itc = itc;

        // A null argument falls back to the built-in key, while any non-null value, even an empty
        // one, is used as given. The same applies to the secret.
        if (ck != null) {
            consumerKey = ck;
        } else {
            consumerKey = getConsumerKey();
        }

        if (cs != null) {
            consumerSecret = cs;
        } else {
            consumerSecret = getConsumerSecret();
        }

		new Thread() {

			@Override
			public void run() {

				// The consumer and provider are replaced on each init call, which drops any token
				// the old consumer held.
				m_consumer = new CommonsHttpOAuthConsumer(consumerKey, consumerSecret);
				m_provider = new DefaultOAuthProvider("https://api.twitter.com/oauth/request_token",
						"https://api.twitter.com/oauth/access_token",
						"https://api.twitter.com/oauth/authorize");

				// With OAuth 1.0a turned on, the provider sends the oauth_verifier when the access
				// token is fetched, which onNewIntent and setToken rely on.
				m_provider.setOAuth10a(true);

				try {
					// On success the consumer holds the request token and the returned authorize
					// URL is kept in m_authUrl. Each failure type below is reported through
					// onError, but the method goes on, so onResponseINIT still fires afterward.
					m_authUrl = m_provider.retrieveRequestToken(m_consumer, TweetManager.CALLBACKURL);

				} catch (OAuthMessageSignerException e) {
					e.printStackTrace();
					itc.onError(-1, "署名エラーです。");

				} catch (OAuthNotAuthorizedException e) {
					e.printStackTrace();
					itc.onError(-1, "認証が拒否されました。");

				} catch (OAuthExpectationFailedException e) {
					e.printStackTrace();
					itc.onError(-1, "認証に失敗しました。");

				} catch (OAuthCommunicationException e) {
					e.printStackTrace();
					itc.onError(-1, "認証サーバとの通信に失敗しました。以下の原因が考えられます。\n" +
					"　・本機の日付と時刻設定が正しくない。");
				}

				// OAuthTokenの取得
				if (token == null) {
					m_token = "";
				 } else {
					m_token = token;

				}
				if (tokenSecret == null) {
					m_tokenSecret = "";
				 } else {
					m_tokenSecret = tokenSecret;
				}
				// The client counts as active only when both parts are present. The tokens are not
				// put on the consumer here; doOauth does that.
				if (m_token.equals("") || m_tokenSecret.equals("")) {
					m_isActive = false;

				} else {
					m_isActive = true;
				}
				itc.onResponseINIT();
			}
		}.start();
	}

    /**
     * クライアントの状態を返す。
     *
     * @return TRUE：アクティブ FALSE:非アクティブ
     *
     */
    public boolean isActive() {

        return m_isActive;
    }

	/**
	 * 認証等から渡されたIntentを処理する
	 *
	 * @param intent 認証等からのリクエスト
	 */
	protected void onNewIntent(Intent intent) {

		final Uri data;

		data = intent.getData();

		Bundle mBundle = intent.getExtras();
		// getInt returns 0 when "DATA" is absent, so only an explicit 1 takes this branch. It
		// clears the stored and in-memory tokens on the calling thread and leaves m_isActive
		// unchanged.
		if (mBundle != null && mBundle.getInt("DATA") == 1) {

			// Deleteトークンの場合

			HDEXUserContentProviderClinet client = new HDEXUserContentProviderClinet(mContext);
			HDEXUser user = client.getUser();

			m_token = "";
			user.setTwitterAuthToken(m_token);
			m_tokenSecret = "";
			user.setTwitterAuthSecret(m_tokenSecret);
			client.setUser(user);
		} else {
			new Thread() {
				@Override
				public void run() {

					// コールバックURLの場合のみアクセストークンを取得する
					if (data != null && data.toString().startsWith(CALLBACKURL) ) {

						String oauth_verifier = data.getQueryParameter("oauth_verifier");

						try {
							// Exchanges the request token held by m_consumer and the verifier for
							// an access token. This works only after init's retrieveRequestToken
							// succeeded on the same consumer.
							m_provider.retrieveAccessToken(m_consumer, oauth_verifier);

							// OAuthTokenを格納
							HDEXUserContentProviderClinet client = new HDEXUserContentProviderClinet(mContext);
							HDEXUser user = client.getUser();

							m_token = m_consumer.getToken();
							user.setTwitterAuthToken(m_token);
							m_tokenSecret = m_consumer.getTokenSecret();
							user.setTwitterAuthSecret(m_tokenSecret);
							client.setUser(user);
							m_isActive = true;

						} catch (Exception ex) {
							// On failure nothing is stored and the method returns before
							// onResponseAuthorized, so listeners see only the onError.
							Logger.d(ex.getMessage());

							if (m_Itc != null) {
								m_Itc.onError(-1, ex.getMessage());
							}
							return;

						}

						if (m_Itc != null) {
							m_Itc.onResponseAuthorized(true);
						}
					}
				}
			}.start();
		}
	}

	/**
	 * OnResumeを行う
	 */
	protected void onResume() {

		// Reloads the token saved by onNewIntent from the content provider on the calling thread.
		// The consumer is not touched, so doOauth must follow before signed calls use these
		// values.
		HDEXUserContentProviderClinet client = new HDEXUserContentProviderClinet(mContext);
		HDEXUser user = client.getUser();

		m_token = user.getTwitterAuthToken();
		m_tokenSecret = user.getTwitterAuthSecret();

		if (m_token.equals("") || m_tokenSecret.equals("")) {

			m_isActive = false;
		} else {

			m_isActive = true;
		}
	}

	/**
	 * 認証ユーザーのリプライタイムラインを取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param maxId 取得させる最古のtweet-id
	 * @param sinceId 取得させる最新のtweet-id
	 * @return 常にtrue
	 */
	public boolean replies_timeline(final ITweetContent content, final String maxId, final String sinceId) {

		String mUrl = null;

		if (maxId != null) {

			// The URL is built the same way as in home_timeline, including the "?" or "&" choice
			// for since_id.
			mUrl = "https://api.twitter.com/1/statuses/replies.json?max_id=" + maxId;
		} else {

			mUrl = "https://api.twitter.com/1/statuses/replies.json";
		}

		// sinceIdを付け加える。

		if (sinceId != null && maxId == null) {

			mUrl = mUrl + "?since_id=" + sinceId;

		} else if (sinceId != null) {

			mUrl = mUrl + "&since_id=" + sinceId;
		}

		final String url = mUrl;

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet(url);
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						List list = parseJSONResultTimeline(json);
						content.onResponseTimeline(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {

						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * 指定したステータスをリツイートします。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param id  リツイートするステータスのID
	 * @return 常にtrue
	 */
	public boolean retweet(final ITweetContent content, final String id) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpPost post = new HttpPost("https://api.twitter.com/1/statuses/retweet/" + id + ".json");
					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(post);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();
						inputStreamToString(in);

						// Success carries no data; the drained body is not parsed.
						content.onResponseRetweet();

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response
								.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * 検索タイムラインを取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param query 　検索クエリ
	 * @param maxId 取得させる最古のtweet-id
	 * @param sinceId 取得させる最新のtweet-id
	 * @return 常にtrue
	 */
	public boolean search_timeline(final ITweetContent content, final String query, final String maxId, final String sinceId) {

		String mUrl = null;
		// The query is URL-encoded as UTF-8, so for example "a b" becomes "a+b". Because "q="
		// always opens the query, max_id and since_id are always joined with "&". An encoding
		// failure, including a null query, is reported with code -2.
		try {

			if (maxId != null) {

				mUrl = "https://search.twitter.com/search.json?q=" +  URLEncoder.encode(query, "UTF-8") + "&max_id=" + maxId;
			} else {

				mUrl = "https://search.twitter.com/search.json?q=" +  URLEncoder.encode(query, "UTF-8");
			}

			// sinceIdを付け加える。

			if (sinceId != null) {

				mUrl = mUrl + "&since_id=" + sinceId;
			}

		} catch (Exception ex) {

			ex.printStackTrace();
			content.onError(-2, ex.getMessage(), ex);
		}

		final String url = mUrl;

		new Thread() {
			@Override
			public void run() {

				try {

					// This request is the only one left unsigned, and it goes to the search host
					// instead of the versioned API host.
					HttpGet get = new HttpGet(url);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);


						// The reply is a results object, not an array, so it goes through
						// parseJSONResultTweetContent and is delivered with onResponse.
						List list = parseJSONResultTweetContent(json);
						content.onResponse(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response
								.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, ex.getMessage(), ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * verifierからアクセストークンを取得して設定します。
	 *
	 * @param oauth_verifier OAuth verifier
	 * @param oauth_token 未使用
	 */
    public void setToken(final String oauth_verifier, String oauth_token) {

		new Thread() {
			@Override
			public void run() {

				try {

					// Does the same exchange as onNewIntent, but the token is kept only in memory
					// and never written to HDEXUser, so onResume would not restore it.
					m_provider.retrieveAccessToken(m_consumer, oauth_verifier);

				} catch (Exception ex) {

					Logger.d(ex.getMessage());
					if (m_Itc != null) {
						m_Itc.onError(-1, ex.getMessage());
					}
					return;
				}
				m_token = m_consumer.getToken();
				m_tokenSecret = m_consumer.getTokenSecret();
				m_isActive = true;

				if (m_Itc != null) {
					m_Itc.onResponseAuthorized(true);
				}
			}
		}.start();
	}

	/**
	 * 投稿詳細取得
	 *
	 * @param content 取得したデータを通知するITweetContentのインスタンス
	 * @param id 取得対象の id
	 * @return 常にtrue
	 */
	public boolean show(final ITweetContent content, final String id) {

		// One status is fetched and wrapped in a one-element list, so callers reuse
		// onResponseTimeline. There is no separate 401 branch, so 401 is reported as -1 with its
		// mapped message.
		String mUrl = "https://api.twitter.com/1/statuses/show/" + id + ".json";

		final String url = mUrl;

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet(url);
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

						InputStream in = response.getEntity().getContent();
						String json = inputStreamToString(in);
						TweetTimeline tm = parseJSONResultTimelineContent(json);

						List list = new ArrayList();
						list.add(tm);

						content.onResponseTimeline(list);

					} else {

						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, ex.getMessage(), ex);
				}
			}
		}.start();

		return true;
	}
	/**
	 * Tweetを投稿削除します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param status_id  削除したいstatusのid
	 * @return 常にtrue
	 */
	public boolean status_destory(final ITweetContent content, final String status_id) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpPost post = new HttpPost("https://api.twitter.com/1/statuses/destroy/"
							+ status_id + ".xml");

					// An empty form body is attached, so the POST still carries a form-encoded
					// entity.
					ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

					post.setEntity(new UrlEncodedFormEntity(nameValuePairs,  "UTF-8"));
					// Turning off expect-continue makes the client send the body at once instead
					// of waiting for a 100 Continue reply.
					post.getParams().setBooleanParameter(
							"http.protocol.expect-continue", false);

					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(post);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						// The reply body is not read. Success is signalled by calling onResponse
						// with null.
						content.onResponse(null);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, "送信に失敗しました。");
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * Tweetを投稿します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param str 送信するテキスト
	 * @return 常にtrue
	 */
	public boolean updateStatus(final ITweetContent content, final String str) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpPost post = new HttpPost("https://twitter.com/statuses/update.xml");

					ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

					// The text is sent as the "status" form field. The entity is set before sign,
					// so the request being signed already carries its body.
					nameValuePairs
							.add(new BasicNameValuePair("status", str));

					post.setEntity(new UrlEncodedFormEntity(nameValuePairs,  "UTF-8"));
					post.getParams().setBooleanParameter(
							"http.protocol.expect-continue", false);

					m_consumer.sign(post);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(post);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						content.onResponse(null);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						// Unlike the other methods, a 401 here also carries the mapped message
						// from getErrorString.
						content.onError(401, getErrorString(response.getStatusLine().getStatusCode()));

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

	/**
	 * ユーザーを表示します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @param user_id  user_id もしくは screen_nameを渡す
	 * @return 常にtrue
	 */
	public boolean user_show(final ITweetContent content, final String user_id) {

		new Thread() {
			@Override
			public void run() {

				try {

					HttpGet get = new HttpGet("https://api.twitter.com/1/users/show/" + user_id + ".json");
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						// The whole body is a single user object, so it is parsed directly and
						// wrapped in a one-element list for onResponseUser.
						JSONObject jsonObj = new JSONObject(json);

						List list = new ArrayList();
						list.add(parseJSONResultProfile(jsonObj));

						content.onResponseUser(list);

					} else if (response.getStatusLine().getStatusCode() == 401) {
						content.onError(401, "");

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}


	/**
	 * 認証ユーザーの情報を取得します。
	 *
	 * @param content ITweetContentI/Fインスタンス
	 * @return 常にtrue
	 */
	public boolean verify_credentials(final ITweetContent content) {

		new Thread() {
			@Override
			public void run() {

				try {

					// This path has no version segment, unlike the other calls. There is no 401
					// branch, so every non-200 status goes out as -1 with the mapped message.
					HttpGet get = new HttpGet("https://api.twitter.com/account/verify_credentials.json");
					m_consumer.sign(get);

					// 送信
					DefaultHttpClient httpclient = new DefaultHttpClient();

					HttpParams params = httpclient.getParams();
					HttpConnectionParams.setConnectionTimeout(params, CONNECTION_TIMEOUT);
					HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
					HttpResponse response = httpclient.execute(get);


					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream in = response.getEntity().getContent();

						String json = inputStreamToString(in);
						JSONObject jsonObj = new JSONObject(json);

						List list = new ArrayList();
						list.add(parseJSONResultProfile(jsonObj));

						content.onResponseUser(list);

					} else {
						content.onError(-1, getErrorString(response.getStatusLine().getStatusCode()));
					}
				} catch (Exception ex) {
					content.onError(-1, "", ex);
				}
			}
		}.start();

		return true;
	}

}
