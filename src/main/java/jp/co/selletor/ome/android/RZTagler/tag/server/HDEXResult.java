/*
 * Mutable result that HDEXHandler fills. Each list stays null until the handler meets its first
 * matching element, so readers must check for null.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.Tagler;

public class HDEXResult {
	public String data;
	public List list_programItem;
	public List list_taglist;
	public List list_taglistElem;
	public List list_retag;
	public long sr1;
	public String resultCode;
	public String terminal;
	public List mnm_list;
	public int content_count;
	public Tagler tagler;
	public String rtn;
	public String uptime;
	public String aid;
	public List ch_list;

}
