package jp.co.selletor.ome.android.RZTagler.tag;

/**
 * Last known state of one device, held in RdHost.status. Numbers start at 0. ch_code starts as
 * "DEAD", ch_name, rec_day, genre and the name fields start empty, and the other strings stay null
 * until set.
 */
public class RdStatus {
	public String kbd_istring;

	//有効
	public boolean isActive = false;

	//disctype : ディスク種別
	public int disctype;

	//timeslip : タイムスリップ状態
	public int timeslip;
	public int time_hyphen;
	public int net_keyboard;
	public int monitor_command;

	//drive : ドライブ
	public int drive;
	//dvdstatus : DVDの状態
	public int dvdstatus;
	//hddstatus : HDDの状態
	public int hddstatus;
	//ch : チャンネル
	public int ch;
	//disp_ch : 表示用チャンネル
	public String disp_ch;
	//ch_code : チャンネルコード
	public String ch_code = "DEAD";
	//ch_name : チャンネル名
	public String ch_name = "";
	//vq : 画質
	public int vq;
	//aq : 音質
	public int aq;
	//encoder : エンコーダ
	public int encoder;
	//guitype : 画面のタイプ
	public int guitype;
	//action : 動作
	public int action;
	//title : タイトル番号
	public int title;
	//title_time : タイトルの時間
	public int title_time;
	//title_length : タイトルの長さ
	public int title_length;
	//chap : チャプタ番号
	public int chap;
	//chap_time : チャプタの時間
	public int chap_time;
	//rec_time : 録画番組の時刻
	public String rec_time;
	//rec_day : 録画番組の日
	public String rec_day = "";
	//rec_date : 録画番組の日時
	public String rec_date;
	//rec_library_index : ライブラリ番号
	public int rec_library_index;
	//rec_disp_ch : 録画番組の表示チャンネル
	public String rec_disp_ch;
	//rec_genre : 録画番組のジャンル
	public int rec_genre;
	//genre : ジャンル
	public String genre = "";
	//chap_name : チャプタ名
	public String chap_name = "";
	//title_name : タイトル名
	public String title_name = "";
}
