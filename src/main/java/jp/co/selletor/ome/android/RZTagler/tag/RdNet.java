/*
 * Drives LAN devices in three ways. It sends UDP discovery packets to port 1185 and starts a
 * QueryReplyThread. It submits HTTP GET and POST commands to an executor, with each tagged by a
 * command number for CallBackCommand. It parses replies whose first line is a status and whose
 * later lines are URL-encoded name=value items. putIP must be called before StartThreadQuery,
 * because broadcasting uses the static address it sets. Status threads write into RdHost.status,
 * and every status getter locks that same object, so rh.status must exist before they are used.
 * Remote key actions build remote.htm paths and go through the same executor without a callback.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.selletor.ome.android.RZTagler.tag.model.CecDeviceListItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.IrBlasterSettingItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;

/**
 * 機器(REGZA TV / BDプレーヤー / レコーダー)との通信
 */
public class RdNet {
	//コールバックのコマンド番号
	static final int CMD_SET_KEY = 256;
	static final int CMD_SET_BLASTER_KEY = 257;
	static final int CMD_SET_EXTERNAL_INPUT = 258;
	static final int CMD_SET_TEXTBOX_STRING = 259;
	static final int CMD_SET_TEXTBOX_CONTROL_CODE = 260;
	static final int CMD_GET_BLASTER_SETTING = 262;
	static final int CMD_GET_CEC_DEVICE_LIST = 271;
	static final int CMD_REQUEST_CONNECTION = 280;
	static final int CMD_CONFIRM_CONNECTION = 281;
	static final int CMD_CANCEL_CONNECTION = 282;
	/**
	 * The V1 getters use /v1 paths. V1CMD_SET_KEY shares the remote.htm path with CMD_SET_KEY and
	 * differs only in the number reported.
	 */
	static final int V1CMD_GET_STATUS = 200;
	static final int V1CMD_GET_INFO = 201;
	static final int V1CMD_SET_KEY = 202;

	/**
	 * UDP destination port for every discovery packet.
	 */
	static final int QUERY_PORT = 1185;

	/**
	 * Static, so all RdNet instances share the last address set by putIP. The empty string means
	 * none has been set, and StartThreadQuery then skips broadcasting.
	 */
	static String m_BroadCastAddr = "";

	/**
	 * The no-arg constructor starts this empty, while the other constructor keeps the caller's
	 * list by reference.
	 */
	List mHostList;
	Thread mQueryThread;
	DatagramSocket mQueryThread_ds;
	DatagramSocket m_searchQueryThread_ds;
	final Object LockObj = new Object();
	/**
	 * Volatile so that writes made here become visible to other threads without locking.
	 */
	volatile boolean isActive_searchQueryThread = false;
	volatile boolean isActiveStatusThread = false;
	volatile boolean isActiveRegzaStatusThread = false;
	volatile boolean isActiveAutoChapter2tagThread = false;
	/**
	 * A cached pool by default, so commands can run concurrently and finish out of order.
	 * setSingleThreadMode swaps in one worker that runs them in submission order.
	 */
	ExecutorService mExecutor = Executors.newCachedThreadPool();

	public RdNet(){
		mHostList = new ArrayList();
	}

	public RdNet(List hostList){
		mHostList = hostList;
	}

	// ---- Intent / Bundle ----

	public static void putIntentRdHost(Intent intent, RdHost rh){
		// The keys must match those read in getRdHostFromBunddle. The status, thread and socket
		// fields are not carried.
		intent.putExtra("RDHOSTID", rh.id);
		intent.putExtra("RDHOSTHOSTNAME", rh.name);
		intent.putExtra("RDHOSTMAC", rh.mac);
		intent.putExtra("RDHOSTIP", rh.ip);
		intent.putExtra("RDHOSTPORT", rh.port);
		intent.putExtra("RDHOSTTYPE", rh.type);
		intent.putExtra("RDHOSTUSERNAME", rh.username);
		intent.putExtra("RDHOSTPASSWORD", rh.password);
		intent.putExtra("RDHOSTPHRASE", rh.phrase);
		intent.putExtra("RDHOSTMCODE", rh.m_code);
		intent.putExtra("RDHOSTCH", rh.ch);
		intent.putExtra("RDHOSTUUID", rh.uuid);
		intent.putExtra("RDHOSTISALIVE", rh.isAlive);
	}

