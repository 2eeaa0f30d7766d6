/*
 * Shows the hosts stored by the host content provider in a list, refreshes that list with a timed
 * network search, and lets the user open, edit or delete each host. The search thread repeatedly
 * starts an RdNet query with mainHandler, whose messages either redraw the list (what 0) or merge
 * a host carried in a bundle (what 1). The adapter, the handler and onResume all lock the same
 * mRdHostList object while touching it. Tapping a row opens the account screen for result, and
 * onActivityResult copies the edited fields back into matching entries. Hosts are deleted from a
 * long-press dialog or through an edit mode with checkboxes, and each deletion removes the
 * provider record and the host's port file data.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.FileManager;

public class SettingsDeviceRegistrationActivity extends BaseActivity implements OnClickListener {
	
	private ListView m_hostListView;
	ProgressBar m_progSearch;
	HostListAdapter m_hostListAdapter;
	/**
	 * Stops a second search from starting; it is cleared by onPause and by the search thread when
	 * it finishes, and it is volatile because both threads read it.
	 */
	volatile boolean isSearchNow = false;
	/**
	 * The search thread that currently owns the search. An older thread that sees a different
	 * value here exits without stopping the query or hiding the progress bar, so a restarted
	 * search is not cut short by its predecessor.
	 */
	volatile Thread mSearchThread;
	private String m_IP;
	/**
	 * When true, rows show checkboxes and tap or long-press actions do nothing; the edit buttons
	 * toggle it.
	 */
	boolean m_isDeleteMode;
	/**
	 * Row view last highlighted by a tap or long press; onResume or the delayed
	 * LONGTOUCH_SELECT_TIMEOUT message returns it to white.
	 */
	View mSelView = null;
	/**
	 * Handler message code for clearing the long-press highlight, kept distinct from codes 0 and 1
	 * used for search results.
	 */
	int LONGTOUCH_SELECT_TIMEOUT=100;

	/* Activity Resume / Pause */

	@Override
	protected void onPause() {
		super.onPause();
		
		// Makes the search loop end at its next condition check, although the thread may still be
		// sleeping for up to QueryKeepTime.
		isSearchNow = false;
		m_progSearch.setVisibility(ProgressBar.INVISIBLE);
		mRd.StopThreadQuery();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads hosts from the provider into the same list object, so the search, the adapter
		// and the handler all keep working on and locking one list.
		synchronized (mRdHostList) {
			mRdHostList.clear();
			mRdHostList.addAll(new RdHostContentProviderClient(this).getRdHostList());
			m_hostListAdapter.notifyDataSetChanged();
		}
		// A row highlighted before leaving for the account screen is returned to white here.
		if (mSelView != null) {
			TagHolder h = (TagHolder) mSelView.getTag();
			boolean isAlive = h.rdHost.isAlive;
			mSelView.setBackgroundColor(Color.WHITE);
			mSelView = null;
		}
		SearchStart();
	}
	
	
	/* Thread Search Start */
	final void SearchStart() {
		// Nothing to search with until onCreate has created mRd.
		if (mRd == null)
			return;
		// Only one search runs at a time, so pressing the search button during a search does
		// nothing.
		if (isSearchNow == true) return;
		isSearchNow = true;
		m_progSearch.setVisibility(ProgressBar.VISIBLE);

		Thread t = new Thread() {
			public void run() {
				// With QueryTimes 2 the loop starts a query at times 0, 1, 2 and 3 and breaks
				// after the sleep that follows the fourth start. A full search therefore takes
				// about 35 s (3×10 s + 5 s), unless isSearchNow is cleared or a newer thread takes
				// over.
				for (int times=0; isSearchNow && mSearchThread == this; times++) {
					mRd.StartThreadQuery(mainHandler);
					try {
						sleep(QueryKeepTime);
					} catch (InterruptedException e) {
						// An interrupt is only logged, and the loop carries on with its next step.
						e.printStackTrace();
					}
					if (times > QueryTimes) break;

					try {
						sleep(QueryKeepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// A newer search has replaced this one, so the query and progress bar are left to
				// it.
				if (mSearchThread != this) return;
				mRd.StopThreadQuery();
				
				// The progress bar belongs to the UI thread, so hiding it is posted through
				// mainHandler.
				mainHandler.post(new Runnable() {
					public void run() {
						m_progSearch.setVisibility(ProgressBar.INVISIBLE);
					}
				});

				isSearchNow = false;
			}
		};
		t.setName("HostListUpdateThread");
		// Set before start, so the loop's mSearchThread == this check already holds on its first
		// test.
		mSearchThread = t;
		t.start();
	}

	
	/* UI Initialize */
	Context mContext;
    Handler mainHandler;
    RdNet mRd;
    List mRdHostList;
	final static int SETTING = 0;
    /**
     * QueryKeepTime is in milliseconds and is used for each sleep; QueryTimes bounds the loop as
     * traced in SearchStart.
     */
    final static int QueryTimes = 2;
    final static int QueryKeepTime = 5*1000;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setting_device_registration);
        mContext = this;
        if (Constant.mIsTablet) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }else{
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        
        // Runs on the UI thread. What 0 only redraws, what 1 carries a found host in a bundle, and
        // LONGTOUCH_SELECT_TIMEOUT clears the long-press highlight.
        mainHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
	        		if (m_hostListAdapter != null) {
						synchronized (mRdHostList) {
							m_hostListAdapter.notifyDataSetChanged();
						}
					}
				} else if (msg.what == 1) {
					Bundle data = msg.getData();
					RdHost rhTemp = new RdHost();
					RdNet.getRdHostFromBunddle(data, rhTemp);
					synchronized (mRdHostList) {
						// Stays true only if no listed host has the same MAC, so a host found
						// again by a later query is not added twice; the list is redrawn either
						// way.
						boolean exteLan = true;
						for (Iterator iter1 = mRdHostList.iterator(); iter1.hasNext();) {
							RdHost rhTemp1 = (RdHost) iter1.next();
							if (rhTemp1.mac.equals(rhTemp.mac)) {
								exteLan = false;
							}
						}
						if (exteLan)
						mRdHostList.add(rhTemp);
						m_hostListAdapter.notifyDataSetChanged();
					}
				} else if (msg.what == LONGTOUCH_SELECT_TIMEOUT) {
					mSelView.setBackgroundColor(Color.WHITE);
				}
			}
		};

        Button  btnBack = (Button) findViewById(R.id.st_menu_back);
        btnBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
        });
        
        RdHostContentProviderClient r = new RdHostContentProviderClient(this);
		// This list object is the one passed to RdNet and locked by the handler, the adapter and
		// onResume.
		mRdHostList = r.getRdHostList();
		
        m_hostListView = (ListView) findViewById(R.id.sd_r_ListView);
        m_progSearch = (ProgressBar) findViewById(R.id.sd_r_progSearch);
        View btnSearch = findViewById(R.id.sd_r_imagebtn);
        btnSearch.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				/* Thread Search Start */
				SearchStart();
			}
		});
        
        
    	// SETTING IP Information
        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
		WifiInfo wi = wm.getConnectionInfo();
		// getIpAddress packs the address with its first octet in the lowest byte, so shifting by
		// 0, 8, 16 and 24 yields the octets in order. For example, 0x0101A8C0 gives 192.168.1.1.
		int ip = wi.getIpAddress();
		int mask = 0xFF;
		m_IP = ((ip >> 0) & mask)+"." + ((ip >> 8) & mask) + "." + ((ip >> 16) & mask) +"."+ ((ip >> 24) & mask); 
		
        	
		synchronized(mRdHostList) {
			m_hostListAdapter = new HostListAdapter(mContext);
			m_hostListView.setAdapter(m_hostListAdapter);
		}
		
		findViewById(R.id.edit_mode_start).setOnClickListener(this);
		findViewById(R.id.edit_mode_end).setOnClickListener(this);
		findViewById(R.id.edit_apply).setOnClickListener(this);
		
        // mRd is created only after the list and IP exist, and SearchStart returns early until
        // then.
        mRd = new RdNet(mRdHostList);
        mRd.putIP(m_IP);
        
        /* Thread Search Start */
		SearchStart();
		
    }

	
    /**
     * Called when a launched activity has completed.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored, so any return from the account screen reloads the
        // provider's hosts.
        switch (requestCode) {
        	case (SETTING):
        		RdHostContentProviderClient rc2 = new RdHostContentProviderClient(this);
        		List list1 = rc2.getRdHostList();
        		for (Iterator iterator = list1.iterator(); iterator.hasNext();) {
        			RdHost rh1 = (RdHost) iterator.next();
        			
        			for (Iterator it = mRdHostList.iterator(); it.hasNext();) {
						RdHost e = (RdHost) it.next();
						// Entries are matched by name, so every listed host sharing a stored name
						// receives that record's fields. Hosts absent from the provider stay
						// unchanged.
						if (e.name.equals(rh1.name)) {
							e.ip = rh1.ip;
							e.username = rh1.username;
							e.password = rh1.password;
							e.mac = rh1.mac;
							e.port = rh1.port;
							e.type = rh1.type;
							e.phrase = rh1.phrase;
							e.m_code = rh1.m_code;
							e.ch = rh1.ch;
						}
					}
        			
				}
        		
        		m_hostListAdapter.notifyDataSetChanged();
                break;
            default:
            	break;
        }
    }

    /**
     * Shared by a row's image button and text view and rebound on every getView, so the click
     * handlers see the row's current host and position.
     */
    class TagHolder {
    	RdHost rdHost;
    	int pos;
    }
	
	/* Search Result on List */
	class HostListAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener, OnCheckedChangeListener {
		private LayoutInflater mInflater;

		HostListAdapter(Context context) {
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return mRdHostList.size();
		}

		public Object getItem(int position) {
			return mRdHostList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * Caches a row's views in its tag so recycled rows skip findViewById; pos is what the
		 * checkbox callback uses.
		 */
		class Holder {
			ImageButton ib;
			TextView tv;
			int pos;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			TagHolder tagHolder;
			// A new row gets one TagHolder for both clickable views, and a recycled row reuses the
			// one on its image button.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.settings_device_registration_list, null);
				holder = new Holder();
				tagHolder = new TagHolder();
				holder.ib = (ImageButton) convertView.findViewById(R.id.imageButton1);
				holder.tv = (TextView) convertView.findViewById(R.id.toggleButton1);
				holder.ib.setTag(tagHolder);
				holder.tv.setTag(tagHolder);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
				tagHolder = (TagHolder) holder.ib.getTag();
			}
			
			holder.pos = position;
			synchronized(mRdHostList) {
				if (((RdHost) mRdHostList.get(position)).isAlive == true || ((RdHost) mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff") ||((RdHost) mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff")) {
				} else {
				}
				holder.tv.setBackgroundColor(Color.WHITE);
				holder.tv.setTextColor(Color.BLACK);
				holder.tv.setText(((RdHost) mRdHostList.get(position)).name);
				
				tagHolder.pos = position;
				tagHolder.rdHost = ((RdHost) mRdHostList.get(position));
				holder.tv.setTag(tagHolder);
				holder.ib.setTag(tagHolder);
				// The image button is shown when the provider lookup by this name and MAC returns
				// a non-empty name, or when the MAC is one of two fixed values. Otherwise it is
				// INVISIBLE, which keeps its layout space.
				if (!(new RdHostContentProviderClient(SettingsDeviceRegistrationActivity.this).searchRdHostByNameAndMac(((RdHost) mRdHostList.get(position)).name, ((RdHost) mRdHostList.get(position)).mac).name.equals("")) ||((RdHost) mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff") ||((RdHost) mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff") ) {
					convertView.findViewById(R.id.imageButton1).setVisibility(View.VISIBLE);
				} else {
					convertView.findViewById(R.id.imageButton1).setVisibility(View.INVISIBLE);
				}
				
			}
			
			if (m_isDeleteMode) {
				CheckBox cb = (CheckBox) convertView.findViewById(R.id.sd_r_check);
				cb.setVisibility(View.VISIBLE);
				// The tag and holder.pos are set before setChecked, so the callback that
				// setChecked fires writes the host's own check value back to the right row.
				cb.setTag(holder);
				cb.setOnCheckedChangeListener(this);
				cb.setChecked(((RdHost) mRdHostList.get(position)).check);
			} else {
				CheckBox cb = (CheckBox) convertView.findViewById(R.id.sd_r_check);
				// GONE removes the checkbox from the layout outside edit mode.
				cb.setVisibility(View.GONE);
			}
			
			holder.ib.setOnLongClickListener(this);
			holder.ib.setOnClickListener(this);
			
			holder.tv.setOnLongClickListener(this);
			holder.tv.setOnClickListener(this);
			convertView.setTag(holder);
			return convertView;
		}

		public void onClick(View v) {
			// Ignored in edit mode. The cyan highlight stays until onResume clears it after the
			// account screen returns.
			if (!m_isDeleteMode) {
				v.setBackgroundColor(Color.CYAN);
				mSelView = v;
				TagHolder tagHolder = (TagHolder) v.getTag();
				RdHost host = tagHolder.rdHost;
		    	if(host != null) {
		    		Intent intent = new Intent(Intent.ACTION_VIEW, 
		    				Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/"));
		    		initIntent(intent);
		    		
		    		// IS_SETTED is true only when both username and password are non-null and
		    		// non-empty.
		    		if(host.username == null || "".equals(host.username)
		    			|| host.password == null || "".equals(host.password)) {
		    			intent.putExtra("IS_SETTED", false);
		    		}else {
		    			intent.putExtra("IS_SETTED", true);
		    		}
		    		// Started with SETTING so that onActivityResult copies the edited fields back.
		    		RdNet.putIntentRdHost(intent, host);
		    		((SettingsDeviceRegistrationActivity)mContext).startActivityForResult(intent, SETTING);
		    	}
			}
		}

		public boolean onLongClick(final View v) {
			// Returning true below consumes the long press, so the row's click is not also fired.
			if (!m_isDeleteMode) {
				v.setBackgroundColor(Color.BLUE);
				mSelView = v;
				TagHolder tagHolder = (TagHolder) v.getTag();
				final RdHost host = tagHolder.rdHost;
				final int pos = tagHolder.pos;
				CharSequence[] items;
				items = (CharSequence[]) getResources().getStringArray(R.array.Dialog_DeleteDevice);

				// Only hosts with a non-negative id get the delete dialog and the highlight
				// timeout.
				if(host.id >= 0){
					new AlertDialog.Builder(v.getContext())
					.setTitle(R.string.ttl_dialog)
					.setItems(items, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							switch(which) {
								// Item 0 deletes the provider record by id, then the list entry at
								// the position captured at long-press time, then the port data by
								// MAC. The port file is chosen by host type: 0 or any other value.
								case 0 : 
									long val = host.id;
									RdHostContentProviderClient rc = new RdHostContentProviderClient(SettingsDeviceRegistrationActivity.this);
									//then remove
									rc.deleteHost(val);
									mRdHostList.remove(pos);
									m_hostListAdapter.notifyDataSetChanged();
									Toast.makeText(v.getContext(), "Delete:" + host.name, Toast.LENGTH_SHORT).show();
									FileManager mg = new FileManager(mContext);
									if (host.type == 0) {
										mg.deleteBDConnectingPort(host.mac);
									}else{
										mg.deleteBDPortListForTV(host.mac);
									}
								break;
							}
						}
					})
					.show();
		    		
					// Clears the blue highlight one second after the dialog opens, whatever the
					// user chooses.
					Message u = new Message();
					u.what = LONGTOUCH_SELECT_TIMEOUT;
					mainHandler.sendMessageDelayed(u, 1000);
				}
			}			
			return true;
		}

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Stores the checkbox state on the host so that edit_apply knows which hosts to
			// delete.
			Holder h = (Holder)buttonView.getTag();
			((RdHost) mRdHostList.get(h.pos)).check = isChecked;
		}

	}

	/**
	 * Handles the edit bar: start shows it along with the checkboxes, end hides them without
	 * changes, and apply deletes the checked hosts.
	 */
	public void onClick(View v) {
		LinearLayout l = ((LinearLayout)findViewById(R.id.edit_ll));
		List s = new ArrayList();
		if (v.getId() == R.id.edit_mode_start) {
			l.setVisibility(View.VISIBLE);
			m_isDeleteMode = true;
			m_hostListAdapter.notifyDataSetChanged();
		} else if (v.getId() == R.id.edit_mode_end) {
			l.setVisibility(View.GONE);
			m_isDeleteMode = false;
			m_hostListAdapter.notifyDataSetChanged();
		} else if (v.getId() == R.id.edit_apply) {
			// Checked hosts are removed from the provider and from their port data. The rest are
			// collected in s, which becomes mRdHostList, so the adapter lists only the survivors.
			for (Iterator it = mRdHostList.iterator(); it.hasNext();) {
				RdHost e = (RdHost) it.next();
				if (e.check) {
					RdHostContentProviderClient rc = new RdHostContentProviderClient(SettingsDeviceRegistrationActivity.this);
					rc.deleteHost(e.id);
					FileManager mg = new FileManager(mContext);
					if (e.type == 0) {
						mg.deleteBDConnectingPort(e.mac);
					}else{
						mg.deleteBDPortListForTV(e.mac);
					}
				}else {
					s.add(e);
				}
			}
			mRdHostList = s;
			l.setVisibility(View.GONE);
			m_isDeleteMode = false;
			m_hostListAdapter.notifyDataSetChanged();
		}
	}
	
}
