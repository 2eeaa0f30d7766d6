/*
 * Holds one user account's details as strings: name, password, server, terminal ID, reminder
 * question and answer, a Twitter token and token secret, profile text and a Base64 profile image.
 * The getters and setters pass values straight through. isEmpty and isGuestAccount both judge the
 * account by its user name alone. No method calls another except through getUserName, so the
 * fields can be set in any order.
 */
package jp.co.selletor.ome.android.RZTagler.tag.model;

public class HDEXUser {

	// ゲストアカウント名
	private static final String[] GUEST_ACCOUNT = {"#tagler", "#playertab"};
	
	/**
	 * Every field starts as "" rather than null, so a fresh instance reports isEmpty() as true;
	 * setters store null unchanged if given it.
	 */
	private String userName = ""; // ユーザー名
	private String password = ""; // パスワード
	private String server = ""; // サーバー
	private String termId = ""; // 端末ID
	private String remindKeyword = ""; // 認証問題
	private String remindAnswer = ""; // 認証問題の解答
	private String twitterAuthToken = ""; // Twitterアカウントのトークン
	private String twitterSecret = ""; // Twitterアカウントのトークンシークレット
	private String profile = ""; // 自己紹介
	private String profileImageBase64String = ""; // ユーザプロフィール画像(Base64エンコード)
	
	public boolean isEmpty() {
		// Only the user name decides emptiness: null and zero length both count as empty, even
		// when the password or server is filled in.
		if (getUserName() == null || getUserName().length() == 0) {
			return true;
		}

		return false;
	}

	public String getPassword() {
		return password;
	}

	public String getProfile() {
		return profile;
	}

	public String getProfileImageBase64String() {
		return profileImageBase64String;
	}

	public String getRemindAnswer() {
		return remindAnswer;
	}

	public String getRemindKeyword() {
		return remindKeyword;
	}

	public String getServer() {
		return server;
	}

	public String getTermId() {
		return termId;
	}

	public String getTwitterAuthSecret() {
		return twitterSecret;
	}

	public String getTwitterAuthToken() {
		return twitterAuthToken;
	}

	public String getUserName() {
		return userName;
	}

	/** このユーザーがゲストアカウントか判定する */
	public boolean isGuestAccount() {
		boolean ret = false;
		// The scan stops at the first match; with a null user name no entry matches and the result
		// is false.
		for (String guest: GUEST_ACCOUNT) {
			// Calling equals on the constant keeps a null user name from throwing; the match is
			// exact and case-sensitive, so "#Tagler" is not a guest.
			if (guest.equals(getUserName())) {
				ret = true;
				break;
			}
		}
		return ret;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setProfileImageBase64String(String profileImageBase64String) {
		this.profileImageBase64String = profileImageBase64String;
	}

	public void setRemindAnswer(String remindAnswer) {
		this.remindAnswer = remindAnswer;
	}

	public void setRemindKeyword(String remindKeyword) {
		this.remindKeyword = remindKeyword;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public void setTwitterAuthSecret(String twitterSecret) {
		this.twitterSecret = twitterSecret;
	}

	public void setTwitterAuthToken(String twitterAuthToken) {
		this.twitterAuthToken = twitterAuthToken;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