	public static void getRdHostFromBunddle(Bundle b, RdHost rh){
		// Each lookup falls back to the host's current value, so a missing key leaves that field
		// unchanged.
		rh.id = b.getLong("RDHOSTID", rh.id);
		rh.name = b.getString("RDHOSTHOSTNAME", rh.name);
		rh.mac = b.getString("RDHOSTMAC", rh.mac);
		rh.ip = b.getString("RDHOSTIP", rh.ip);
		rh.port = b.getString("RDHOSTPORT", rh.port);
		rh.type = b.getInt("RDHOSTTYPE", rh.type);
		rh.username = b.getString("RDHOSTUSERNAME", rh.username);
		rh.password = b.getString("RDHOSTPASSWORD", rh.password);
		rh.phrase = b.getString("RDHOSTPHRASE", rh.phrase);
		rh.m_code = b.getString("RDHOSTMCODE", rh.m_code);
		rh.ch = b.getString("RDHOSTCH", rh.ch);
		rh.uuid = b.getString("RDHOSTUUID", rh.uuid);
		rh.isAlive = b.getBoolean("RDHOSTISALIVE", rh.isAlive);
	}

	// ---- 汎用 ----

	public static String long2time(long sec){
		// Hours are not wrapped at 24. 3725 gives "01:02:05" and 90000 gives "25:00:00".
		return String.format("%02d:%02d:%02d", sec / 3600, (sec / 60) % 60, sec % 60);
	}

	public static String makeReTagId(int sec, long registDate){
		// sec 90 with registDate 1234 gives "1234_90".
		return registDate + "_" + sec;
	}

	static boolean isSameTag(List tags, Tag t){
		for( Object o : tags ){
			Tag tag = (Tag)o;
			// String.valueOf turns a null name into "null", so two null names count as the same.
			// Because the list is raw, a non-Tag element throws ClassCastException.
			if( tag.sec == t.sec && String.valueOf(tag.name).equals(String.valueOf(t.name)) )
				return true;
		}
		return false;
	}

	public static String inputStreamToString(InputStream in) throws IOException{
		return StringUtils.inputStreamToString(in);
	}

	// ---- LAN検索 ----

	public void putIP(String ip){
		// Keeps the broadcast address derived from this device's IP for later StartThreadQuery
		// calls.
		m_BroadCastAddr = getBroadCastAddr(ip);
	}

	public String getBroadCastAddr(String ip){
		String[] o = ip.split("\\.");
		// The first three octets are reparsed as integers, so leading zeros drop, and the last
		// octet becomes 255. Fewer than three dots throws ArrayIndexOutOfBoundsException, and a
		// non-numeric octet throws NumberFormatException.
		return Integer.parseInt(o[0]) + "." + Integer.parseInt(o[1]) + "." + Integer.parseInt(o[2]) + ".255";
	}

	public void StartThreadQuery(Handler h){
		// A new reply thread starts only when none exists or the previous one has ended, so
		// repeated calls reuse a running one.
		if( mQueryThread == null || !mQueryThread.isAlive() ){
			mQueryThread = new QueryReplyThread(this, h);
			mQueryThread.start();
		}
		// Each call sends one TV-type packet and one recorder-type packet, even when the thread
		// was already running.
		if( !m_BroadCastAddr.equals("") ){
			broadcast_query_packet_us_tv(m_BroadCastAddr);
			broadcast_query_packet_us_rd(m_BroadCastAddr);
		}
	}

	public void StopThreadQuery(){
		if( mQueryThread_ds != null )
			mQueryThread_ds.close();
	}

	String decode_name(byte[] b){
		// Reads up to the first zero byte, or the whole array if there is none. Bytes
		// 'A','B',0,'C' give "AB".
		int len = 0;
		while( len < b.length && b[len] != 0 ) len++;
		return new String(b, 0, len, StandardCharsets.UTF_8);
	}

