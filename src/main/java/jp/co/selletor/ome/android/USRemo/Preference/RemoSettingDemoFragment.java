/*
 * onCreate uses the static context to build the host provider client and DemoDatas, then sets the
 * checkbox from "checkbox_demo", which defaults to true. onPause reads the checkbox, puts its
 * value into a preference editor, and then calls addDemo or delDemo. setContext must run before
 * onCreate, because every call here depends on mContext.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;

/**
 * Demo mode toggle. When the screen is paused, it adds or removes the two demo hosts in the
 * host content provider according to the checkbox.
 */
public class RemoSettingDemoFragment extends PreferenceFragment {
	
	private RdHostContentProviderClient mRdhostDBHelper;
	private List mRdHostList;
	private DemoDatas mDemoDatas;
	private boolean mIsDemoMode;
	private CheckBoxPreference mCBPDemo;
	private static Context mContext;

	public static void setContext(Context context) {
		mContext = context;
	}

    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.remo_settings_demo);

        mRdhostDBHelper = new RdHostContentProviderClient(mContext);
        mRdHostList = mRdhostDBHelper.getRdHostList();
        mDemoDatas = new DemoDatas(mContext);

        // A missing key counts as demo mode on, so on first use the checkbox starts checked and
        // the next pause adds the demo hosts.
        mIsDemoMode = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("checkbox_demo", true);
        mCBPDemo = (CheckBoxPreference)findPreference("checkbox_demo");
        mCBPDemo.setChecked(mIsDemoMode);
    }

    @SuppressWarnings("deprecation")
	@Override
	public void onPause() {
    	mIsDemoMode = mCBPDemo.isChecked();;
    	PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("checkbox_demo", mIsDemoMode);
    	// This runs on every pause, so the provider is brought in line with the checkbox each time
    	// the screen leaves the foreground, even if the box was not changed.
    	if(mIsDemoMode){
        	addDemo();
    	}else{
        	delDemo();
    	}
    	super.onPause();
    }

	private void addDemo(){
		// delDemo runs first, so hosts from an earlier pause that match its two MAC values are
		// removed before the two demo hosts are added again.
		delDemo();
		mRdhostDBHelper.addHost(mDemoDatas.getDemoUsTvHost());
		mRdhostDBHelper.addHost(mDemoDatas.getDemoUsRdHost());
	}

	private void delDemo(){
		// The scan runs only when existDemoData reports demo data. The list is fetched again from
		// the provider rather than taken from mRdHostList, so it includes hosts added since
		// onCreate.
		if(mRdhostDBHelper.existDemoData()){
			Iterator<RdHost> iterator = mRdhostDBHelper.getRdHostList().iterator();
			RdHost host;

			while (iterator.hasNext()) {
				host = iterator.next();
				// Hosts are matched on their exact MAC string with equals, so host.mac must not be
				// null; each match is deleted by its id.
				if(host.mac.equals("ab:ff:ff:ff:ff:ff") || host.mac.equals("aa:ff:ff:ff:ff:ff")){
					mRdhostDBHelper.deleteHost(host.id);
				}
			}
		}
	}

}
