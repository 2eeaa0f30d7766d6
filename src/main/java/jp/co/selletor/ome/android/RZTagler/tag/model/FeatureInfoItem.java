package jp.co.selletor.ome.android.RZTagler.tag.model;

import java.util.List;

/**
 * アイテム：拡張機能情報
 *
 */
public class FeatureInfoItem {
    /** ID */
    private int mId;
    /** 型番 */
    private String mModel;
    /** IPC2.0対応状況 */
    private List<String> mIpcFeature;
    /** IPCバージョン */
    private String mIpcVersion;
    /** 地域 */
    private String mRegion;
    /** サイズ */
    private String mSize;
    /** 発売年 */
    private String mYear;
    /** 発売月 */
    private String mMonth;

// << getter/setter >>

    /**
     * IDを返す
     * @return ID
     */
    public int getId() {
        // The ID defaults to 0 until putId is called; the other fields stay null until set.
        return mId;
    }

    /**
     * IPC2.0対応状況を返す
     * @return IPC2.0対応状況
     */
    public List getIpcFeature() {
        // This returns a raw List, so callers must cast its elements; the field itself is declared
        // as holding String elements.
        return mIpcFeature;
    }

    /**
     * IPCバージョンを返す
     * @return IPCバージョン
     */
    public String getIpcVersion() {
        return mIpcVersion;
    }

    /**
     * 型番を返す
     * @return 型番
     */
    public String getModel() {
        return mModel;
    }

    /**
     * 発売月を返す
     * @return 発売月
     */
    public String getMonth() {
        // Year and month are kept as separate strings and are never parsed or checked against each
        // other here.
        return mMonth;
    }

    /**
     * 地域を返す
     * @return 地域
     */
    public String getRegion() {
        return mRegion;
    }

    /**
     * サイズを返す
     * @return サイズ
     */
    public String getSize() {
        return mSize;
    }

    /**
     * 発売年を返す
     * @return 発売年
     */
    public String getYear() {
        return mYear;
    }

    /**
     * IDをセット
     * @param id ID
     */
    public void putId(int id) {
        this.mId = id;
    }

    /**
     * IPC2.0対応状況をセット
     * @param ipcFeature IPC2.0対応状況
     */
    public void putIpcFeature(List ipcFeature) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through this getter. A raw List is accepted, so elements that are not String are
        // not rejected here.
        this.mIpcFeature = ipcFeature;
    }

    /**
     * IPCバージョンをセット
     * @param ipcVersion IPCバージョン
     */
    public void putIpcVersion(String ipcVersion) {
        this.mIpcVersion = ipcVersion;
    }

    /**
     * 型番をセット
     * @param model 型番
     */
    public void putModel(String model) {
        this.mModel = model;
    }

    /**
     * 発売月をセット
     * @param month 発売月
     */
    public void putMonth(String month) {
        this.mMonth = month;
    }

    /**
     * 地域をセット
     * @param region 地域
     */
    public void putRegion(String region) {
        this.mRegion = region;
    }

    /**
     * サイズをセット
     * @param size サイズ
     */
    public void putSize(String size) {
        this.mSize = size;
    }

    /**
     * 発売年をセット
     * @param year 発売年
     */
    public void putYear(String year) {
        this.mYear = year;
    }
}
