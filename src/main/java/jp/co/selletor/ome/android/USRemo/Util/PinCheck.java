/*
 * Runs PIN pairing with a host held in an RdHost. requestConnect sends a connection request under
 * the device's Wi-Fi MAC, written with dashes, and records that MAC as the host username.
 * checkPinCode uses the entered PIN and the salt to AES-decrypt the encrypted password, stores the
 * result on the host and sends the confirm. requestCancelConnection cancels under the recorded
 * username. The decrypt helpers share one IV field and differ in key derivation: JCE
 * PBKDF2-HMAC-SHA1, the library PBKDF2 class, or an iterated MD5 chain.
 */
package jp.co.selletor.ome.android.USRemo.Util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.interfaces.PBEKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.RZTagler.tag.model.PinConnectionInfo;
import jp.co.selletor.ome.android.RZTagler.utils.PBKDF2;

public class PinCheck {

	private RdHost m_rdHost			= null;
	private String mPassword 		= "";
	private Context mContext 		= null;
	/**
	 * Used as the CBC IV by every decrypt helper; no shown method writes to it, since
	 * openSSLBytesToKey fills only its key argument.
	 */
	private byte[] iv 				= new byte[16];

	public PinCheck(Context context,RdHost rdHost){
		mContext 					= context;
		m_rdHost					= rdHost;
		// rdHost must be non-null here; this starting value is replaced in checkPinCode and then
		// written back to the host.
		mPassword 					= m_rdHost.password;

	}


	static String convertByteArrayToHexString(byte[] arrayBytes) {
		StringBuilder stringBuilder = new StringBuilder();
		for (byte arrayByte : arrayBytes) {
			// %02x formats a byte by its unsigned value, so {0x0a, (byte)0xff} gives "0aff"; this
			// is the inverse of hexToByte.
			stringBuilder.append(String.format("%02x", arrayByte));
		}
		return stringBuilder.toString();
	}



