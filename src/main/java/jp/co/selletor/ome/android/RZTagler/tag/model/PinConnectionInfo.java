package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * アイテム：Pin接続情報
 *
 */
public class PinConnectionInfo {
    /** ステータス */
    private int mStatus;
    /** 暗号化パスワード */
    private String mEncryptedPassword;
    /** SaltキーString */
    private String mSaltString;

// << getter/setter >>

    /**
     * 暗号化パスワードを返す
     * @return 暗号化パスワード
     */
    public String getEncryptedPassword() {
        return mEncryptedPassword;
    }

    /**
     * SaltキーStringを返す
     * @return SaltキーString
     */
    public String getSaltString() {
        return mSaltString;
    }

    /**
     * ステータスを返す
     * @return ステータス
     */
    public int getStatus() {
        // The status defaults to 0 until putStatus is called.
        return mStatus;
    }

    /**
     * 暗号化パスワードをセット
     * @param encryptedPassword 暗号化パスワード
     */
    public void putEncryptedPassword(String encryptedPassword) {
        // This stores the encrypted value exactly as received; no encryption or decryption happens
        // in this class.
        this.mEncryptedPassword = encryptedPassword;
    }

    /**
     * SaltキーStringをセット
     * @param saltString SaltキーString
     */
    public void putSaltString(String saltString) {
        // The salt is kept as a String and is stored without being decoded.
        this.mSaltString = saltString;
    }

    /**
     * ステータスをセット
     * @param status ステータス
     */
    public void putStatus(int status) {
        this.mStatus = status;
    }
}
