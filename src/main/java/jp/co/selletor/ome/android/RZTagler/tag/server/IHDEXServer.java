/*
 * Contract between the app and the server client. Request methods take their parameters and return
 * a boolean, while results are read back by API name through getResult, getDigest or
 * asyncGetResult. Setters supply account name, password, server and terminal id. In
 * HDEXServerService, setRdHost must come first because it creates the object that every other
 * method forwards to.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import android.os.Handler;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

public interface IHDEXServer {

	public abstract boolean API150Programs(String day, List ridList,
			String isDigest);


	public abstract boolean API160Programs(String day, int phase,
			String isDigest);

	public abstract boolean API310Programs(String keyword, String isDigest);

	public abstract boolean API320Programs(String pageCount, String tagPerCount, String isDigest);

	public abstract void asyncGetResult(Handler handler, String apiName);

	public abstract boolean downloadRetags(String term, TagList tagList,
			String page_count);

	public abstract boolean downloadTagList(String term, TagList tagList);

	public abstract boolean downloadTagListList(String user, int count,
			String startDate, String endDate, String channel, int sortTerms, int order,
			String keyWord, String isDigest);

	public abstract boolean downloadTagListedPrograms(String apiName, String tagListCategory,
			int scale);

	public abstract HDEXResult getResult(String inp_apiName);

	public abstract String getDigest(String inp_apiName);

	// HDEXアカウント名を取得
	public abstract String get_HDEXUserName();

	// 端末IDを取得
	public abstract String get_termID();

	// HDEXパスワードを設定
	public abstract void put_HDEXPassword(String p);

	public abstract void put_HDEXUsername(String u);

	public abstract void put_Server(String string);

	// 端末IDを設定
	public abstract void put_termID(String t);

	public abstract boolean registerTerminal(String apiName);

	public abstract boolean requestHDEXAccountWithName(String hdexID,
			String name, String type, int id);

	public abstract boolean uploadRetag(String parameter,
			TagList tagList, String channelCode, String progName,
			String parameter2, int isDigest);


	public abstract boolean uploadTagEval(String account, TagList tagList,
			int point);

	public abstract boolean uploadTagList(String term, TagList tagList,
			List externalRecipeLog, int page_count);

	public List makeReq();

	/**
	 * HDEXServerService builds its delegate here, so call this before any other method.
	 */
	public void setRdHost(RdHost rdHost);

}
