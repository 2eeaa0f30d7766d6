/*
 * Downloads a recorder's or TV's channel list over HTTP with Basic authentication, parses it into
 * ChannelClass entries, gives them default remote-control numbers, sorts them and stores them
 * through ChannelContentProviderClient. getChannelListDownload checks the MAC address, then starts
 * a worker thread that calls URLCall. A short reply goes to channelErrorParse; otherwise one of
 * three parsers fills the caller's list while it is locked. The thread then calls
 * put_default_rc_to_channels, sorts the list, stamps the UDN and inserts the entries, reporting
 * the outcome as Handler message codes 0, -1, -2 or -3. The static isActiveCat and isReadyCat
 * overloads only query data already stored.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server.v1;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.selletor.ome.android.RZTagler.tag.ChannelClass;
import jp.co.selletor.ome.android.RZTagler.tag.ChannelContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.StringUtils;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Instance methods keep no per-instance fields; the only mutable state is the static
 * m_errorString, which the download thread writes.
 */
public class RDDownload {

	// ネットワークIDとリモコン番号の対応表
	static final int[][] nid_to_rc = {
		{0x7FE0,1},
		{0x7FE1,2},
		{0x7FE2,4},
		{0x7FE3,6},
		{0x7FE4,8},
		{0x7FE5,5},
		{0x7FE6,7},
		{0x7FE8,12},
		{0x7FD1,2},
		{0x7FD2,4},
		{0x7FD3,6},
		{0x7FD4,8},
		{0x7FD5,10},
		{0x7FC1,2},
		{0x7FC2,1},
		{0x7FC3,5},
		{0x7FC4,6},
		{0x7FC5,4},
		{0x7FB2,1},
		{0x7FB3,5},
		{0x7FB4,6},
		{0x7FB5,8},
		{0x7FB6,7},
		{0x7FA2,4},
		{0x7FA3,5},
		{0x7FA4,6},
		{0x7FA5,7},
		{0x7FA6,8},
		{0x7F92,8},
		{0x7F93,6},
		{0x7F94,1},
		{0x7F50,3},
		{0x7F51,2},
		{0x7F52,1},
		{0x7F53,5},
		{0x7F54,6},
		{0x7F55,8},
		{0x7F56,7},
		{0x7F40,3},
		{0x7F41,2},
		{0x7F42,1},
		{0x7F43,5},
		{0x7F44,6},
		{0x7F45,8},
		{0x7F46,7},
		{0x7F30,3},
		{0x7F31,2},
		{0x7F32,1},
		{0x7F33,5},
		{0x7F34,6},
		{0x7F35,8},
		{0x7F36,7},
		{0x7F20,3},
		{0x7F21,2},
		{0x7F22,1},
		{0x7F23,5},
		{0x7F24,6},
		{0x7F25,8},
		{0x7F26,7},
		{0x7F10,3},
		{0x7F11,2},
		{0x7F12,1},
		{0x7F13,5},
		{0x7F14,6},
		{0x7F15,8},
		{0x7F16,7},
		{0x7F00,3},
		{0x7F01,2},
		{0x7F02,1},
		{0x7F03,5},
		{0x7F04,6},
		{0x7F05,8},
		{0x7F06,7},
		{0x7EF0,3},
		{0x7EF1,2},
		{0x7EF2,1},
		{0x7EF3,5},
		{0x7EF4,6},
		{0x7EF5,8},
		{0x7EF6,7},
		{0x7EE0,3},
		{0x7EE1,2},
		{0x7EE2,1},
		{0x7EE3,8},
		{0x7EE4,4},
		{0x7EE5,5},
		{0x7ED0,1},
		{0x7ED1,2},
		{0x7ED2,4},
		{0x7ED3,8},
		{0x7ED4,5},
		{0x7EC0,1},
		{0x7EC1,2},
		{0x7EC2,4},
		{0x7EC3,5},
		{0x7EC4,6},
		{0x7EC5,8},
		{0x7EB0,1},
		{0x7EB1,2},
		{0x7EB2,6},
		{0x7EB3,4},
		{0x7EB4,8},
		{0x7EB5,5},
		{0x7EA0,1},
		{0x7EA1,2},
		{0x7EA2,8},
		{0x7EA3,4},
		{0x7EA4,5},
		{0x7EA5,6},
		{0x7E90,3},
		{0x7E91,2},
		{0x7E92,1},
		{0x7E93,6},
		{0x7E94,5},
		{0x7E87,9},
		{0x7E77,3},
		{0x7E67,3},
		{0x7E50,1},
		{0x7E47,3},
		{0x7E37,3},
		{0x7E27,3},
		{0x7E10,1},
		{0x7E11,2},
		{0x7E12,4},
		{0x7E13,5},
		{0x7E14,6},
		{0x7E15,8},
		{0x7E00,1},
		{0x7E01,2},
		{0x7E02,6},
		{0x7E03,8},
		{0x7E04,4},
		{0x7E05,5},
		{0x7DF0,1},
		{0x7DF1,2},
		{0x7DF2,4},
		{0x7DF3,6},
		{0x7DE0,3},
		{0x7DE6,10},
		{0x7DD0,1},
		{0x7DD1,2},
		{0x7DD2,4},
		{0x7DD3,5},
		{0x7DD4,6},
		{0x7DD5,8},
		{0x7DC0,1},
		{0x7DC1,2},
		{0x7DC2,6},
		{0x7DC3,8},
		{0x7DC4,4},
		{0x7DC5,5},
		{0x7DB0,1},
		{0x7DB1,2},
		{0x7DB2,7},
		{0x7DB3,8},
		{0x7DA0,3},
		{0x7DA1,2},
		{0x7DA2,1},
		{0x7DA3,8},
		{0x7DA4,6},
		{0x7D90,3},
		{0x7D96,7},
		{0x7D80,3},
		{0x7D86,8},
		{0x7D70,1},
		{0x7D76,7},
		{0x7D60,1},
		{0x7D66,5},
		{0x7D50,1},
		{0x7D56,3},
		{0x7D40,1},
		{0x7D46,5},
		{0x7D30,1},
		{0x7D36,9},
		{0x7D20,1},
		{0x7D26,3},
		{0x7D10,1},
		{0x7D11,2},
		{0x7D12,3},
		{0x7D13,4},
		{0x7D14,5},
		{0x7D15,8},
		{0x7D00,1},
		{0x7D01,2},
		{0x7CF0,3},
		{0x7CF1,2},
		{0x7CE0,3},
		{0x7CE1,2},
		{0x7CD0,1},
		{0x7CD1,2},
		{0x7CD2,4},
		{0x7CD3,3},
		{0x7CD4,5},
		{0x7CC0,1},
		{0x7CC1,2},
		{0x7CC2,4},
		{0x7CC3,5},
		{0x7CC4,6},
		{0x7CC5,8},
		{0x7CB0,1},
		{0x7CB1,2},
		{0x7CA0,3},
		{0x7CA1,2},
		{0x7CA2,1},
		{0x7C90,1},
		{0x7C91,2},
		{0x7C92,4},
		{0x7C93,6},
		{0x7C94,8},
		{0x7C80,3},
		{0x7C81,2},
		{0x7C82,1},
		{0x7C83,4},
		{0x7C84,5},
		{0x7C85,7},
		{0x7C86,8},
		{0x7C70,1},
		{0x7C71,2},
		{0x7C72,3},
		{0x7C73,8},
		{0x7C74,4},
		{0x7C75,5},
		{0x7C60,1},
		{0x7C61,2},
		{0x7C62,3},
		{0x7C63,8},
		{0x7C64,5},
		{0x7C65,4},
		{0x7C50,3},
		{0x7C51,2},
		{0x7C52,1},
		{0x7C53,8},
		{0x7C54,5},
		{0x7C55,4},
		{0x7C40,1},
		{0x7C41,2},
		{0x7C42,6},
		{0x7C43,3},
		{0x7C30,1},
		{0x7C31,2},
		{0x7C32,3},
		{0x7C33,4},
		{0x7C34,5},
		{0x7C20,1},
		{0x7C21,2},
		{0x7C22,3},
		{0x7C10,1},
		{0x7C11,2},
		{0x7C12,3},
		{0x7C14,5},
		{0x7C17,8}
	};