	/**
	 * Derives keyLength bits with PBKDF2WithHmacSHA1 over count iterations and uses them directly
	 * as the AES key, so keyLength must be an AES size such as 128.
	 */
	private String decPassword(byte[] key,char[] password,byte[] salt,int count,int keyLength){
	    // PBKDF2 key to be used for AES
        String ret = null;
	    PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, count, keyLength);
	    SecretKeyFactory factory = null;
        try {
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
	    PBEKey pbeKey = null;
        try {
            pbeKey = (PBEKey)factory.generateSecret(pbeKeySpec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }

	    SecretKeySpec sk = new SecretKeySpec(pbeKey.getEncoded(), "AES");
	    IvParameterSpec ivspec = new IvParameterSpec(iv);

	    // Cipher for AES decryption
	    Cipher cci = null;
	    try {
	        cci = Cipher.getInstance("AES/CBC/PKCS5Padding");
	        cci.init(Cipher.DECRYPT_MODE, sk, ivspec);
        } catch (Exception e) {
            e.printStackTrace();
        }

	    try {
            // A wrong key usually fails the PKCS5 padding check; that exception is printed and
            // null is returned.
            ret =  new String(cci.doFinal(key), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
	    return ret;
	}

	/**
	 * checkPinCode reaches this overload because code.getBytes() is a byte[]; the 16-byte AES-128
	 * key comes from the library PBKDF2 class.
	 */
	private String decPassword2(byte[] key,byte[] password,byte[] salt,int count,int keyLength){
        byte[] _key =null;
        String ret = null;
        try {
            _key = PBKDF2.deriveKey(password, salt, count, 16);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        SecretKeySpec sk = new SecretKeySpec(_key,"AES");
        IvParameterSpec ivspec = new IvParameterSpec(iv);

        // Cipher for AES decryption
        Cipher cci = null;
        try {
            cci = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cci.init(Cipher.DECRYPT_MODE, sk, ivspec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ret =  new String(cci.doFinal(key), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return ret;
    }


	/**
	 * ところてんパスワード復号化処理
	 *
	 * @param value
	 * @param password
	 * @param salt
	 * @param count
	 * @param keyLength
	 * @return
	 */
	private String decPassword2(byte[] value, char[] password,byte[] salt,int count,int keyLength)
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] _key = new byte[16];
		String ret = null;
		Cipher mCrypt = Cipher.getInstance("AES/CBC/PKCS5Padding");
		MessageDigest mMd5 = MessageDigest.getInstance("MD5");

		// Unlike the other helpers, cipher errors here propagate to the caller; only a
		// key-derivation failure is turned into a null return.
		if (!openSSLBytesToKey(mCrypt, mMd5, salt, password, count,_key, iv)) {
			System.out.println("Cannot execute PBKDF");
			return null;
		}
		mCrypt.init(Cipher.DECRYPT_MODE, new SecretKeySpec(_key, "AES"), new IvParameterSpec(iv));
		ret = new String(mCrypt.doFinal(value), "UTF-8");

		return ret;
	}

	private String getMyMacAddress(){
	    Context context = mContext;
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        // Dashes replace colons, so "01:23" becomes "01-23"; a null address stays null.
        String address = info.getMacAddress();
        if(address != null){
            address = address.replaceAll(":", "-");
        }
        return address;
	}

	////////////////////
	//ところてんコード //
	///////////////////

    /**
     * 文字コードを Byte Data 変換する
     * @param s String Data
     * @return Byte Data
     */
    public static byte[] hexToByte(String s) {
       // Reads two hex digits per byte, high nibble first: "0aff" gives {0x0a, (byte)0xff}. An odd
       // length throws StringIndexOutOfBoundsException at the last pair.
       int len = s.length();
       byte[] data = new byte[len/2];
       for(int i=0; i<len; i+=2) {
          data[i/2] = (byte) ((Character.digit(s.charAt(i),16)<<4) + Character.digit(s.charAt(i+1),16));
       }
       return data;
    }

	private static boolean openSSLBytesToKey(Cipher cipher, MessageDigest md, byte[] salt, char[] password, int digestCount, byte[] key, byte[] iv) {
        try {
            int keySize = key.length;
            // For AES, with 16-byte blocks, and a 16-byte key this buffer is 32 bytes. MD5 fills
            // it in two 16-byte passes, and only the first keySize bytes are copied out.
            byte[] keyBytes = new byte[cipher.getBlockSize() + keySize];
            byte[] passwordBytes = new String(password).getBytes("UTF-8");
            int digestLength = md.getDigestLength();

            // Repeat process until the buffer is filled
            for (int generatedLength = 0; generatedLength < keyBytes.length; generatedLength += digestLength) {
                // Digest data (all data generated so far, password data, salt)
                md.update(keyBytes, 0, generatedLength);
                md.update(passwordBytes);
                md.update(salt);
                // digest also resets md, so each pass starts fresh. The second pass hashes bytes 0
                // to 15, the password and the salt into bytes 16 to 31.
                md.digest(keyBytes, generatedLength, digestLength);

                // additional rounds
                for (int i = 1; i < digestCount; i++) {
                    // Each extra round hashes the whole buffer, including the bytes not yet
                    // filled, and overwrites the current slot; a digestCount of 1 or less skips
                    // these rounds.
                    md.update(keyBytes);
                    md.digest(keyBytes, generatedLength, digestLength);
                }
            }

            // Copy key into its buffer
            for (int i=0; i<keySize; i++) {
            	key[i] = keyBytes[i];
            }

            return true;
        } catch (UnsupportedEncodingException failed) {
            // Should never happen
        } catch (DigestException e) {
        }
        return false;
    }


	   /**
	     * PinCheck処理
	     * PINコードの確認
	     *
	     * @param code PINコード
	     */
	    public boolean checkPinCode(String code,PinConnectionInfo info) {

	        byte[] salt;
	        String encPassword = info.getEncryptedPassword();
	        String saltString  = info.getSaltString();

	        // Both the salt and the PIN bytes use the platform default charset.
	        salt  	   = saltString.getBytes();

	        try{
	        	// If this call throws, mPassword keeps its earlier value, and that value is still
	        	// written back to the host below.
	        	mPassword = decPassword2(hexToByte(encPassword),code.getBytes(),salt,1331,128);

	        } catch (Exception e)
	        {
	            e.printStackTrace();
	        }

	        m_rdHost.password = mPassword;

	        // requestConfirmConnection always returns true, so the result is true exactly when
	        // mPassword is non-null; a null password sends no confirm.
	        return mPassword != null && requestConfirmConnection("");

	    }



	    /**
	     * PinCheck処理
	     * 接続キャンセル要求
	     *
	     * @return
	     */
	    public boolean requestCancelConnection() {
	        // Set by requestConnect; if that has not run, this is whatever username the host
	        // already had.
	        String serialId = m_rdHost.username;

	        RdNet command = new RdNet();

	        // mContext must implement CallBackCommand, or this cast throws ClassCastException; the
	        // same holds in the other two request methods.
	        command.commandCancelConnection(m_rdHost, (CallBackCommand) mContext,serialId);

	        return true;
	    }

	    /**
	     * PinCheck処理
	     * 接続確定要求
	     *
	     * @return
	     */
	    public boolean requestConfirmConnection(String pinCode) {
	        RdNet command = new RdNet();

	        command.commandConfirmConnection(m_rdHost, (CallBackCommand) mContext);

	        return true;
	    }


	    /**
	     *  接続要求
	     *
	     */
	      public void requestConnect() {
	        // With no IP or port, it returns before the username is changed or any request is
	        // sent.
	        if (m_rdHost.ip == null || "".equals(m_rdHost.ip) ||m_rdHost.port == null || "".equals(m_rdHost.port)) {
	            return;
	        }

	        String serialId = getMyMacAddress();
	        m_rdHost.username = serialId;
	        RdNet mRdNet = new RdNet();
	        mRdNet.commandRequestConnection(m_rdHost, (CallBackCommand) mContext, serialId);
	    }
}
