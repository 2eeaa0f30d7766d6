/*
 * Stand-in for the two devices on the LAN that USRemo works: a REGZA TV and a Blu-ray player.
 * One small HTTP server on 127.0.0.1 (one port per device, chosen at start) speaking the protocol
 * RdNet speaks (README "Device protocol"), keeping each device's state from what it receives and
 * answering from that state. addTv/addBd register the devices as host rows in AppsDbProvider.
 */
package stubs;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Devices {
	/** The serial PinCheck sends: the Wi-Fi MAC that Host sets, with '-'. */
	public static final String SERIAL = "02-00-00-00-00-01";
	static final String REALM = "REGZA";
	static final String[] INPUTS = {"TV", "HDMI1", "HDMI2", "HDMI3", "VIDEO"};
	final SecureRandom random = new SecureRandom();
	final String nonce = Long.toHexString(random.nextLong());
	HttpServer tvServer, bdServer;
	public int tvPort, bdPort;

	// TV
	public boolean power = true, mute;
	public int volume = 20, channel = 1;
	public String input = "TV", textBox = "", textCode = "", pin;
	public final List<String> keys = new ArrayList<>();
	public final List<String> irBlaster = new ArrayList<>(List.of(
			"id=1&input=HDMI1&brand=Motorola&title=Cable%20box&type=CABLE&model=DCX3400",
			"id=2&input=HDMI2&brand=Yamaha&title=AV%20amp&type=AUDIO&model=RX-V385"));
	public final List<String> cec = new ArrayList<>(List.of(
			"id=1&name=BD%20Player&input=HDMI3&address=4"));
	final Map<String, String> pending = new HashMap<>(), paired = new HashMap<>();

	// Blu-ray player: action 0 stopped, 1 playing, 2 paused
	public int bdAction;
	public final List<String> bdKeys = new ArrayList<>();
	public final String bdUser = "bd", bdPassword = Long.toHexString(random.nextLong());

	public static Devices start() throws IOException {
		Devices d = new Devices();
		d.tvServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		d.tvServer.createContext("/", d::tv);
		d.tvServer.start();
		d.bdServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		d.bdServer.createContext("/", d::bd);
		d.bdServer.start();
		d.tvPort = d.tvServer.getAddress().getPort();
		d.bdPort = d.bdServer.getAddress().getPort();
		return d;
	}

	public void stop() {
		tvServer.stop(0);
		bdServer.stop(0);
	}

	/** Registers the TV as a host row; paired: as if PIN pairing with SERIAL had been done. */
	public long addTv(Context c, boolean isPaired) {
		String pw = "";
		if (isPaired) {
			pw = Long.toHexString(random.nextLong());
			synchronized (this) {
				paired.put(SERIAL, pw);
			}
		}
		return add(c, "REGZA TV", tvPort, "00:00:5e:00:53:01", 1, isPaired ? SERIAL : "", pw);
	}

	public long addBd(Context c) {
		return add(c, "BD Player", bdPort, "00:00:5e:00:53:02", 0, bdUser, bdPassword);
	}

	public long add(Context c, String name, int port, String mac, int type, String user, String pw) {
		ContentValues v = new ContentValues();
		v.put("name", name);
		v.put("ip", "127.0.0.1");
		v.put("port", String.valueOf(port));
		v.put("mac", mac);
		v.put("type", type);
		v.put("username", user);
		v.put("password", pw);
		return ContentUris.parseId(c.getContentResolver().insert(Uri.parse("content://" + AppsDbProvider.AUTHORITY), v));
	}

	synchronized void tv(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath();
		Map<String, String> q = params(x);
		if (path.equals("/pairing/request.htm")) {
			reply(x, 200, request(q.get("serial")));
			return;
		}
		if (path.equals("/pairing/cancel.htm")) {
			pending.remove(q.get("serial"));
			reply(x, 200, "0");
			return;
		}
		boolean confirm = path.equals("/pairing/confirm.htm");
		String user = authorized(x, confirm ? pending : paired);
		if (user == null)
			return;
		String r = "0";
		switch (path) {
		case "/pairing/confirm.htm":
			paired.put(user, pending.remove(user));
			break;
		case "/remote/remote.htm":
			tvKey(q.get("key"));
			break;
		case "/remote/irblaster.htm":
			r = "1";
			for (String d : irBlaster)
				if (d.startsWith("id=" + q.get("id") + "&") && d.contains("&type=" + q.get("type") + "&")) {
					remember(keys, "irb:" + q.get("id") + ":" + q.get("key"));
					r = "0";
				}
			break;
		case "/remote/input.htm":
			input = q.get("input");
			break;
		case "/remote/textbox.htm":
			if (q.containsKey("text"))
				textBox = q.get("text");
			else
				textCode = q.get("code");
			break;
		case "/remote/irblaster_setting.htm":
			r = "0\n" + String.join("\n", irBlaster);
			break;
		case "/remote/cec_list.htm":
			r = "0\n" + String.join("\n", cec);
			break;
		default:
			reply(x, 404, "Not Found");
			return;
		}
		reply(x, 200, r);
	}

	void tvKey(String key) {
		remember(keys, key);
		int k = Integer.parseInt(key, 16);
		if (k == 0x40BF12)
			power = !power;
		else if (!power)
			return;
		else if (k == 0x40BF1A)
			volume = Math.min(100, volume + 1);
		else if (k == 0x40BF1E)
			volume = Math.max(0, volume - 1);
		else if (k == 0x40BF10)
			mute = !mute;
		else if (k == 0x40BE80 || k == 0x40BE81)
			mute = k == 0x40BE80;
		else if (k == 0x40BF1B)
			channel = channel % 12 + 1;
		else if (k == 0x40BF1F)
			channel = (channel + 10) % 12 + 1;
		else if (k >= 0x40BF01 && k <= 0x40BF0C)
			channel = k - 0x40BF00;
		else if (k == 0x40BF0F)
			input = INPUTS[(List.of(INPUTS).indexOf(input) + 1) % INPUTS.length];
	}

	/** Makes up a PIN (shown on the TV: printed here) and sends a password encrypted as PinCheck decrypts it. */
	String request(String serial) {
		try {
			pin = String.format("%04d", random.nextInt(10000));
			String salt = Long.toHexString(random.nextLong()), pw = Long.toHexString(random.nextLong());
			pending.put(serial, pw);
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(pin.toCharArray(), salt.getBytes(), 1331, 128)).getEncoded();
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
			System.out.println("TV stand-in: PIN " + pin);
			return "0\npassword=" + hex(c.doFinal(pw.getBytes(StandardCharsets.UTF_8))) + "&salt=" + salt;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	synchronized void bd(HttpExchange x) throws IOException {
		Map<String, String> q = params(x);
		if (authorized(x, Map.of(bdUser, bdPassword)) == null)
			return;
		switch (x.getRequestURI().getPath()) {
		case "/remote/remote.htm":
			remember(bdKeys, q.get("key"));
			int k = Integer.parseInt(q.get("key"), 16);
			if (k == 0x13)
				bdAction = 1;
			else if (k == 0x17 && bdAction != 0)
				bdAction = 3 - bdAction;
			else if (k == 0x16)
				bdAction = 0;
			reply(x, 200, "0");
			break;
		case "/v1/status.htm":
			reply(x, 200, "action=" + bdAction);
			break;
		case "/v1/info.htm":
			reply(x, 200, "name=BD%20Player");
			break;
		default:
			reply(x, 404, "Not Found");
		}
	}

	static void remember(List<String> list, String key) {
		list.add(key);
		if (list.size() > 20)
			list.remove(0);
	}

	static Map<String, String> params(HttpExchange x) throws IOException {
		Map<String, String> m = new HashMap<>();
		String s = x.getRequestURI().getRawQuery() + "&" + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String kv : s.split("&")) {
			int n = kv.indexOf('=');
			if (n > 0)
				m.put(kv.substring(0, n), URLDecoder.decode(kv.substring(n + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	/** Digest auth (RFC 2617, MD5, qop=auth): the user name, or null after a 401 challenge. */
	String authorized(HttpExchange x, Map<String, String> users) throws IOException {
		String h = x.getRequestHeaders().getFirst("Authorization");
		if (h != null && h.startsWith("Digest ")) {
			Map<String, String> a = new HashMap<>();
			Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(h.substring(7));
			while (m.find())
				a.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
			String pw = users.get(a.get("username"));
			if (pw != null && nonce.equals(a.get("nonce"))) {
				String ha1 = md5(a.get("username") + ":" + REALM + ":" + pw);
				String ha2 = md5(x.getRequestMethod() + ":" + a.get("uri"));
				String expect = a.get("qop") == null ? md5(ha1 + ":" + nonce + ":" + ha2)
						: md5(ha1 + ":" + nonce + ":" + a.get("nc") + ":" + a.get("cnonce") + ":" + a.get("qop") + ":" + ha2);
				if (expect.equals(a.get("response")))
					return a.get("username");
			}
		}
		x.getResponseHeaders().add("WWW-Authenticate", "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", qop=\"auth\"");
		reply(x, 401, "Unauthorized");
		return null;
	}

	static String md5(String s) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte v : b)
			sb.append(String.format("%02x", v));
		return sb.toString();
	}

	static void reply(HttpExchange x, int code, String body) throws IOException {
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		x.sendResponseHeaders(code, b.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(b);
		}
	}
}
