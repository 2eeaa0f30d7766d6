/*
 * Raw numeric scores of one tag list, filled by HDEXHandler from sr0 to sr5, eval and evaln
 * elements.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

public class TagListElem {

	public String rtn;
	public int sr0;
	public long sr1;
	public int sr2;
	public int sr3;
	public int sr4;
	public int sr5;
	public int eval;
	public int evaln;
}
