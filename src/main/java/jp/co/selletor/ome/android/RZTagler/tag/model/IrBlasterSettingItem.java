package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * アイテム：IrBlaster設定情報
 *
 */
public class IrBlasterSettingItem {

    /**
     * IrBlaster ID
     */
    private int    mDeviceID;

    /**
     * 外部入力
     */
    private String mExternalInput;

    /**
     * ブランド
     */
    private String mBrand;

    /**
     * タイトル
     */
    private String mDeviceTitle;

    /**
     * 種別
     */
    private String mType;

    /**
     * 型番
     */
    private String mModel;

// << getter/setter >>

    /**
     * ブランドを返す
     * @return ブランド
     */
    public String getBrand() {
        return mBrand;
    }

    /** IrBlaster IDを返す
     * @return IrBlaster ID
     */
    public int getDeviceID() {
        // The device ID defaults to 0 until putDeviceID is called; the String fields default to
        // null.
        return mDeviceID;
    }

    /**
     * タイトルを返す
     * @return タイトル
     */
    public String getDeviceTitle() {
        return mDeviceTitle;
    }

    /**
     * 外部入力を返す
     * @return 外部入力
     */
    public String getExternalInput() {
        // This field has the same name as the one in CecDeviceListItem and InputListItem, but
        // nothing here links these classes.
        return mExternalInput;
    }

    /**
     * 型番を返す
     * @return 型番
     */
    public String getModel() {
        return mModel;
    }

    /**
     * 種別を返す
     * @return 種別
     */
    public String getType() {
        return mType;
    }

    /**
     * ブランドをセット
     * @param string ブランド
     */
    public void putBrand(String string) {
        // Every String setter stores its argument unchanged, including null; there is no trimming
        // or validation.
        this.mBrand = string;
    }

    /**
     * IrBlaster IDをセット
     * @param deviceID IrBlaster ID
     */
    public void putDeviceID(int deviceID) {
        this.mDeviceID = deviceID;
    }

    /**
     * タイトルをセット
     * @param string タイトル
     */
    public void putDeviceTitle(String string) {
        this.mDeviceTitle = string;
    }

    /**
     * 外部入力をセット
     * @param string 外部入力
     */
    public void putExternalInput(String string) {
        this.mExternalInput = string;
    }

    /**
     * 型番をセット
     * @param string 型番
     */
    public void putModel(String string) {
        this.mModel = string;
    }

    /**
     * 種別をセット
     * @param string 種別
     */
    public void putType(String string) {
        // The type is kept as free text, not as an enum, so any string is accepted.
        this.mType  = string;
    }
}
