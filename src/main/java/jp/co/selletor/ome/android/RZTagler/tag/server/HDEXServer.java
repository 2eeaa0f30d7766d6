/*
 * Every API method funnels into send, which builds one form-encoded POST and parses the XML reply.
 * Per API name, it caches the parsed HDEXResult and an MD5 hex digest of the raw body. makeReq
 * reads the credentials, server and terminal ID at call time, so the put_ methods must run before
 * sending. registerTerminal then swaps in the terminal ID the server returned. Every call blocks
 * on the network, so callers on Android must run them off the main thread.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import android.content.Context;
import android.os.Handler;

import java.io.StringReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.StringUtils;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * HDEXタグサーバーのクライアント。各APIは put_Server で設定したサーバーの "サーバー/API名" に
 * 共通パラメータ(makeReq)とAPIのパラメータをPOSTし、応答のXMLをHDEXHandlerで解析して API名ごとに保持する。
 * 応答の status が "0" なら true、通信や解析に失敗した場合と status が "0" 以外の場合は false を返す。
 */
public class HDEXServer {

	/**
	 * Only its MAC is read, as the rid parameter of every request. The Context argument is not
	 * kept.
	 */
	private RdHost m_rdHost;
	/**
	 * send appends "/" and the API name, so a value that already ends in "/" yields a double
	 * slash.
	 */
	private String m_server = "";
	private String m_username = "";
	private String m_password = "";
	private String m_termID = "";
	/**
	 * Keyed by API name. An entry is replaced after each parsed reply and left alone when a call
	 * fails before parsing.
	 */
	private HashMap<String, HDEXResult> m_results = new HashMap<String, HDEXResult>();
	private HashMap<String, String> m_digests = new HashMap<String, String>();

	public HDEXServer(Context context, RdHost rdHost) {
		m_rdHost = rdHost;
	}

	/**
	 * 全APIに付ける共通パラメータ(アカウント、パスワード、端末ID、機器のMACアドレス)
	 */
	public List makeReq() {
		// Built fresh per request from the current fields, in the order uid, pwd, tid, rid. send
		// then appends tag-list and API parameters.
		List<NameValuePair> req = new ArrayList<NameValuePair>();
		req.add(new BasicNameValuePair("uid", m_username));
		req.add(new BasicNameValuePair("pwd", m_password));
		req.add(new BasicNameValuePair("tid", m_termID));
		req.add(new BasicNameValuePair("rid", m_rdHost.mac));
		return req;
	}

	private static void addTagList(List<NameValuePair> req, TagList tagList) {
		req.add(new BasicNameValuePair("ch", tagList.channelCode));
		req.add(new BasicNameValuePair("chnm", tagList.dispChannel));
		req.add(new BasicNameValuePair("st", tagList.startDate));
		req.add(new BasicNameValuePair("aid", tagList.accountName));
		req.add(new BasicNameValuePair("prnm", tagList.progName));
		req.add(new BasicNameValuePair("tlnm", tagList.taglistName));
	}

