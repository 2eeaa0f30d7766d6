/*
 * Checks a PIN against connection data from a device and builds the hashes a client would send to
 * ask for a connection. checkPinCode derives an AES key from the PIN and the device's salt, and
 * deryptPassword uses it to decrypt the device's encrypted password. On success, the hex of the
 * decrypted bytes replaces mPassword, which the constructor first takes from the host.
 * requestConnect hashes the device model, a time count and random hex, using the Wi-Fi MAC helper
 * along the way.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.selletor.ome.android.RZTagler.tag.model.PinConnectionInfo;
import jp.co.selletor.ome.android.USRemo.Util.PinCheck;

public class PinConnection {
	private Context mContext;
	private RdHost mRDHost;
	private RdNet mRdNet;
	/**
	 * Subtracted from the current epoch seconds in requestConnect, so the time sent is counted
	 * from this offset, not from the epoch.
	 */
	private final long UTC20110101S = 1262271600;
	/**
	 * Holds the host's password until a PIN check succeeds, then holds the hex of the decrypted
	 * password.
	 */
	private String mPassword = "";


	public PinConnection(Context context, RdHost rdhost, RdNet rdnet) {
		mContext = context;
		mRDHost = rdhost;
		mRdNet = rdnet;
		// Reads the host's field at once, so rdhost must not be null.
		mPassword = mRDHost.password;
	}

	/**
	 * Returns the decrypted bytes as lowercase hex and also stores them in mPassword, or returns
	 * null when decryption fails.
	 */
	private String deryptPassword(Key key, String encriptPassword) {
		// The device sends the encrypted password as hex, as PinCheck reads it.
		byte[] input = PinCheck.hexToByte(encriptPassword);

		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		}
		try {
			// Uses an all-zero 16-byte IV, so the device must encrypt with the same IV for the
			// first block to come out right.
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]) );
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		}

		byte[] encrypted= null;
		try {
			encrypted = cipher.doFinal(input);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		// doFinal failing with a block-size or padding error leaves this null, and checkPinCode
		// turns that into false.
		if (encrypted == null) {
			return null;
		}
		// Two hex digits per byte, so the byte -1 gives "ff" and 16 bytes give 32 characters.
		StringBuilder sb = new StringBuilder();
		for (byte b : encrypted) {
			sb.append(String.format("%02x", b));
		}
		String hashed_access_code = sb.toString();

		String text = "hashed_access_code: " + hashed_access_code;
		mPassword = hashed_access_code;
		return hashed_access_code;
	}

	/**
	 * Runs PBKDF2 with HMAC-SHA1 and wraps the derived bytes as an AES key.
	 */
	private Key generateKey(char[] password, byte[] salt, int iterationCount, int dklen) {
		SecretKeyFactory keyFactory = null;
		try {
			keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// PBEKeySpec takes the length in bits, so the 16 bytes asked for by checkPinCode become
		// 128.
		PBEKeySpec keySpec = new PBEKeySpec(password, salt, iterationCount,dklen * 8);
		SecretKey keyFromPassword = null;
		try {
			keyFromPassword = keyFactory.generateSecret(keySpec);
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		SecretKeySpec key = new SecretKeySpec(keyFromPassword.getEncoded(),"AES");
		return  key;
	}

	private String getMyMacAddress() {
		WifiManager wimanager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo connectionInfo = wimanager.getConnectionInfo();
		// Turns "a1:b2" into "a1-b2".
		return connectionInfo.getMacAddress().replaceAll(":", "-");
	}

	/**
	 * The PIN is the PBKDF2 password and the UTF-8 bytes of the salt string are the salt, so the
	 * key only matches when both agree with the device.
	 */
	public boolean checkPinCode(String PinCode, PinConnectionInfo connectionInfo) {
		char[] password = PinCode.toCharArray();
		byte[] salt = null;
		try {
			salt = connectionInfo.getSaltString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}
		// Both sides must use these values; 16 bytes gives an AES-128 key.
		int iterationCount = 1331;
		int dklen = 16;
		Key key = generateKey(password, salt, iterationCount, dklen);
		String decrypted = deryptPassword(key, connectionInfo.getEncryptedPassword());
		if (decrypted == null) {
			return false;
		}
		mPassword = decrypted;
		return true;
	}

	public boolean requestCancelConnection() {
		return true;
	}

	public boolean requestConfirmConnection(String pincode) {
		return true;
	}

	/**
	 * Five random bytes become 10 hex characters and are joined as model_time_random, for example
	 * "dev_1000_0a1b2c3d4e", before hashing.
	 */
	public PinConnectionInfo requestConnect() {
		PinConnectionInfo connectionInfo = new PinConnectionInfo();
		String mac = getMyMacAddress();
		String model = Build.DEVICE;
		Calendar calendar = Calendar.getInstance();
		long currentTime = (calendar.getTimeInMillis()/1000) - UTC20110101S;
		Random random = new SecureRandom();
		byte[] bytes = new byte[5];
		random.nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		String randomString;
		randomString = sb.toString();
		String hashIn = model + "_" + String.valueOf(currentTime) + "_" + randomString;
		byte[] input = null;
		try {
			input = hashIn.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		MessageDigest mda;
		String devHash = "";
		try {
			// "SHA" is SHA-1, giving 20 bytes or 40 hex characters.
			mda = MessageDigest.getInstance("SHA");
			byte[] hashOut = mda.digest(input);
			StringBuilder sb2 = new StringBuilder();
			for (byte b : hashOut) {
				sb2.append(String.format("%02x", b));
			}
			devHash = sb2.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// The 40-character hash followed by the 10-character random hex makes a 50-character code.
		String device_authcode = devHash + randomString;
		return connectionInfo;
	}
}
