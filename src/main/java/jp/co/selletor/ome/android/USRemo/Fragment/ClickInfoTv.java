/*
 * Per-button tag data for EasyTelevisionFragment: the owning fragment, a running index in map
 * iteration order, and the integer key code sent when pressed.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

//---------------------------------------------------------------------
// クリックした時の情報保持用クラス
class ClickInfoTv {
	final EasyTelevisionFragment fragment;	// 親クラスインスタンスの保持
    int item_no;						// アイテム番号
    int keycode;						// キーコード

    //---------------------------------------------------------------------
    // コンストラクタ
    ClickInfoTv(EasyTelevisionFragment rf) {
        this.fragment = rf;					// 親クラスにアクセスできるようにする
    }
    
}
