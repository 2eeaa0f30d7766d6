/*
 * Plain holder for one macro step, with a getter and setter per field and no checks. Which fields
 * carry meaning depends on the kind, as FileManager.writeMacroListMain shows by writing zeros for
 * the rest.
 */
package jp.co.selletor.ome.android.USRemo.Util;

public class MacroCommandItem {

	/**
	 * Kind codes 0 to 3 choose which columns FileManager.writeMacroListMain fills. Any other value
	 * keeps only index, kind and delay on disk.
	 */
	public static final int MACRO_KIND_COMMAND_KEY_TV = 0;		// "テレビ"
	public static final int MACRO_KIND_COMMAND_KEY_IRB = 1;		// "機器操作"
	public static final int MACRO_KIND_COMMAND_KEY_CEC = 2;
	public static final int MACRO_KIND_COMMAND_EXTERNAL_INPUT = 3;

	private int mIndex;
	private int mKind;
	private int mKeyCode;
	private String mKeyName;
	private int mDeviceId;
	private String mDeviceType;
	private String mExternalInput;
	/**
	 * Stored as a long; it is the last column of each saved macro line and is parsed back with
	 * Long.valueOf.
	 */
	private long mDelayTime;

	public long getDelayTime() {
		return mDelayTime;
	}

	public int getDeviceId() {
		return mDeviceId;
	}

	public String getDeviceType() {
		return mDeviceType;
	}

	public String getExternalInput() {
		return mExternalInput;
	}

	/**
	 * インデックスを取得する.
	 */
	public int getIndex() {
		return mIndex;
	}

	public int getKeyCode() {
		return mKeyCode;
	}

	public String getKeyName() {
		return mKeyName;
	}

	public int getKind() {
		return mKind;
	}

	public void putDelayTime(long delayTime) {
		mDelayTime = delayTime;
	}

	public void putDeviceId(int deviceId) {
		mDeviceId = deviceId;
	}

	public void putDeviceType(String deviceType) {
		mDeviceType = deviceType;
	}

	public void putExternalInput(String externalInput) {
		mExternalInput = externalInput;
	}

	/**
	 * インデックスを設定する.
	 */
	public void putIndex(int index) {
		mIndex = index;
	}

	public void putKeyCode(int keyCode) {
		mKeyCode = keyCode;
	}

	public void putKeyName(String keyName) {
		mKeyName = keyName;
	}

	public void putKind(int kind) {
		mKind = kind;
	}
}
