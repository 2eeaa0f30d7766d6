/*
 * Shows the tabs held in TabManager as a grid of device items. Tapping an item writes that tab's
 * id, state index and, for the "BD_NATIVE" type only, its RdHost into TabManager's static fields,
 * then opens DeviceIpTvActivity and closes this screen. onCreate titles the header from the host
 * whose id is saved in the private "STATE" preferences, builds one DeviceItem per TabItem and
 * wires the close button. onResume keeps the screen on unless the auto-lock preference is checked.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Util.Phone.DeviceItem;
import jp.co.selletor.ome.android.USRemo.Util.Phone.DeviceItemListAdapter;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.Util.TabManager;
import jp.co.selletor.ome.android.USRemo.R;

public class DeviceSelectActivity extends BaseActivity {

	//UI element
    private GridView deviceListView;
    private DeviceItemListAdapter adapter;

    private LayoutInflater inflater;

    private List deviceItemList;

    private SharedPreferences m_prefSTATE;

    private RdHost mRdHost;

    private ArrayList mConnectingBDList = null;

    private Context mContext;

    /**
     * DeviceIpTvActivity is started only after the click listener has filled the TabManager
     * fields, so it can read them.
     */
    final void startDeviceActivity() {
    		startActivity(new Intent(mContext, DeviceIpTvActivity.class));
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_cmn_device_select);

        mContext = this;
         m_prefSTATE = getSharedPreferences("STATE", MODE_PRIVATE);

		// Reads the id saved under "SELECT_RDHOST_ID"; when nothing was saved the lookup uses 0.
		long selectDeviceId = m_prefSTATE.getLong("SELECT_RDHOST_ID", 0);
        RdHostContentProviderClient rdhostContentProvider = new RdHostContentProviderClient(mContext);
		mRdHost = rdhostContentProvider.searchRdHostById(selectDeviceId);

        ((TextView)findViewById(R.id.header_title)).setText(mRdHost.name);


        deviceListView = (GridView)findViewById(R.id.device_grid);
		inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		adapter = new DeviceItemListAdapter(this, R.layout.phone_cmn_device_item, inflater);

		deviceListView.setAdapter(adapter);

		adapter.setItemOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				DeviceItem item = (DeviceItem)v.getTag();
                 TabManager.mTabId = item.getTabId();
                 // The state is the position of the item's device type within
                 // DeviceIpTvActivity.mTabStateType, so a type missing from that list gives -1
                 // from indexOf.
                 TabManager.mTabState = DeviceIpTvActivity.mTabStateType.indexOf(item.getDeviceType());

                // mIpRdHost is static, so setting it to null for non-"BD_NATIVE" items keeps a
                // host from an earlier selection from carrying over.
                if("BD_NATIVE".equals(item.getDeviceType()))
               {
                TabManager.mIpRdHost = item.getRdHost();
              }
                else
                {
                 TabManager.mIpRdHost = null;
               }
				startDeviceActivity();
                // Finishing after the start means Back from the device screen does not return to
                // this grid.
                finish();
			}
		});
        //リストデータを作成する。
        deviceItemList = new ArrayList();
        // Items keep the order of TabManager.mTabItemList, and each one goes both into
        // deviceItemList and into the adapter.
        for( TabItem tabItem : (List<TabItem>) TabManager.mTabItemList)
        {
	        DeviceItem devItem = new DeviceItem(tabItem.getPhoneSelectIcon(), tabItem.getTitle(),tabItem.getTabId(), tabItem.getRdHost(), tabItem.getDeviceType());
	        deviceItemList.add(devItem);
	        adapter.add(devItem);
        }

        // A single refresh after the loop redraws the grid with every item added.
        adapter.notifyDataSetChanged();

        // Close画面
        ((ImageButton)findViewById(R.id.device_select_close)).setOnClickListener(new OnClickListener() {
        	@Override
        	public void onClick(View v) {
        	finish();
        	}
        });
    }

    @Override
    protected void onResume() {
    	super.onResume();

    	// 自動ロック設定が無効なら画面を点灯したままにする
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
    	// The default of false means the screen stays on when the auto-lock preference has never
    	// been set.
    	if (!sharedPrefs.getBoolean("checkbox_autolock", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }
}
