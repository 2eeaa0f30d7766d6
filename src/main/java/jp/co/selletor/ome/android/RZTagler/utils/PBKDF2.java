package jp.co.selletor.ome.android.RZTagler.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 (RFC 2898, HMAC-SHA1) による鍵導出
 */
public class PBKDF2 {

	/**
	 * 鍵導出メソッド
	 *
	 * @param password パスワード
	 * @param salt ソルト
	 * @param iterations 繰り返し回数
	 * @param keyLengthBytes 鍵の長さ (バイト)
	 * @return 導出された鍵
	 */
	public static byte[] deriveKey(byte[] password, byte[] salt, int iterations, int keyLengthBytes)
			throws NoSuchAlgorithmException, InvalidKeyException {
		// PBEKeySpec takes chars, so the password bytes are first decoded as UTF-8. The key length
		// is given in bits, so 16 bytes asks for 128 bits.
		PBEKeySpec spec = new PBEKeySpec(new String(password, StandardCharsets.UTF_8).toCharArray(), salt, iterations, keyLengthBytes * 8);
		try {
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
		} catch (InvalidKeySpecException e) {
			// The spec exception is rethrown as InvalidKeyException with its cause, so callers
			// only handle the declared types.
			throw new InvalidKeyException(e);
		}
	}
}
