package jp.co.selletor.ome.android.RZTagler.tag;

import java.net.Socket;

/**
 * One registered device. Only name, ip, username, password, mac, port, phrase, type, m_code, ch,
 * id and uuid are stored through RdHostContentProviderClient. The rest is held in memory only.
 */
public class RdHost {
	//name : 機器の名前
	public String name = "";
	//ip : IPアドレス
	public String ip;
	//mac : MACアドレス
	public String mac="";
	//port : new_protocolに繋ぐのポート
	public String port;
	//type : 機器なのか、ライブラリなのか
	public int type;
	//thread : 各機器への送信スレッドを保持
	public Thread thread=null;
	//socket : 各機器へのソケットを保持
	public Socket socket=null;
	//phrase : 認証用
	public String phrase;
	//m_code : リモコンモード
	public String m_code;
	//status : 各機器の状況
	public RdStatus status;
	//ch : 各機器のデフォルトのチャンネル（リモコンモードのとき使用）
	public String ch;
	//isAlive : 生きてるか否か
	public boolean isAlive = false;
	//broadcast : 同窓会ブロードキャストかどうか
	public String broadcast;
	//isGestureMode : ジェスチャーモードかどうか
	public boolean isGestureMode = false;
	//my_ip : 同窓会用IP
	public String my_ip;
	//username : ユーザーネーム
	public String username = "";
	//password : パスワード
	public String password = "";
	//id : データベースへのアクセス用キー
	public long id = -1;
	//check : データベースアクセス用　チェックフラグ
	public boolean check = false;
	/**
	 * uuid is stored with the other columns. portSSL is never read from or written to the
	 * provider.
	 */
	public String uuid = "";
	public String portSSL;

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// Prints only the identifying and connection fields. name, phrase, uuid and runtime state
		// are left out.
		sb.append("RdHost").append("{")
		.append("id=").append(id)
		.append(",ip=").append(ip)
		.append(",username=").append(username)
		.append(",pass=").append(password)
		.append(",mac=").append(mac)
		.append(",port=").append(port)
		.append(",type=").append(type)
		.append(",m_code=").append(m_code)
		.append("}");

		return sb.toString();
	}


}