	//ARPテーブルから MAC アドレスを取得する
	String getMac(String ip){
		// Splits each row on whitespace and matches the IP in column 0. A row whose flags column
		// is 0x0 is skipped. Returns the lowercase MAC from column 3, or null when no row matches
		// or the file can't be read.
		try( BufferedReader br = new BufferedReader(new FileReader("/proc/net/arp")) ){
			String line;
			while( (line = br.readLine()) != null ){
				String[] f = line.trim().split("\\s+");
				if( f.length >= 4 && f[0].equals(ip) && !f[2].equals("0x0") )
					return f[3].toLowerCase();
			}
		}catch( IOException e ){
			e.printStackTrace();
		}
		return null;
	}

	//検索パケット: byte0 機器種別 (0x10 BD, 0x20 TV, 0x30 REGZA), byte1 0x80 (query), 13..44 名前
	void send_query_packet(int type, String ip, boolean broadcast){
		byte[] pk = new byte[62];
		// Type 0 maps to 0x10, type 3 to 0x30, and every other type to 0x20. The name fills bytes
		// 13 onward, and all other bytes stay zero.
		pk[0] = (byte)(type == 0 ? 0x10 : type == 3 ? 0x30 : 0x20);
		pk[1] = (byte)0x80;
		byte[] name = "USRemo".getBytes(StandardCharsets.UTF_8);
		System.arraycopy(name, 0, pk, 13, name.length);
		// A fresh socket is opened per packet and closed by try-with-resources. Errors are only
		// printed, so callers get no failure signal.
		try( DatagramSocket ds = new DatagramSocket() ){
			ds.setBroadcast(broadcast);
			ds.send(new DatagramPacket(pk, pk.length, InetAddress.getByName(ip), QUERY_PORT));
		}catch( IOException e ){
			e.printStackTrace();
		}
	}

	void broadcast_query_packet_us_tv(String addr){
		send_query_packet(1, addr, true);
	}

	void broadcast_query_packet_us_rd(String addr){
		send_query_packet(0, addr, true);
	}

	// ---- コマンド送信 (HttpGetCall GET / HttpPostCall POST) ----

	void commandHttpGet(RdHost rh, String path, CallBackCommand cb, int command){
		// Returns immediately. The request runs later on an executor thread, so any callback for
		// it happens off the caller's thread.
		mExecutor.submit(new HttpGetCall(this, rh, path, cb, command));
	}

	void commandHttpPost(RdHost rh, String path, HashMap<String, String> params, CallBackCommand cb, int command){
		mExecutor.submit(new HttpPostCall(this, rh, path, params, cb, command));
	}

	void commandResult(CallBackCommand cb, int command, String body){
		// A null callback means the result is dropped.
		if( cb != null ) cb.onCallBackCommandResult(command, true, body);
	}

	void commandResultError(CallBackCommand cb, int command){
		if( cb != null ) cb.onCallBackCommandResult(command, false, null);
	}

	public void setSingleThreadMode(){
		// Replaces the executor without shutting down the old one, so tasks already queued there
		// still run.
		mExecutor = Executors.newSingleThreadExecutor();
	}

	public void releaseSingleThreadMode(){
		// shutdown lets queued tasks finish but rejects new ones, and later commands go to the
		// fresh cached pool.
		mExecutor.shutdown();
		mExecutor = Executors.newCachedThreadPool();
	}

	static String enc(String s){
		// A null value encodes as empty, and "a b" becomes "a%20b".
		return Uri.encode(s == null ? "" : s);
	}

	public void commandSendSetKey(RdHost rh, String key){
		commandSendSetKey(rh, null, key);
	}

	public void commandSendSetKey(RdHost rh, CallBackCommand cb, String key){
		commandHttpGet(rh, "/remote/remote.htm?key=" + enc(key), cb, CMD_SET_KEY);
	}

	public void commandSendSetBlasterKey(RdHost rh, int deviceId, String deviceType, String keyName){
		// Device 3, type "TV" and key "UP" give "/remote/irblaster.htm?id=3&type=TV&key=UP". No
		// callback is passed, so the outcome is not reported.
		commandHttpGet(rh, "/remote/irblaster.htm?id=" + deviceId + "&type=" + enc(deviceType) + "&key=" + enc(keyName), null, CMD_SET_BLASTER_KEY);
	}

