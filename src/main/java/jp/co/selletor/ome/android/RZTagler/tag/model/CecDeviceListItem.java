package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * アイテム：CEC連動機器
 *
 */
public class CecDeviceListItem {

    /**
     * ID
     */
    private int mDeviceId;

    /**
     * 機器名
     */
    private String mDeviceName;

    /**
     * 外部入力
     */
    private String mExternalInput;

    /**
     * 論理アドレス
     */
    private int  mLogicalAddress;

// << getter/setter >>

    /**
     * IDを返す
     * @return ID
     */
    public int getDeviceId() {
        // No constructor sets any field, so until a put method is called, the int fields read as 0
        // and the String fields read as null.
        return mDeviceId;
    }

    /**
     * 機器名を返す
     * @return 機器名
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 外部入力を返す
     * @return 外部入力
     */
    public String getExternalInput() {
        return mExternalInput;
    }

    /**
     * 論理アドレスを返す
     * @return 論理アドレス
     */
    public int getLogicalAddress() {
        // This is stored and returned exactly as given; nothing here checks its range.
        return mLogicalAddress;
    }

    /**
     * IDをセット
     * @param deviceId ID
     */
    public void putDeviceId(int deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 機器名をセット
     * @param deviceName 機器名
     */
    public void putDeviceName(String deviceName) {
        // A null name is accepted and later returned as null.
        mDeviceName = deviceName;
    }

    /**
     * 外部入力をセット
     * @param externalInput 外部入力
     */
    public void putExternalInput(String externalInput) {
        mExternalInput = externalInput;
    }

    /**
     * 論理アドレスをセット
     * @param logicalAddress 論理アドレス
     */
    public void putLogicalAddress(int logicalAddress) {
        // The value is stored unchanged, so any range check must happen in the caller.
        mLogicalAddress = logicalAddress;
    }
}
