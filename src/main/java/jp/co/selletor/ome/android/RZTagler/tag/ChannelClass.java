/*
 * Mutable holder for one channel's fields. putChannelClass and the put_ setters fill it, and the
 * channel provider client reads its fields directly when storing rows.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

/**
 * チャンネル情報
 */
public class ChannelClass {
	String name;
	String code;
	String dispCh;
	boolean oneSeg;
	boolean wideSeg;
	boolean hdd;
	//type : 1 アナログ, 2 地デジ, 3 BS, 4 CS, 5 C100コード, 6 その他Cコード, 7 Bコード
	int type;
	//rc : リモコンのワンタッチ番号 (0 は未設定)
	int rc;
	String udn;

	public ChannelClass(){
	}

	/**
	 * Sets seven fields but not rc or udn, so those keep whatever they held before.
	 */
	public void putChannelClass(String name, String code, String dispCh, boolean oneSeg, boolean wideSeg, boolean hdd, int type){
		this.name = name;
		this.code = code;
		this.dispCh = dispCh;
		this.oneSeg = oneSeg;
		this.wideSeg = wideSeg;
		this.hdd = hdd;
		this.type = type;
	}

	public int get_type(){ return type; }
	public int get_rc(){ return rc; }
	public void put_rc(int rc){ this.rc = rc; }
	public String get_dispCh(){ return dispCh; }
	public String get_code(){ return code; }
	public void put_code(String code){ this.code = code; }
	public void put_dispCh(String dispCh){ this.dispCh = dispCh; }
	public void put_name(String name){ this.name = name; }
	public void put_udn(String udn){ this.udn = udn; }

	/**
	 * True when no one-touch number is set, which is also the state of a new instance because rc
	 * starts at 0.
	 */
	public boolean defalutCheckStatus(){
		return rc == 0;
	}

	//チャンネル番号入力用の3桁の数字
	public String get_ch_3digits(){
		// Keeps only the digits and yields exactly three. "1-2" gives digits "12", then
		// "00012".substring(2) gives "012". "1234" gives "123", and a null or digit-free dispCh
		// gives "000".
		String d = dispCh == null ? "" : dispCh.replaceAll("[^0-9]", "");
		return d.length() >= 3 ? d.substring(0, 3) : ("000" + d).substring(d.length());
	}
}