	/**
	 * Holds the msg= text that channelErrorParse pulls out of a short reply; callers read it
	 * through getErrorString after receiving message -3.
	 */
	static String m_errorString = "";
	static final String StrLOG = "";

	/**
	 * The download thread picks CH_URL when host.type is 0 and CH_URL_TV for any other value.
	 */
	static final String CH_URL = "/setup/s_chset.htm";	// 番組表URL
	static final String CH_URL_TV = "/remote/channel2.htm";	// レグザ番組表URL

	final String URLCall(String strUrl, final RdHost host){
		String ans = null;

		// インスタンス生成
		HttpClient httpClient = new DefaultHttpClient();

		// タイムアウトの設定
		final HttpParams httpParams = httpClient.getParams();
		// Both timeouts are 60 * 1000 ms, which is 60 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParams,
				60 * 1000); 			// 接続のタイムアウト
		HttpConnectionParams.setSoTimeout(httpParams, 60 * 1000 );	// データ取得のタイムアウト
		// Basic認証の設定
		final CredentialsProvider httpCredentialsProvider = ((AbstractHttpClient) httpClient).getCredentialsProvider();
		// The credentials are registered for any host and any port, so they answer a Basic
		// challenge from whatever server the URL reaches.
		if(httpCredentialsProvider != null) {
			httpCredentialsProvider.setCredentials(
				new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT),
				new UsernamePasswordCredentials(host.username, host.password));
		}

		try {
			strUrl = new StringBuilder().append("http://").append(host.ip).append(":").append(host.port).append(strUrl).toString();
			HttpGet get = new HttpGet(strUrl);
			HttpResponse response = httpClient.execute(get);
			StatusLine status =  response.getStatusLine();
			int statusCode = status.getStatusCode();	// 200 = OK

			InputStream is = response.getEntity().getContent();
			String readStr = StringUtils.inputStreamToString(is);

			ans = new String(readStr.getBytes( "UTF-8" ));
		} catch (Exception e) {
			e.printStackTrace();
			// The download thread catches this and sends message -2.
			throw new IllegalArgumentException( e );
		}
		return ans;
	}

	/**
	 * Scans the reply line by line and stops at the first line containing "msg=". It keeps the
	 * text between the first and second '=' and strips literal backslash-r and backslash-n
	 * sequences, double quotes and semicolons. Example: var msg="busy\r\n"; yields busy. A value
	 * that itself contains '=' is cut at that '='. Returns "" when no such line exists or when
	 * parsing throws.
	 */
	final String channelErrorParse(String str){
		Scanner sc = new Scanner(str);
		sc.useDelimiter("\n");
		String tag = "msg=";
		String ret = "";

		try {
			while(sc.hasNext()){
				String data = sc.next();

				if (data.contains(tag)) {
					String[] splittedData = data.split("=");
					ret = splittedData[1].replaceAll("\\\\r", "").replaceAll("\"", "").replaceAll("\\\\n", "").replaceAll(";", "");
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}


	/**
	 * Parses the newer recorder page. Each line containing "analog1[" or "digital1[" is split on
	 * ';', and every field is found by its tag, with its value taken from between the first pair
	 * of double quotes. name, dispCh, code1, code2 and the three flags are declared outside the
	 * loop, so a field missing from a line keeps the previous line's value. Returns true once any
	 * marker line is seen, even if no entry was added. An exception, such as a non-numeric flag,
	 * ends parsing but keeps the entries already added.
	 */
	final boolean channelParse(List<ChannelClass> list, String str){
		Scanner sc = new Scanner(str);
		sc.useDelimiter("\n");
		String tag_name = "analog5";	// CH名
		String tag_code = "analog4";	// 実際のCH
		String tag_dispCh = "analog6";	// 画面CH
		String tagD_name = "digital5";	// CH名
		String tagD_code1 = "digital10";	// 実際のCH
		String tagD_code2 = "digital9";	// 実際のCH
		String tagD_dispCh = "digital6";	// 画面CH
		String tagA_1seg = "analog17";
		String tagA_wseg = "analog18";
		String tagA_hdd = "analog19";
		String tagD_1seg = "digital17";
		String tagD_wseg = "digital18";
		String tagD_hdd = "digital19";

		String name = null, dispCh = null;
		int code1 = 0, code2 = 0;
		int t_1seg = 0, t_wseg = 0, t_hdd = 0;

		boolean hit = false;
		String tmp;
		StringBuilder builder;
		Formatter formatter;

		try {
			while(sc.hasNext()){
				String str_tmp = sc.next();

				if( str_tmp.contains("analog1[") ){
					hit = true;
					String[] splittedData = str_tmp.split(";");
					String code = "";
					// Each tag is checked against every piece, so when a tag appears twice in one
					// line, the last occurrence wins.
					for (String str_new : splittedData) {
						if (str_new.contains(tag_code)) {
							// 実際のCHの抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							code = str_new.substring(head + 1, tail);
						}
						if (str_new.contains(tag_name)) {
							// CH名の抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							name = str_new.substring(head + 1, tail);
						}
						if (str_new.contains(tag_dispCh)) {
							// 表示CHの抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							dispCh = str_new.substring(head + 1, tail);
						}
						if (str_new.contains(tagA_1seg)) {
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							t_1seg = Integer.valueOf(str_new.substring(head + 1, tail));
						}
						if (str_new.contains(tagA_wseg)) {
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							t_wseg = Integer.valueOf(str_new.substring(head + 1, tail));
						}
						if (str_new.contains(tagA_hdd)) {
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							t_hdd = Integer.valueOf(str_new.substring(head + 1, tail));
						}
					}

					// An analog code beginning with "C" is checked for the "C100" prefix to
					// choose its type.
					if (code.length() > 2 && code.substring(0, 1).equals("C")){
						// Only codes longer than two characters are classified by prefix. For
						// example, "C1001" becomes type 5, while "C101" fails the "C100" test and
						// becomes type 6.
						ChannelClass ch = new ChannelClass();

						if(code.startsWith("C100")){
							if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
								ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 5);
								list.add(ch);
							}
						}else{
							if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
								ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 6);
								list.add(ch);
							}
						}
					}
					else if (code.length() > 2 && code.substring(0, 1).equals("B")) {
						ChannelClass ch = new ChannelClass();
						if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
							ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 7);
							list.add(ch);
						}
					}
					else{
						if(!code.equals("")){
							if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
								ChannelClass ch = new ChannelClass();
								ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 1);
								list.add(ch);
							}
						}
					}
				}
				else if (str_tmp.contains("digital1[")) {
					hit = true;
					String[] splittedData = str_tmp.split(";");
					// dispCh is reset for each digital line so that the "BS"/"CS" tests below
					// never see the previous line's value. code1 and code2 are not reset.
					dispCh = "";
					for (String newStr : splittedData) {
						if (newStr.contains(tagD_name)) {
							// CH名の抽出
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							name = newStr.substring(head + 1, tail);
						}
						if (newStr.contains(tagD_code2)) {
							// 実際のCHの抽出
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							code2 = Integer.valueOf(newStr.substring(head + 1, tail));
						}
						if (newStr.contains(tagD_code1)) {
							// 実際のCHの抽出
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							code1 = Integer.valueOf(newStr.substring(head + 1, tail));
						}
						if (newStr.contains(tagD_dispCh)) {
							// 表示CHの抽出
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							dispCh = newStr.substring(head + 1, tail);
						}
						if (newStr.contains(tagD_1seg)) {
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							t_1seg = Integer.valueOf(newStr.substring(head + 1, tail));
						}
						if (newStr.contains(tagD_wseg)) {
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							t_wseg = Integer.valueOf(newStr.substring(head + 1, tail));
						}
						if (newStr.contains(tagD_hdd)) {
							int head = newStr.indexOf("\"");
							int tail = newStr.indexOf("\"", head + 1);
							t_hdd = Integer.valueOf(newStr.substring(head + 1, tail));
						}
					}
					// A new builder and formatter are made for each line, so tmp holds only this
					// line's formatted code.
					builder = new StringBuilder();
					formatter = new Formatter(builder);
					ChannelClass chItem = new ChannelClass();
					// The branches are tested in order: CS display gives type 4, code1 == 4 gives
					// type 3, a display without "BS" gives type 2, and the remaining BS displays
					// give type 3. The G form packs both numbers as four hex digits each. For
					// example, code1 0x7FE0 and code2 1024 give "G7FE00400", and
					// put_default_rc_for_td_channel later reads 7FE0 back from characters 1 to 4.
					if (dispCh != null && dispCh.contains("CS")) {
						formatter.format("G%04X%04X", code1, code2);
						tmp = builder.toString();
						if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
							chItem.putChannelClass(name, tmp, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 4);
							list.add(chItem);
						}
					}
					else if (code1 == 4) {
						formatter.format("G%04X%04X", code1, code2);
						tmp = builder.toString();
						if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
							chItem.putChannelClass(name, tmp, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 3);
							list.add(chItem);
						}
					}
					else if (dispCh != null && !dispCh.contains("BS") && !dispCh.equals("")) {	// 地デジの場合
						formatter.format("G%04X%04X", code1, code2);
						tmp = builder.toString();
						if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
							chItem.putChannelClass(name, tmp, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 2);
							list.add(chItem);
						}
					}
					else if (!dispCh.equals("")) {	// BS放送の場合
						// Three hex digits each: code1 6 and code2 256 give "D006100". Values
						// above 0xFFF print more digits.
						formatter.format("D%03X%03X", code1, code2);
						tmp = builder.toString();
						if (name != null && !name.equals("") && dispCh != null && !dispCh.equals("")) {
							chItem.putChannelClass(name, tmp, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 3);
							list.add(chItem);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return hit;
	}

	/**
	 * Parses the older recorder page, used when channelParse finds no marker line. Lines
	 * containing "c1[index]=" supply the code (c4), name (c5) and display channel (c6). Codes
	 * longer than two characters starting with C (type 5 if "C100" prefix, else 6), A (type 1) or
	 * B (type 7) are added. Entries are added without checking name or dispCh, so these can be
	 * null or carry a previous line's value. The flags are reset for each line and never set, so
	 * all three stay false.
	 */
	final boolean channelParseOldtype(List<ChannelClass> list, String str){
		Scanner sc = new Scanner(str);
		sc.useDelimiter("\n");
		String tag_name = "c5[index]="; // CH名
		String tag_code = "c4[index]="; // 実際のCH
		String tag_dispCh = "c6[index]="; // 画面CH
		String tag_code2 = "c3[index]=";	// 実際のCH2

		String name = null, dispCh = null;
		boolean hit = false;
		try{
			while(sc.hasNext()){
				String str_tmp = sc.next();

				int t_1seg = 0, t_wseg = 0, t_hdd = 0;
				if( str_tmp.contains("c1[index]=") ){
					hit = true;
					String[] splittedData = str_tmp.split(";");
					String code = "";
					for (String str_new : splittedData) {
						if (str_new.contains(tag_code2)) {
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
						}
						if (str_new.contains(tag_code)) {
							// 実際のCHの抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							code = str_new.substring(head + 1, tail);
						}
						if (str_new.contains(tag_name)) {
							// CH名の抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							name = str_new.substring(head + 1, tail);
						}
						if (str_new.contains(tag_dispCh)) {
							// 表示CHの抽出
							int head = str_new.indexOf("\"");
							int tail = str_new.indexOf("\"", head + 1);
							dispCh = str_new.substring(head + 1, tail);
						}
					}

					if (code.length() > 2 && code.substring(0, 1).equals("C")){
						ChannelClass ch = new ChannelClass();

						if(code.startsWith("C100"))
							ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 5);
						else
							ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 6);

						list.add(ch);
					}
					else if (code.length() > 2 && code.substring(0, 1).equals("A")) {
						ChannelClass ch = new ChannelClass();
						ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 1);
						list.add(ch);
					}
					else if (code.length() > 2 && code.substring(0, 1).equals("B")) {
						ChannelClass ch = new ChannelClass();
						ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, 7);
						list.add(ch);
					}
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		return hit;
	}

	/**
	 * Parses the TV's channel page one line at a time with a case-insensitive pattern. Group 1 is
	 * the code: a word character followed by 6 to 8 hex digits. Group 2 is the display channel,
	 * built from T, D, B, S, C and digits. Group 3 is a digit run; because the + sits outside the
	 * group, it holds only the run's last digit. Group 4 is the rest of the line, used as the
	 * name. The value r 1, 2 or 3 selects type 2, 3 or 4, and any other r skips the line. Returns
	 * true only when at least one entry was added.
	 */
	final boolean channelParseRegza(List<ChannelClass> list, String str){
		Scanner sc = new Scanner(str);
		sc.useDelimiter("\n");
		String tag = "(\\w[\\dabcdefABCDEF]{6,8})\\s([TDBSCS\\d]+)\\s(\\d)+(.*)";
		String name, code, dispCh;
		boolean hit = false;

		Pattern p = Pattern.compile( tag, Pattern.CASE_INSENSITIVE );

		try{
			while( sc.hasNext() ){
				Matcher m = p.matcher( sc.next() );
				int t_1seg = 0, t_wseg = 0, t_hdd = 0;
			    if ( m.find() ){

	    			int r = Integer.parseInt(m.group(3));
	    			int range = 8;
	    			dispCh = m.group(2).trim();

	    			// Example: "TD0111" becomes "0111". Its character 2 is '1', so the one-seg
	    			// flag is set, and because it is longer than three characters it becomes
	    			// "011-1". A display too short for charAt throws, which ends parsing.
	    			if( r == 1 ) {
						range = 2;
	    				dispCh = dispCh.substring(2);

	    				if (dispCh.charAt(2) == '1')
	    					t_1seg = 1;

	    				if (dispCh.length() > 3){
	    					int tech = 3;
	    					dispCh = dispCh.substring(0, tech) + "-" + dispCh.substring(tech);
	    				}
					}else if( r == 2 ){
						range = 3;

						// The wide flag is set unless character 2 is '1' and character 4 is not,
						// for any display other than BS101, BS102 and BS103. For example, "BS110"
						// gets no flag, while "BS141" and "BS101" do.
						if( !(dispCh.charAt(4) != '1' && dispCh.charAt(2) == '1' && !dispCh.equals("BS101") && !dispCh.equals("BS102") && !dispCh.equals("BS103"))){
							t_wseg = 1;
						}
					}
					else if( r == 3 ){	// CS
						range = 4;
					}

					if( range != 8 ){
						code = m.group(1).trim().toUpperCase();
						name = "";
						// This pattern always has four groups, so the name is always taken from
						// group 4.
						if (m.groupCount() >= 4)
							name = m.group(4).trim();

						ChannelClass ch = new ChannelClass();
						ch.putChannelClass(name, code, dispCh, t_1seg != 0, t_wseg != 0, t_hdd != 0, range);
						list.add(ch);
						hit = true;
					}

				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		return hit;
	}

	/**
	 * Clears remote numbers that are shared within one type. For each entry of the given type with
	 * a non-zero rc, every later entry of that type with the same rc is set to 0 together with the
	 * first one. Because rc is kept in a local variable, three type-2 entries that all have rc 1
	 * are all cleared while i is 0. A remote number used by a single channel is left as it is.
	 */
	private void clear_dup_rc(List<ChannelClass> list, int type) {
		for (int i = 0; i < list.size() - 1; i++) {
			ChannelClass ch1 = list.get(i);

			if (ch1.get_type() != type)
				continue;

			int rc;

			if ((rc = ch1.get_rc()) != 0) {
				for (int j = i + 1; j < list.size(); j++) {
					ChannelClass ch2 = list.get(j);

					if (ch1.get_type() == ch2.get_type() && rc == ch2.get_rc()) {
						ch1.put_rc(0);
						ch2.put_rc(0);
					}
				}
			}
		}
	}

	/**
	 * Returns "" until a short reply has been seen; after that it returns the most recent message
	 * text.
	 */
	public static String getErrorString() { return m_errorString; }

	/**
	 * 地デジ・BSで番組情報が登録されているか調べる
	 *
	 * @param udn
	 * @param activity
	 * @return 登録されていたらtrue
	 */
	public static boolean isActiveCat(String udn, int category, Context activity) {
		// Each call creates a new provider client and leaves the lookup to it.
		ChannelContentProviderClient client = new ChannelContentProviderClient(activity);
		return client.isActiveCat(udn, category);
	}

	/**
	 * 地デジ・BSで番組情報が登録されているか調べる
	 *
	 * @param mac
	 * @param ip
	 * @param username
	 * @param password
	 * @param port
	 * @param name
	 * @param activity
	 * @return 登録されていたらtrue
	 */
	public static boolean isActiveCat(String mac, String ip, String username, String password, String port, String name, int category, Context activity) {
		// Copies the separate fields into a new RdHost and passes it to the RdHost overload.
		RdHost host = new RdHost();
		host.mac = mac;
		host.ip = ip;
		host.username = username;
		host.password = password;
		host.port = port;
		host.name = name;
		return isActiveCat(host, category, activity);
	}

	/**
	 * 地デジ・BSで番組情報が登録されているか調べる
	 *
	 * @param host
	 * @param activity
	 * @return 登録されていたらtrue
	 */
	public static boolean isActiveCat(RdHost host, int category, Context activity) {
		ChannelContentProviderClient client = new ChannelContentProviderClient(activity);
		return client.isActiveCat(host, category);
	}

	/**
	 * 番組情報取得済みか否か調べる
	 *
	 * @param udn
	 * @param activity
	 */
	public static boolean isReadyCat(String udn, Context activity) {
		ChannelContentProviderClient client = new ChannelContentProviderClient(activity);
		return client.isReadyCat(udn);
	}

	/**
	 * 番組情報取得済みか否か調べる
	 *
	 * @param mac
	 * @param ip
	 * @param username
	 * @param password
	 * @param port
	 * @param name
	 * @param activity
	 */
	public static boolean isReadyCat(String mac, String ip, String username, String password, String port, String name, Context activity) {
		RdHost host = new RdHost();
		host.mac = mac;
		host.ip = ip;
		host.username = username;
		host.password = password;
		host.port = port;
		host.name = name;
		return isReadyCat(host, activity);
	}

	/**
	 * 番組情報取得済みか否か調べる
	 *
	 * @param host
	 * @param activity
	 */
	public static boolean isReadyCat(RdHost host, Context activity) {
		// Returns false without querying the provider when the host lacks a MAC or a name.
		if (host.mac == null || host.name == null) {
			return false;
		}
		ChannelContentProviderClient client = new ChannelContentProviderClient(activity);
		return client.isReadyCat(host);
	}

	/**
	 * Reads characters 2 to 4 of the display channel as a decimal number. 101, 102 and 103 map to
	 * 1, 2 and 3, and 191 to 193 are left unchanged. Any other value maps to its tens digit above
	 * 100: 141 becomes 10 * (41 / 10) = 40, giving rc 4, and 211 gives rc 11. A display shorter
	 * than five characters is skipped, while non-digits there throw NumberFormatException, which
	 * this method does not catch.
	 */
	private void put_default_rc_for_bs_channel(ChannelClass item) {
		String dispCh = item.get_dispCh();
		if (dispCh == null || dispCh.length() < 5)
			return;
		int i = Integer.parseInt(dispCh.substring(2, 5));

		switch (i) {
		case 101:
			item.put_rc(1);
			break;
		case 102:
			item.put_rc(2);
			break;
		case 103:
			item.put_rc(3);
			break;
		case 191:
		case 192:
		case 193:
			break;
		default:
			i = 10 * ((i - 100) / 10);
			item.put_rc(i / 10);
			break;
		}
	}

	/**
	 * Reads characters 1 to 4 of the code as a hex network ID and looks it up in nid_to_rc, where
	 * the first matching row wins. For example, "G7FE00400" gives 0x7FE0, which maps to rc 1. An
	 * ID not in the table leaves rc unchanged, and a code shorter than five characters throws.
	 */
	private void put_default_rc_for_td_channel(ChannelClass item) {
		String code = item.get_code();
		int nid = Integer.parseInt(code.substring(1, 5), 16);

		for (int i = 0; i < nid_to_rc.length; i++) {
			if (nid_to_rc[i][0] == nid) {
				item.put_rc(nid_to_rc[i][1]);
				break;
			}
		}
	}

	/**
	 * Only entries whose defalutCheckStatus() is true receive defaults: type 2 from the network-ID
	 * table and type 3 from the BS display number. Other types receive none. Duplicates are
	 * cleared afterwards across every entry of types 2 and 3, so shared defaults end up as 0.
	 */
	final void put_default_rc_to_channels(List<ChannelClass> list) {
		for (ChannelClass ch : list) {
			if (!ch.defalutCheckStatus())
				continue;

			int type = ch.get_type();
			if (type == 2) {
				put_default_rc_for_td_channel(ch);
			} else if (type == 3) {
				put_default_rc_for_bs_channel(ch);
			}
		}

		clear_dup_rc(list, 2);
		clear_dup_rc(list, 3);
	}

	/**
	 * 呼び出し関数
	 *
	 * @param mac
	 * @param ip
	 * @param username
	 * @param password
	 * @param port
	 * @param name
	 * @param type		0=レコ、1=レグザ
	 * @param list
	 * @param handler
	 * @param activity
	 */
	public void getChannelListDownload(String mac, String ip, String username, String password, String port, String name, int type, List<ChannelClass> list, Handler handler, Context activity, String udn){
		RdHost host = new RdHost();
		host.mac = mac;
		host.ip = ip;
		host.username = username;
		host.password = password;
		host.port = port;
		host.name = name;
		host.type = type;

		getChannelListDownload(host, list, handler, activity, udn);
	}

	/**
	 * 呼び出し関数
	 *
	 * @param host
	 * @param list
	 * @param handler
	 * @param context
	 */
	public void getChannelListDownload(final RdHost host, final List<ChannelClass> list,	final Handler handler, final Context context) {
		// A null udn means no UDN is stamped on the entries.
		getChannelListDownload(host, list, handler, context, null);
	}

	/**
	 * 呼び出し関数
	 *
	 * @param host
	 * @param list
	 * @param handler
	 * @param context
	 */
	public void getChannelListDownload(final RdHost host, final List<ChannelClass> list,	final Handler handler, final Context context, final String udn) {

		// MACアドレス取得と存在確認
		String mac = host.mac;
		// This check runs on the caller's thread before any network work. Toast.makeText needs a
		// thread with a Looper, so this must be called from such a thread.
		if (mac == null || mac.equals("")) {
			Toast t = Toast.makeText(context,
					host.name + "のMACアドレスが登録されていません", Toast.LENGTH_SHORT);
			t.show();
			handler.sendEmptyMessage(-1);
			return;
		}

		// The network call and parsing run off the calling thread. The result comes back as a
		// message: -2 for a failed request, -3 for a short error reply, -1 when nothing could be
		// parsed, and 0 when the entries were stored.
		Thread thread = new Thread() {
			@Override
			public void run() {
				String str = null;
				try {
					String url = host.type == 0 ? CH_URL : CH_URL_TV;

					str = URLCall(url, host);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(-2);
					return;
				}
				// A reply under 1000 characters is treated as an error page rather than a channel
				// list. For example, a 500-character login-failure page sends -3, with its message
				// left in m_errorString.
				if (str.length() < 1000) {
					m_errorString = channelErrorParse(str);
					handler.sendEmptyMessage(-3);
					return;
				}
	        	boolean success = true;

				// Only parsing happens inside this lock. Default numbers, sorting and storage run
				// after the lock is released.
				synchronized (list) {
					if (host.type == 0) {
						// RD通常番組表取得
						success = channelParse(list, str);
						if (!success) {
							// RD番組表取得 互換モード
							success = channelParseOldtype(list, str);
						}
					}
					else {
						// レグザ番組表取得
						success = channelParseRegza(list, str);
					}
				}

				if (success) {
					put_default_rc_to_channels(list);
		        	// Sorting by display channel; entries without one come first.
		        	Collections.sort(list, new Comparator<ChannelClass>() {
						@Override
						public int compare(ChannelClass chLeft,
								ChannelClass chRight) {
							String l = chLeft.get_dispCh(), r = chRight.get_dispCh();
							if (l == null) return r == null ? 0 : -1;
							if (r == null) return 1;
							return l.compareTo(r);
						}
					});
		        	// Every entry in the list is stamped, including any that were there before
		        	// this download.
		        	if (udn != null) {
		        		// UDNを追加
						for (ChannelClass ch : list) {
							ch.put_udn(udn);
						}
		        	}
		        	ChannelContentProviderClient client = new ChannelContentProviderClient(context);
		        	// Entries are saved together with the host they were downloaded from.
		        	client.insertChannelClass(list, host);

					// Only this message checks for a null handler; the other messages are sent
					// without that check.
					if (handler != null) {
						handler.sendEmptyMessage(0);
					}
				}
				else {
					handler.sendEmptyMessage(-1);
				}
			}
		};

		// Returns at once; the outcome arrives later through the handler.
		thread.start();
	}
}
