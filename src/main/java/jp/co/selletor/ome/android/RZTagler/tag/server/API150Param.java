/*
 * Plain holder of five public string fields, with no behaviour of its own.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

public class API150Param {
	public String ch;
	public String mcd;
	public String mcf;
	public String mnm;
	public String pph;
};