	public void commandSendSetExternalInput(RdHost rh, String input){
		commandHttpGet(rh, "/remote/input.htm?input=" + enc(input), null, CMD_SET_EXTERNAL_INPUT);
	}

	public void commandSendSetTextBoxString(RdHost rh, String text){
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("text", text);
		// The text goes in a POST body rather than the query string.
		commandHttpPost(rh, "/remote/textbox.htm", p, null, CMD_SET_TEXTBOX_STRING);
	}

	public void commandSendSetTextBoxControlCode(RdHost rh, String code){
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("code", code);
		commandHttpPost(rh, "/remote/textbox.htm", p, null, CMD_SET_TEXTBOX_CONTROL_CODE);
	}

	public void commandSendGetBlasterSetting(RdHost rh, CallBackCommand cb){
		commandHttpGet(rh, "/remote/irblaster_setting.htm", cb, CMD_GET_BLASTER_SETTING);
	}

	public void commandSendGetCecDeviceList(RdHost rh, CallBackCommand cb){
		commandHttpGet(rh, "/remote/cec_list.htm", cb, CMD_GET_CEC_DEVICE_LIST);
	}

	public void commandRequestConnection(RdHost rh, CallBackCommand cb, String serialId){
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("serial", serialId);
		// Request and cancel send the serial in a POST body, while confirm is a plain GET without
		// it.
		commandHttpPost(rh, "/pairing/request.htm", p, cb, CMD_REQUEST_CONNECTION);
	}

	public void commandConfirmConnection(RdHost rh, CallBackCommand cb){
		commandHttpGet(rh, "/pairing/confirm.htm", cb, CMD_CONFIRM_CONNECTION);
	}

	public void commandCancelConnection(RdHost rh, CallBackCommand cb, String serialId){
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("serial", serialId);
		commandHttpPost(rh, "/pairing/cancel.htm", p, cb, CMD_CANCEL_CONNECTION);
	}

	public void v1commandSendSetKey(RdHost rh, String key){
		commandHttpGet(rh, "/remote/remote.htm?key=" + enc(key), null, V1CMD_SET_KEY);
	}

	public void v1commandSendGetStatus(RdHost rh, CallBackCommand cb, String item){
		commandHttpGet(rh, "/v1/status.htm?item=" + enc(item), cb, V1CMD_GET_STATUS);
	}

	public void v1commandSendGetInfo(RdHost rh, CallBackCommand cb){
		commandHttpGet(rh, "/v1/info.htm", cb, V1CMD_GET_INFO);
	}

	// ---- 応答の解析: 1行目 状態値, 2行目以降 1行1項目 (name=value&...) ----

	public int resultValueGetStatus(String body){
		try{
			// Only the first line is parsed. "0\nid=1" gives 0, and an empty or non-numeric first
			// line gives -1. A null body throws NullPointerException.
			return Integer.parseInt(body.split("\n")[0].trim());
		}catch( NumberFormatException e ){
			return -1;
		}
	}

	public static List<Bundle> resultItems(String body){
		List<Bundle> items = new ArrayList<Bundle>();
		String[] lines = body.split("\n");
		// Starts at index 1 to skip the status line and skips blank lines, so "0\n\nid=1&name=a"
		// yields one Bundle.
		for( int i = 1; i < lines.length; i++ ){
			if( lines[i].trim().equals("") ) continue;
			items.add(decodeParams(lines[i]));
		}
		return items;
	}

	static Bundle decodeParams(String line){
		Bundle b = new Bundle();
		for( String kv : line.trim().split("&") ){
			int n = kv.indexOf('=');
			// n > 0 drops pieces with no '=' or an empty name. Values are URL-decoded, so
			// "name=a%20b&x" gives name "a b". A repeated name keeps its last value.
			if( n > 0 ) b.putString(kv.substring(0, n), Uri.decode(kv.substring(n + 1)));
		}
		return b;
	}

	static int toInt(String s){
		try{
			// A missing or non-numeric value becomes 0, because parseInt(null) also throws
			// NumberFormatException.
			return Integer.parseInt(s);
		}catch( NumberFormatException e ){
			return 0;
		}
	}

