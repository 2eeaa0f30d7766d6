/*
 * Per-button tag data for EasyVideCassetteRecorderFragment, read back from the view tag on each
 * press: the owning fragment, an index in map iteration order, and the key name sent.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

//---------------------------------------------------------------------
// クリックした時の情報保持用クラス
class ClickInfoVcrIrb {
	final EasyVideCassetteRecorderFragment fragment;	// 親クラスインスタンスの保持
    int item_no;						// アイテム番号
    String keyname;						// キー名

    //---------------------------------------------------------------------
    // コンストラクタ
    ClickInfoVcrIrb(EasyVideCassetteRecorderFragment rf) {
        this.fragment = rf;					// 親クラスにアクセスできるようにする
    }
    
}