	/**
	 * keyValues は名前と値を交互に並べる。値が List の場合は要素ごとに同じ名前で送る。
	 */
	private boolean send(String apiName, TagList tagList, Object... keyValues) {
		List<NameValuePair> req = makeReq();
		if (tagList != null) {
			addTagList(req, tagList);
		}
		// keyValues must have even length. An odd count throws ArrayIndexOutOfBoundsException
		// here, outside the try, so it reaches the caller. Names must be Strings.
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] instanceof List) {
				// A list a, b under "rid_list" sends rid_list=a and rid_list=b. A null value is
				// sent as the text "null".
				for (Object value : (List) keyValues[i + 1]) {
					req.add(new BasicNameValuePair((String) keyValues[i], String.valueOf(value)));
				}
			} else {
				req.add(new BasicNameValuePair((String) keyValues[i], String.valueOf(keyValues[i + 1])));
			}
		}
		try {
			HttpClient httpClient = new DefaultHttpClient();
			// The 10-second limits apply to connecting and to each socket read, not to the whole
			// request.
			HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 10000);
			HttpConnectionParams.setSoTimeout(httpClient.getParams(), 10000);
			HttpPost httpPost = new HttpPost(m_server + "/" + apiName);
			httpPost.setEntity(new UrlEncodedFormEntity(req, "UTF-8"));
			HttpResponse response = httpClient.execute(httpPost);
			// The whole body is read before parsing. A null entity throws, which the catch turns
			// into false.
			String body = StringUtils.inputStreamToString(response.getEntity().getContent());

			HDEXHandler handler = new HDEXHandler();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			reader.parse(new InputSource(new StringReader(body)));

			// Cached even when the status is not "0", so getResult can show a server error after a
			// false return.
			m_results.put(apiName, handler.getMessages());
			byte[] md5 = MessageDigest.getInstance("MD5").digest(body.getBytes("UTF-8"));
			// Signum 1 keeps the number positive, and %032x pads to 32 digits, so a digest
			// starting with byte 0x0f still begins "0f".
			m_digests.put(apiName, String.format("%032x", new BigInteger(1, md5)));
			// Comparing with "0" first means a null result code gives false instead of throwing.
			return "0".equals(handler.getMessages().resultCode);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean API150Programs(String day, List ridList, String isDigest) {
		// Each ridList element becomes its own rid_list parameter.
		return send("API150", null, "day", day, "rid_list", ridList, "digest", isDigest);
	}

	public boolean API160Programs(String day, int phase, String isDigest) {
		// phase is sent as its decimal text.
		return send("API160", null, "day", day, "phase", phase, "digest", isDigest);
	}

	public boolean API310Programs(String keyword, String isDigest) {
		return send("API310", null, "keyword", keyword, "digest", isDigest);
	}

	public boolean API320Programs(String page_count, String tag_per_count, String isDigest) {
		return send("API320", null, "page_count", page_count, "tag_per_count", tag_per_count, "digest", isDigest);
	}

	/**
	 * API名の最新の解析結果を handler へ送る(Message.obj)。
	 */
	public void asyncGetResult(Handler handler, String apiName) {
		// Sends no request. It posts what 0 with obj set to the cached result, which is null if
		// this API has not answered yet.
		handler.sendMessage(handler.obtainMessage(0, getResult(apiName)));
	}

	public boolean dwonloadRetags(String apiName, TagList tagList, String newReTagComment) {
		// The caller supplies the API name here, unlike the API150 to API320 methods, whose names
		// are fixed.
		return send(apiName, tagList, "data", newReTagComment);
	}

	public boolean dwonloadTagList(String apiName, TagList tagList) {
		return send(apiName, tagList);
	}

	public boolean dwonloadTagListList(String user, int count, String startDate, String endDate,
			String channel, int sortTerms, int order, String keyWord, String isDigest) {
		// The API name sent is the literal "dwonloadTagListList", followed by nine parameters in
		// fixed order.
		return send("dwonloadTagListList", null, "user", user, "count", count, "start", startDate,
				"end", endDate, "channel", channel, "sort", sortTerms, "order", order, "keyword", keyWord,
				"digest", isDigest);
	}

	public boolean dwonloadTagListedPrograms(String apiName, String tagListCategory, int scale) {
		return send(apiName, null, "category", tagListCategory, "scale", scale);
	}

	/**
	 * API名の最新の解析結果。まだ応答がなければ null。
	 */
	public HDEXResult getResult(String apiName) {
		return m_results.get(apiName);
	}

	/**
	 * API名の最新の応答のMD5(16進)。まだ応答がなければ null。
	 */
	public String getDigest(String apiName) {
		return m_digests.get(apiName);
	}

	public String get_HDEXUserName() {
		return m_username;
	}

	public String get_termID() {
		return m_termID;
	}

	public void put_HDEXPassword(String p) {
		m_password = p;
	}

	public void put_HDEXUsername(String u) {
		m_username = u;
	}

	public void put_Server(String s) {
		m_server = s;
	}

	public void put_termID(String t) {
		m_termID = t;
	}

	/**
	 * 端末を登録し、サーバーが返した端末ID(tid)を保持する。
	 */
	public boolean registerTerminal(String apiName) {
		// Any terminal ID already set is still sent as tid on this request.
		boolean result = send(apiName, null);
		if (result) {
			// m_termID is replaced only on status "0", taking the terminal value from the cached
			// reply.
			m_termID = getResult(apiName).terminal;
		}
		return result;
	}

	public boolean requestHDEXAccountWithName(String hdexID, String name, String type, int id) {
		return send("requestHDEXAccountWithName", null, "hdexid", hdexID, "name", name, "type", type, "id", id);
	}

	public boolean uploadRetag(String apiName, TagList tagList, String channelCode, String progName,
			String comment, int isDigest) {
		// isDigest is an int here and is sent as decimal text, while the other methods take it as
		// a String.
		return send(apiName, tagList, "channel", channelCode, "program", progName, "data", comment, "digest", isDigest);
	}

	public boolean uploadTagEval(String apiName, TagList tagList, int point) {
		return send(apiName, tagList, "eval", point);
	}

	public boolean uploadTagList(String apiName, TagList tagList, List externalRecipeLog, int mode) {
		// Each externalRecipeLog entry goes out as its own log parameter through String.valueOf.
		return send(apiName, tagList, "log", externalRecipeLog, "mode", mode);
	}
}