	public List<IrBlasterSettingItem> resultValueGetIRBSetting(String body){
		List<IrBlasterSettingItem> list = new ArrayList<IrBlasterSettingItem>();
		for( Bundle b : resultItems(body) ){
			IrBlasterSettingItem item = new IrBlasterSettingItem();
			// A missing key gives a null string, and a missing or malformed id gives device ID 0.
			item.putDeviceID(toInt(b.getString("id")));
			item.putExternalInput(b.getString("input"));
			item.putBrand(b.getString("brand"));
			item.putDeviceTitle(b.getString("title"));
			item.putType(b.getString("type"));
			item.putModel(b.getString("model"));
			list.add(item);
		}
		return list;
	}

	public List<CecDeviceListItem> resultValueGetCecDeviceList(String body){
		List<CecDeviceListItem> list = new ArrayList<CecDeviceListItem>();
		for( Bundle b : resultItems(body) ){
			CecDeviceListItem item = new CecDeviceListItem();
			item.putDeviceId(toInt(b.getString("id")));
			item.putDeviceName(b.getString("name"));
			item.putExternalInput(b.getString("input"));
			item.putLogicalAddress(toInt(b.getString("address")));
			list.add(item);
		}
		return list;
	}

	// ---- レコーダー / REGZA リモコン (remote.htm) ----

	public void remote(String path, RdHost rh){
		// The path has no leading slash, as remoteAction and playAt build it. No callback is
		// involved.
		mExecutor.submit(new RemoteGetCall(this, rh, path));
	}

	String remoteGetVal(String path, RdHost rh){
		final String[] ret = { "" };
		// Runs HttpGetCall.call() on the current thread instead of the executor. The one-element
		// array lets the lambda store the body. ret[0] keeps "" unless the callback is invoked
		// with result true.
		new HttpGetCall(this, rh, "/remote/" + path, (command, result, value) -> { if( result ) ret[0] = value; }, 0).call();
		return ret[0];
	}

	void remoteAction(RdHost rh, int cmd){
		// %02x writes two lowercase hex digits, so 0x5c gives "remote.htm?key=5c" and 0x9a gives
		// "key=9a".
		remote(String.format("remote.htm?key=%02x", cmd), rh);
	}

	String syncGetMediaType(RdHost rh){
		// Treats the whole status body as one name=value line. It returns null when the body has
		// no media field, including the empty body of a failed request.
		return decodeParams(remoteGetVal("status.htm", rh)).getString("media");
	}

	void channelNumberInput(RdHost rh){ remoteAction(rh, 0x5c); }
	/**
	 * Digit 0 is sent as 0x0a, and digits 1 to 9 as their own value, so 7 gives key=07.
	 */
	void number(RdHost rh, int digit){ remoteAction(rh, digit == 0 ? 0x0a : digit); }
	void enter(RdHost rh){ remoteAction(rh, 0x44); }
	void selectBranch(RdHost rh, ChannelClass channel, int count){
		// Sends one 0x1b key per count, and a count of 0 or less sends nothing.
		for( int i = 0; i < count; i++ ) remoteAction(rh, 0x1b);
	}

	public void play(RdHost rh){ remoteAction(rh, 0x13); }
	public void pause(RdHost rh){ remoteAction(rh, 0x17); }
	public void stop(RdHost rh){ remoteAction(rh, 0x16); }
	void prevChapter(RdHost rh){ remoteAction(rh, 0x84); }
	public void chapterReplay(RdHost rh){ remoteAction(rh, 0x9a); }
	public void oneTouchSkip(RdHost rh){ remoteAction(rh, 0x98); }
	public void volumeUp(RdHost rh){ remoteAction(rh, 0x1a); }
	public void volumeDown(RdHost rh){ remoteAction(rh, 0x1e); }
	/**
	 * The key is written literally here, with a decimal offset, so sec 125 gives
	 * "remote.htm?key=13&sec=125".
	 */
	void playAt(RdHost rh, int sec){ remote("remote.htm?key=13&sec=" + sec, rh); }

