/*
 * Android Service that exposes the IHDEXServer calls to bound clients by forwarding each one
 * unchanged to a single HDEXServer and returning its result. The HDEXServer is built only in
 * setRdHost, from the application context and the given host. A client must bind, call setRdHost,
 * and only then use any other method; before that, every forwarding method dereferences a null
 * field. Clients reach the instance through the binder returned by onBind. Calling setRdHost again
 * replaces the HDEXServer with a new one.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

public class HDEXServerService extends Service implements IHDEXServer {

	/**
	 * Null until setRdHost; every interface method goes through it.
	 */
	private HDEXServer m_hdexServer;
	private RdHost rdHost;

	@Override
	public boolean API150Programs(String day, List rid_list, String isDigest) {
		return m_hdexServer.API150Programs(day, rid_list, isDigest);
	}

	@Override
	public boolean API160Programs(String day, int phase, String isDigest) {
		return m_hdexServer.API160Programs(day, phase, isDigest);
	}

	@Override
	public boolean API310Programs(String keyword, String isDigest) {
		return m_hdexServer.API310Programs(keyword,  isDigest);
	}

	@Override
	public boolean API320Programs(String page_count, String tag_per_count, String isDigest) {
		return m_hdexServer.API320Programs(page_count, tag_per_count, isDigest);
	}

	@Override
	public void asyncGetResult(Handler handler, String apiName) {
		m_hdexServer.asyncGetResult(handler, apiName);

	}

	@Override
	public boolean downloadRetags(String apiName, TagList tagList,
			String newReTagComment) {
		return m_hdexServer.dwonloadRetags(apiName, tagList,
				newReTagComment);
	}

	@Override
	public boolean downloadTagList(String apiName, TagList tagList) {
		return m_hdexServer.dwonloadTagList(apiName, tagList);
	}

	@Override
	public boolean downloadTagListList(String user, int count, String startDate,
			String endDate, String channel, int sortTerms, int order,
			String keyWord, String isDigest) {
		return m_hdexServer.dwonloadTagListList(user, count, startDate,
				endDate, channel, sortTerms, order, keyWord, isDigest);
	}

	@Override
	public boolean downloadTagListedPrograms(String apiName,
			String tagListCategory, int scale) {
		return m_hdexServer.dwonloadTagListedPrograms(apiName, tagListCategory, scale);
	}

	@Override
	public HDEXResult getResult(String apiName) {
		return m_hdexServer.getResult(apiName);
	}

	@Override
	public String getDigest(String apiName) {
		return m_hdexServer.getDigest(apiName);
	}

	@Override
	public String get_HDEXUserName() {
		return m_hdexServer.get_HDEXUserName();
	}

	@Override
	public String get_termID() {
		return m_hdexServer.get_termID();
	}

	@Override
	public List makeReq() {
		return m_hdexServer.makeReq();
	}

	@Override
	public void put_HDEXPassword(String p) {
		m_hdexServer.put_HDEXPassword(p);

	}

	@Override
	public void put_HDEXUsername(String u) {
		m_hdexServer.put_HDEXUsername(u);

	}

	@Override
	public void put_Server(String s) {
		m_hdexServer.put_Server(s);

	}

	@Override
	public void put_termID(String t) {
		m_hdexServer.put_termID(t);

	}

	@Override
	public boolean registerTerminal(String apiName) {
		return m_hdexServer.registerTerminal(apiName);
	}

	@Override
	public boolean requestHDEXAccountWithName(String hdexID, String name,
			String type, int ID) {
		return m_hdexServer.requestHDEXAccountWithName(hdexID,
				name, type, ID);
	}

	@Override
	public boolean uploadRetag(String parameter, TagList tagList,
			String channelCode, String progName, String parameter2, int isDigest) {
		return m_hdexServer.uploadRetag(parameter,
				tagList, channelCode, progName, parameter2, isDigest);
	}

	@Override
	public boolean uploadTagEval(String parameter, TagList tagList, int point) {
		return m_hdexServer.uploadTagEval(parameter, tagList, point);
	}

	@Override
	public boolean uploadTagList(String apiName, TagList tagList,
			List externalRecipeLog, int mode) {
		return m_hdexServer.uploadTagList(apiName, tagList, externalRecipeLog, mode);
	}

	/**
	 * Local binder: a client casts the IBinder it receives to this class and calls getService to
	 * reach the service object directly, which works only for a client in the same process.
	 */
	public class HDEXServerServiceBinder extends Binder {
		final HDEXServerService  service;

		public HDEXServerServiceBinder(HDEXServerService  service) {
            this.service = service;
        }
        
        public HDEXServerService  getService() {
            return this.service;
        }
    }
	@Override
	public IBinder onBind(Intent intent) {
		// Each onBind call returns a new binder, all holding this same service.
		return  new HDEXServerServiceBinder(this);
	}

	/**
	 * Creates nothing; the delegate waits for setRdHost.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void setRdHost(RdHost rdHost) {
		this.rdHost = rdHost;
		// The application context, not the service itself, is handed over, so the delegate holds a
		// context that lives as long as the app process.
		m_hdexServer = new HDEXServer(getApplicationContext(), this.rdHost);

	}

}
