/*
 * Shows the stored remote hosts as a list, searches the network for more in the background and
 * lets the user open, delete or batch-delete hosts. The host list object is shared by the adapter,
 * the Handler and the RdNet search, and most code that reads or changes it locks on that list
 * object. The search thread reports to mainHandler on the UI thread; the Handler merges hosts that
 * have a new MAC into the list and writes them back through the content provider. Tapping a row
 * opens a settings screen by URI, and on its result each host's stored fields are copied back into
 * list entries with the same name.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import jp.co.selletor.ome.android.USRemo.Util.FileManager;
import jp.co.selletor.ome.android.USRemo.Util.Logger;

public class RemoSettingDevicePreference extends Fragment implements OnClickListener {
	/**
	 * Holds RdHost entries, filled from RdHostContentProviderClient in onCreateView and grown by
	 * search results.
	 */
	List mRdHostList;

	/**
	 * Static, so it is shared by every instance; setContext and onCreate both overwrite it.
	 */
	static Context mContext;

	private String m_IP;

	/**
	 * When true, rows show a checkbox, and row taps and long presses do nothing beyond the
	 * highlight.
	 */
	boolean m_isDeleteMode;
	HostListAdapter m_hostListAdapter;
	ListView m_hostListView;
	ProgressBar m_progSearch;

	/**
	 * Milliseconds slept twice per search pass, once after each query and once before the next.
	 */
	static final int QueryKeepTime = 5000;
	static final int QueryTimes = 2;
	RdNet mRd;
	RdHost m_selectRdHost;
	/**
	 * Volatile because the search thread clears it while UI-thread calls to SearchStart read it to
	 * refuse a second search.
	 */
	volatile boolean isSearchNow = false;
	Handler mainHandler;

	View mSelView = null;
	String mStringCallFrom = "";

	/**
	 * Used both as the request code for the settings screen and as the index of the delete entry
	 * in the long-press dialog.
	 */
	static final int SETTING = 0;
	static final int ACTION = 1;

	static public void setHeaderPosition(int mHeaderPosition) {
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Writes each host back through the provider. Hosts whose id is -1 are skipped, so only rows
	 * that already exist in storage are updated.
	 */
	final void updateRdHostList(List list) {
		RdHostContentProviderClient provider = new RdHostContentProviderClient(mContext);
		RdHost rd;
		for (Iterator it = list.iterator(); it.hasNext();) {
			rd = (RdHost) it.next();
			if (rd.id != -1) {
				long res = provider.updateById(rd);
				Logger.d("updataByID" + res);
			}
		}

	}


	/**
	 * Runs at most one search at a time, and needs mRd and mainHandler to be set first. Traced
	 * with QueryTimes 2, the loop queries at 0, 10, 20 and 30 seconds and stops at about 35
	 * seconds, after the fourth pass sees i=3 > 2. isSearchNow is checked only at the top of each
	 * pass.
	 */
	final void SearchStart() {
		if (mRd == null)
			return;

		if (isSearchNow)
			return;

		isSearchNow = true;
		m_progSearch.setVisibility(View.VISIBLE);

		Thread thr = new Thread() {
			public void run() {
				int i = 0;
				while (true) {
					if (!isSearchNow)
						break;
					mRd.StartThreadQuery(mainHandler);
					try {
						sleep(QueryKeepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (i > QueryTimes)
						break;
					i++;
					try {
						sleep(QueryKeepTime);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				// The progress bar is hidden through the Handler because this code runs on the
				// search thread, and views may only be touched on the UI thread.
				mRd.StopThreadQuery();
				mainHandler.post(new Runnable() {
					public void run() {
						m_progSearch.setVisibility(View.INVISIBLE);
					}
				});
				// Cleared only after the query stops, so a new search cannot start while this one
				// is shutting down.
				isSearchNow = false;
			}
		};

		thr.setName("HostListUpdateThread");
		thr.start();
	}

	public void onClick(View v) {
		LinearLayout editMenu = (LinearLayout) getActivity().findViewById(R.id.layout_HostListMenuEdit);
		List newList = new ArrayList();
		if (v.getId() == R.id.btn_hostlistmenu_edit) {
			editMenu.setVisibility(View.VISIBLE);
			m_isDeleteMode = true;
			m_hostListAdapter.notifyDataSetChanged();
		} else if (v.getId() == R.id.btn_hostlistmenu_edit_cancel) {
			editMenu.setVisibility(View.GONE);
			m_isDeleteMode = false;
			m_hostListAdapter.notifyDataSetChanged();
		} else if (v.getId() == R.id.btn_hostlistmenu_edit_Delete) {
			// Checked hosts are deleted from storage, along with the port file that matches their
			// type: 0 means the BD connecting-port file and any other value means the TV port
			// list. Unchecked hosts are kept in a new list, which replaces mRdHostList.
			for (Iterator it = mRdHostList.iterator(); it.hasNext();) {
				RdHost rd = (RdHost) it.next();
				if (rd.check) {
					RdHostContentProviderClient rdHostContentProviderClient = new RdHostContentProviderClient(
							getActivity());
					rdHostContentProviderClient.deleteHost(rd.id);
					FileManager manager = new FileManager(mContext);
					String log = "deletefile type: " + rd.type;
					if (rd.type == 0) {
						manager.deleteBDConnectingPort(rd.mac);
					} else {
						manager.deleteBDPortListForTV(rd.mac);
					}
				} else {
					newList.add(rd);
				}
			}
			mRdHostList = newList;
			editMenu.setVisibility(View.GONE);
			m_isDeleteMode = false;
			m_hostListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Requires a non-null container, because its class and id are read below.
		View v = inflater.inflate(R.layout.deviceremofragmentselector, container, false);

		String s = "container=" + container.getClass().getSimpleName() + " tag=" + this.getTag() + " id="
				+ container.getId();
		int myId = container.getId();

		m_hostListView = (ListView) v.findViewById(R.id.lv_DeviceRemoFragmentSelector_DeviceList);
		final ImageButton searchBtn = (ImageButton) v.findViewById(R.id.ib_DeviceRemFragmentSelector_Search);
		searchBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				SearchStart();
			}
		});

		m_progSearch = (ProgressBar) v.findViewById(R.id.ib_DeviceRemFragmentSelector_Search_Indicier);

		// Runs on the UI thread. what 0 refreshes the list and saves stored hosts, what 1 adds a
		// host decoded from the Bundle unless its MAC is already listed, and what 100 redraws the
		// rows after a click highlight.
		mainHandler = new Handler() {
			public void handleMessage(Message msg) {
				String log = "RemoSelectActivity#handleMessage msg.what:" + msg.what;
				if (msg.what == 0) {
					synchronized (mRdHostList) {
						if (m_hostListAdapter != null) {
							m_hostListAdapter.notifyDataSetChanged();
						}
						updateRdHostList(mRdHostList);
					}
				} else if (msg.what == 1) {
					Bundle b = msg.getData();
					RdHost decodedHost = new RdHost();
					RdNet.getRdHostFromBunddle(b, decodedHost);
					synchronized (mRdHostList) {
						boolean flgNew = true;
						for (Iterator it = mRdHostList.iterator(); it.hasNext();) {
							RdHost host = (RdHost) it.next();
							// MAC is the identity key for search results, so a host found again in
							// a later pass is not added twice.
							if (host.mac.equals(decodedHost.mac))
								flgNew = false;
						}
						if (flgNew) {
							mRdHostList.add(decodedHost);
						}
						m_hostListAdapter.notifyDataSetInvalidated();
					}
				} else if (msg.what == 100) {
					m_hostListView.invalidateViews();
				}
			}
		};

		RdHostContentProviderClient provider = new RdHostContentProviderClient(mContext);
		mRdHostList = provider.getRdHostList();
		// The host activity must be RemoSettingMainPreference, or this cast throws; its Wi-Fi IP
		// is passed to RdNet for the search.
		RemoSettingMainPreference main = (RemoSettingMainPreference) getActivity();
		m_IP = main.getMyIP();

		// The list must be loaded before the adapter is set, because getCount and getView read
		// mRdHostList directly.
		synchronized (mRdHostList) {
			m_hostListAdapter = new HostListAdapter(this, mContext);
			m_hostListView.setAdapter(m_hostListAdapter);
		}

		View bt = v.findViewById(R.id.btn_hostlistmenu_edit);
		bt.setOnClickListener(this);
		bt = v.findViewById(R.id.btn_hostlistmenu_edit_cancel);
		bt.setOnClickListener(this);
		bt = v.findViewById(R.id.btn_hostlistmenu_edit_Delete);
		bt.setOnClickListener(this);
		// RdNet is handed this exact list object. Later reassignments of mRdHostList, such as
		// after a delete, are not seen by it.
		mRd = new RdNet(mRdHostList);
		mRd.putIP(m_IP);
		// Called last, after mRd and mainHandler exist; otherwise SearchStart would return early
		// or the thread would post to a null Handler.
		SearchStart();
		return v;
	}


	public static void showEditmenu() {
	}

	/**
	 * Binds mRdHostList rows and handles their taps, long presses and checkbox changes. It reads
	 * the list and the mode flag of the fragment that encloses it.
	 */
	@SuppressWarnings("unchecked")
	class HostListAdapter extends BaseAdapter implements OnClickListener, OnLongClickListener,
			CompoundButton.OnCheckedChangeListener {

		private LayoutInflater mInflater;

		final RemoSettingDevicePreference fragment;

		/**
		 * Cached on each recycled row view, so getView does not look up its child views again; pos
		 * is reset on each bind.
		 */
		class Holder {

			int pos;
			ImageButton ib;
			TextView tv;
			final HostListAdapter adapter;

			Holder(HostListAdapter adapter) {
				this.adapter = adapter;
			}
		}

		HostListAdapter(RemoSettingDevicePreference f, Context context) {
			this.fragment = f;
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return mRdHostList.size();
		}

		public Object getItem(int arg0) {
			return mRdHostList.get(arg0);
		}

		public long getItemId(int arg0) {
			return arg0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View v = null;

			Holder holder;
			TagHolder tagHolder;
			// A fresh row gets a Holder and one TagHolder that the button and the text share; a
			// recycled row reuses both.
			if (convertView == null) {
				v = mInflater.inflate(R.layout.hostlist_lineitem, null);

				holder = new Holder(this);
				tagHolder = new TagHolder(fragment);
				holder.ib = (ImageButton) v.findViewById(R.id.ib_HostList_lineitem_actions);
				holder.tv = (TextView) v.findViewById(R.id.textView_HostList_lineitem_HostName);
				holder.ib.setTag(tagHolder);
				holder.tv.setTag(tagHolder);
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (Holder) v.getTag();
				tagHolder = (TagHolder) holder.ib.getTag();
			}
			holder.pos = position;

			synchronized (mRdHostList) {

				// Hosts that are not alive are shown in grey, except the two fixed MAC values,
				// which are always shown in black.
				if (!((RdHost) mRdHostList.get(position)).isAlive
						&& !((RdHost) mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff")
						&& !((RdHost) mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff")) {
					holder.tv.setBackgroundColor(0xffffffff);
					holder.tv.setTextColor(0xff888888);
				} else {
					holder.tv.setBackgroundColor(0xffffffff);
					holder.tv.setTextColor(0xff000000);
				}

				holder.tv.setText(((RdHost) mRdHostList.get(position)).name);

				tagHolder.pos = position;
				tagHolder.rdHost = (((RdHost) mRdHostList.get(position)));

				holder.tv.setTag(tagHolder);
				holder.ib.setTag(tagHolder);

				// A stored entry with an empty name counts as not found, and the action button is
				// hidden, except for the two fixed MAC values.
				RdHostContentProviderClient provider = new RdHostContentProviderClient(fragment.getActivity());
				RdHost settingdata = provider.searchRdHostByNameAndMac(((RdHost) mRdHostList.get(position)).name,
						((RdHost) mRdHostList.get(position)).mac);
				if (settingdata.name.equals("")
						&& !((RdHost) mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff")
						&& !((RdHost) mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff")) {
					v.findViewById(R.id.ib_HostList_lineitem_actions).setVisibility(View.INVISIBLE);
				} else {
					v.findViewById(R.id.ib_HostList_lineitem_actions).setVisibility(View.VISIBLE);
				}

			}

			// The checkbox reflects and updates the host's check flag, which the delete button in
			// onClick reads.
			if (m_isDeleteMode) {
				CheckBox cb = (CheckBox) v.findViewById(R.id.cb_HostList_lineitem);
				cb.setVisibility(View.VISIBLE);
				cb.setTag(holder);
				cb.setOnCheckedChangeListener(this);
				cb.setChecked(((RdHost) mRdHostList.get(position)).check);
			} else {
				CheckBox cb = (CheckBox) v.findViewById(R.id.cb_HostList_lineitem);
				cb.setVisibility(View.GONE);
			}

			holder.ib.setOnLongClickListener(this);
			holder.ib.setOnClickListener(this);
			holder.tv.setOnLongClickListener(this);
			holder.tv.setOnClickListener(this);

			v.setTag(holder);

			return v;
		}

		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The position comes from the Holder set on the checkbox, so it follows the row's
			// latest bind.
			int pos = ((HostListAdapter.Holder) buttonView.getTag()).pos;
			((RdHost) mRdHostList.get(pos)).check = isChecked;
		}

		public boolean onLongClick(final View v) {

			// The highlight is cleared by message 100, which redraws all rows 500 ms later.
			v.setBackgroundColor(0xff0000ff);

			Message msg = new Message();
			msg.what = 100;
			mainHandler.sendMessageDelayed(msg, 500);

			if (m_isDeleteMode == false) {
				mSelView = v;
				final TagHolder tagHolder = (TagHolder) v.getTag();

				final RdHost rdHost = (RdHost) tagHolder.rdHost;
				final int pos = (int) tagHolder.pos;

				final String[] int_items = getResources().getStringArray(R.array.setting_item);
				// Only hosts with a stored id (0 or more) get the menu, since deleting needs a
				// database id.
				if (rdHost.id >= 0) {
					new AlertDialog.Builder(v.getContext()).setTitle(R.string.title_select_item).setItems(int_items,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									switch (which) {
									case SETTING:
										long id = rdHost.id;
										RdHostContentProviderClient provide = new RdHostContentProviderClient(
												fragment.getActivity());
										provide.deleteHost(id);
										// Removes by the position captured when the row was bound;
										// it assumes the list has not been reordered since the
										// menu opened.
										mRdHostList.remove(pos);
										m_hostListAdapter.notifyDataSetChanged();
										Toast toast = Toast.makeText(v.getContext(), "Delete:" + rdHost.name,
												Toast.LENGTH_SHORT);
										toast.show();
										FileManager manager = new FileManager(mContext);
										String log = "deletefile type: " + ((RdHost) rdHost).type;
										if (rdHost.type == 0) {
											manager.deleteBDConnectingPort(rdHost.mac);
										} else {
											manager.deleteBDPortListForTV(rdHost.mac);
										}
										break;
									// The ACTION choice does nothing.
									case ACTION:
									}
								}
							}).show();
				}
			}
			return true;
		}


		public void onClick(View v) {

			v.setBackgroundColor(0xff00ffff);

			Message msg = new Message();
			msg.what = 100;
			mainHandler.sendMessageDelayed(msg, 200);

			if (m_isDeleteMode == false) {

				mSelView = v;
				final TagHolder tagHolder = (TagHolder) v.getTag();

				final RdHost rdHost = (RdHost) tagHolder.rdHost;

				if (rdHost != null) {
					Uri nuri;
						// The settings screen is opened by this custom scheme URI rather than by
						// class.
						nuri = Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.SettingsAccountActivity/");
					Intent intent = new Intent(Intent.ACTION_VIEW, nuri);
					intent.putExtra("FLAG", true);
					RdNet.putIntentRdHost(intent, rdHost);
					// IS_SETTED is true only when both username and password are non-null and
					// non-empty.
					if (rdHost.username != null && !"".equals(rdHost.username) && rdHost.password != null
							&& !"".equals(rdHost.password)) {
						intent.putExtra("IS_SETTED", true);
					} else {
						intent.putExtra("IS_SETTED", false);
					}
					// Uses request code SETTING, the code that onActivityResult handles.
					fragment.getActivity().startActivityForResult(intent, RemoSettingDevicePreference.SETTING);
				}
			}

		}
	}

	/**
	 * Attached to a row's button and text so the click handlers can find the bound host and its
	 * position.
	 */
	class TagHolder {
		int pos;
		RdHost rdHost;
		final RemoSettingDevicePreference fragment;

		TagHolder(RemoSettingDevicePreference remoSettingDevicePreference) {
			fragment = remoSettingDevicePreference;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		RdHostContentProviderClient provider;
		List newHostList = null;
		switch (requestCode) {
		case SETTING:
			provider = new RdHostContentProviderClient(this.getActivity());
			newHostList = provider.getRdHostList();
			Iterator nit = newHostList.iterator();
			while (nit.hasNext()) {
				RdHost newrd = (RdHost) nit.next();
				Iterator it = mRdHostList.iterator();
				while (it.hasNext()) {
					RdHost rd = (RdHost) it.next();
					if (rd.name.equals(newrd.name)) {
						rd.ip = newrd.ip;
						rd.username = newrd.username;
						rd.password = newrd.password;
						rd.mac = newrd.mac;
						rd.port = newrd.port;
						rd.type = newrd.type;
						rd.phrase = newrd.phrase;
						rd.m_code = newrd.m_code;
						rd.ch = newrd.ch;
					}
				}
			}
			// Only the SETTING request refreshes the list; other request codes change nothing.
			m_hostListAdapter.notifyDataSetChanged();
			break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		RdHostContentProviderClient provider = new RdHostContentProviderClient(mContext);
		// The list is reloaded from storage each time the fragment resumes. It is reloaded into
		// the same list object, which the search thread and RdNet share.
		List reloaded = provider.getRdHostList();
		synchronized (mRdHostList) {
			mRdHostList.clear();
			mRdHostList.addAll(reloaded);
			m_hostListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