	// ---- ステータス (TcpStatusThread TCP 1048 / RegzaStatusThread HTTP status.htm) ----

	public int StartThreadStatus(RdHost rh){
		// Returns -1 without starting any thread when the host has no IP, and 0 otherwise.
		if( rh.ip == null ) return -1;
		// Type 3 hosts get a fresh RdStatus and the HTTP polling thread. Other types keep
		// rh.status as already set and use the TCP thread.
		if( rh.type == 3 ){
			isActiveRegzaStatusThread = true;
			rh.status = new RdStatus();
			rh.thread = new RegzaStatusThread(this, rh);
		}else{
			rh.thread = new TcpStatusThread(this, rh);
		}
		rh.thread.start();
		return 0;
	}

	public void StopThreadStatus(RdHost rh){
		// Both flags are per RdNet rather than per host, so clearing them affects every thread
		// that checks them, not only rh's.
		isActiveStatusThread = false;
		isActiveRegzaStatusThread = false;
		try{
			if( rh.socket != null ) rh.socket.close();
		}catch( IOException e ){
			e.printStackTrace();
		}
	}

	public void stopAutoChapter2tagThread(){
		isActiveAutoChapter2tagThread = false;
	}

	void httpRegzaStatus(RdHost rh){
		String body = remoteGetVal("status.htm", rh);
		// The fetch runs outside the lock, and only the decode holds rh.status, so getters wait
		// for the parse but not for the network.
		synchronized( rh.status ){
			decodeStatus(body, rh.status);
		}
	}

	//ステータスパケット: 0..3 予約, 4..7 コマンド (big endian), 8.. name=value&... (UTF-8)
	void decode_packet(int command, byte[] buf, RdStatus st, int len){
		// Decodes bytes 8 to len, so len 20 decodes 12 bytes from offset 8. A packet of 8 bytes or
		// fewer leaves st unchanged.
		if( len > 8 ) decodeStatus(new String(buf, 8, len - 8, StandardCharsets.UTF_8), st);
	}

	/**
	 * Overwrites every field. Absent keys reset numbers to 0 and names to "", so a partial body
	 * clears the fields it omits.
	 */
	static void decodeStatus(String body, RdStatus st){
		Bundle b = decodeParams(body);
		st.action = toInt(b.getString("action"));
		st.guitype = toInt(b.getString("guitype"));
		st.title = toInt(b.getString("title"));
		st.chap = toInt(b.getString("chap"));
		st.title_time = toInt(b.getString("title_time"));
		st.title_length = toInt(b.getString("title_length"));
		st.chap_time = toInt(b.getString("chap_time"));
		st.title_name = b.getString("title_name", "");
		st.chap_name = b.getString("chap_name", "");
	}

	/**
	 * Each getter locks rh.status so it never sees a half-applied decodeStatus. Several getters
	 * called in a row can still read values from different updates.
	 */
	public int getSTS(RdHost rh){ synchronized( rh.status ){ return rh.status.guitype; } }
	public String getTitleName(RdHost rh){ synchronized( rh.status ){ return rh.status.title_name; } }
	public String getChapName(RdHost rh){ synchronized( rh.status ){ return rh.status.chap_name; } }
	public int getTitleNo(RdHost rh){ synchronized( rh.status ){ return rh.status.title; } }
	public int getChapNo(RdHost rh){ synchronized( rh.status ){ return rh.status.chap; } }
	public int getTitleTime(RdHost rh){ synchronized( rh.status ){ return rh.status.title_time; } }
	public int getTotalTime(RdHost rh){ synchronized( rh.status ){ return rh.status.title_length; } }
	int getChapTime(RdHost rh){ synchronized( rh.status ){ return rh.status.chap_time; } }
	/**
	 * action 1, 2 and 0 read as playing, paused and stopped. Any other value makes all three
	 * checks false.
	 */
	public boolean isPlaying(RdHost rh){ synchronized( rh.status ){ return rh.status.action == 1; } }
	boolean isPause(RdHost rh){ synchronized( rh.status ){ return rh.status.action == 2; } }
	boolean isStop(RdHost rh){ synchronized( rh.status ){ return rh.status.action == 0; } }
}
