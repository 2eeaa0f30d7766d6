/*
 * Mutable holder for four strings, mBdName, mTvExternalInput, mTvName and mTvMacAddress. Each is
 * read through a get method and written through a put method that stores the argument as given,
 * and each stays null until its put method runs.
 */
package jp.co.selletor.ome.android.USRemo.Util;

public class BlurayTvSettingItem
{
	
	public String getBdName() {
		return mBdName;
	}

	public String getTvExternalInput() {
		return mTvExternalInput;
	}

	public String getTvName() {
		return mTvName;
	}

	private String mBdName;
	private String mTvExternalInput;
	private String mTvName;
	private String mTvMacAddress;

	public String getTvMacAddress() {
		return mTvMacAddress;
	}

	public void putTvMacAddress(String mTvMacAddress) {
		this.mTvMacAddress = mTvMacAddress;
	}

	public void putBdName(String mBdName) {
		this.mBdName = mBdName;
	}

	public void putTvExternalInput(String mTvExternalInput) {
		this.mTvExternalInput = mTvExternalInput;
	}

	public void putTvName(String mTvName) {
		this.mTvName = mTvName;
	}
}
