/*
 * Lists the recorders and TVs stored in the content provider and refreshes them by searching the
 * network. onCreateView loads the stored hosts into one list, binds an adapter to it and starts a
 * background thread that repeatedly has RdNet query the network. Results come back through a
 * main-thread Handler, which appends new hosts or writes the list back to the provider. Access to
 * the list is synchronized on the list object itself. Tapping a host passes it to the hosting
 * RemoSettingMainPreference, which opens the recorder or TV screen depending on the host type.
 */
package jp.co.selletor.ome.android.USRemo.Preference;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.Phone.DeviceIpBlurayActivity;
import jp.co.selletor.ome.android.USRemo.Presenter.TabPresenter;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.Logger;

public class RemoSettingTabSettingPreference extends Fragment {
	static final int QueryTimes=2;
	//問い合わせ回数
	static final int QueryKeepTime=5000;
	//netの問い合わせ応答時間


	RdNet mRd;
	//ネットワークのテレビを取ってくるためのクラス

	List mRdHostList;
	//ネットワーク上に存在するテレビ一覧

	static Context mContext;

	ListView m_hostListView;
	//ネットワーク上にあるテレビ一覧の表示


	ProgressBar m_progSearch;
	//検索プログレス
	Handler mainHandler;

	/**
	 * Holds no data of its own; it reads mRdHostList directly, so it must be notified after each
	 * change to that list.
	 */
	HostListAdapter m_hostListAdapter;
	/**
	 * Set when a row's text is tapped; getView compares each row's host with it through equals to
	 * light that row's userLight view.
	 */
	RdHost m_selectRdHost;
	//選択ホスト

	volatile boolean isSearchNow=false;
	//検索停止/検知状態

	 private int parentId;

	 private TabPresenter mTabPresenter;

	 private String m_IP;

     View mSelView=null;
     //選択しているViewを表す(青くする場合にNULL以外を表す)

	 String mStringCallFrom = "";

	 static final int SETTING = 0;
	 static final int ACTION = 1;
	 static public void showEditmenu(){

		 }
	 static public void setHeaderPosition(int position)
	 {
		}
	 /**
	  * Replaces the shared static context; onCreate sets it again to the attaching activity.
	  */
	 static public void setContext(Context ctx)
	 {
		 mContext=ctx;
	 }

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
		// Kept in the static field so the adapter, presenter and content-provider clients created
		// later all use this activity.
		mContext=getActivity();
	 }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		  Bundle savedInstanceState) {
		//スレート画面を作成する

		final View rootView;

		// attachToRoot is false, so the container only supplies layout parameters and the
		// framework adds the view itself.
		rootView = inflater.inflate(R.layout.preference_devicelist, container, false);

		String s = "container="+ container.getClass().getSimpleName()
		+" tag="+getTag()
		+" id="+container.getId();
		// The container is dereferenced here, so this fragment must be shown inside a parent view.
		parentId = container.getId();




		m_hostListView = (ListView) rootView.findViewById(R.id.host_list);
		//どのネットワーク上のホスト一覧である

		m_progSearch=(ProgressBar)rootView.findViewById(R.id.progress_host_search);


		mTabPresenter = new TabPresenter(mContext);






		// Built on the main thread, so its messages run on the UI thread: what 0 refreshes the
		// rows and saves the list to the provider, what 1 carries one host in its Bundle to
		// append.
		mainHandler  = new Handler(){
			@Override
			public void handleMessage(Message msg){
				String s;

				s = "RemoSelectActivity#handleMessage" + " msg.what:" + msg.what;
				if(msg.what == 0){
					synchronized(mRdHostList) {
						if(m_hostListAdapter!=null){
							m_hostListAdapter.notifyDataSetChanged();
						}

						updateRdHostList(mRdHostList); //データベースに結果を記録させる
					} //synchronized
				}
				else if(msg.what == 1){
					Bundle b = msg.getData();
					RdHost h = new RdHost();
					// Copies the Bundle's fields into the new RdHost.
					RdNet.getRdHostFromBunddle(b, h);
					synchronized(mRdHostList){
						/////ここで取得結果でADAPTERを表示する///////

						mRdHostList.add(h);
						// Invalidated rather than just changed, so the ListView rebuilds its rows.
						m_hostListAdapter.notifyDataSetInvalidated();
					} //synchronized
				}

			}

		}; //new Handler()


		 // ↓ コンテンツプロバイダ経由でのレコード取得
		RdHostContentProviderClient c = new RdHostContentProviderClient(mContext);

		// This list object is shared by the adapter, RdNet and the handler, and each of them
		// touches it under synchronized(mRdHostList).
		mRdHostList=c.getRdHostList();

		//このメソッドでローカルIPを取得しておく
		m_IP = ((RemoSettingMainPreference)getActivity()).getMyIP();

		synchronized(mRdHostList){
			m_hostListAdapter=new HostListAdapter(mContext);

			m_hostListView.setAdapter(m_hostListAdapter);
		}




		// RdNet receives the same list and the local IP before any search can begin; SearchStart
		// returns early while mRd is null.
		mRd = new RdNet(mRdHostList);
		mRd.putIP(m_IP);


		//ボタン押下でネットワーク上にあるテレビをさがしにいく
		rootView.findViewById(R.id.buttonLocalSearch).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
                SearchStart();
			}});

		// A search starts automatically each time the view is created, not only on the button
		// press.
		SearchStart();
		return rootView;
	}


	@Override
	public void onStop() {
		super.onStop();
	}


	/**
	 * Only hosts whose id is not -1 are updated by id, and each update result is logged; the raw
	 * List is read as RdHost elements.
	 */
	final void updateRdHostList(List h){
			//データベースに結果を反映
		RdHostContentProviderClient c = new RdHostContentProviderClient(mContext);
		List<RdHost> hl = h;
		for(RdHost e: hl){
			if(e.id != -1){
				Logger.d("updataByID"+c.updateById(e));
			}
		}

	}

	final void SearchStart()
	//ネットワーク上のホストを検索する
	{
		if(mRd == null) return;
		// The flag stops a second press from starting a parallel search thread; the running thread
		// clears it only as its last step.
		if(isSearchNow) return;
		isSearchNow = true;

		m_progSearch.setVisibility(View.VISIBLE);
		Thread th = new Thread(){

			@Override
			public void run(){
				int c = 0;

				while(isSearchNow) {
					mRd.StartThreadQuery(mainHandler);


					try {
						sleep(QueryKeepTime);
					}catch(InterruptedException e) {
						e.printStackTrace();
					}
					// With QueryTimes 2 the counter runs from 0 to 3, giving four StartThreadQuery
					// calls and seven 5000 ms sleeps, about 35 seconds, before the loop breaks.
					if(c > QueryTimes) break;
					try {
						sleep(QueryKeepTime);
					}catch(InterruptedException e) {
						e.printStackTrace();
					}
					c++;

				} //while

				// Querying is stopped before the progress bar is hidden and the flag cleared.
				mRd.StopThreadQuery();

				// Views may only be changed on the UI thread, so hiding the progress bar is posted
				// to mainHandler.
				mainHandler.post(new Runnable(){
					@Override
					public void run() {
						m_progSearch.setVisibility(View.INVISIBLE);
					}
				});
				// Cleared last so that a new search can start only after this one has fully ended.
				isSearchNow = false;
			}
		};
		th.setName("HostListUpdateThread");
		th.start();
	}

	class HostListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		HostListAdapter(Context context){

			// The inflater comes from the shared static mContext, not from the constructor
			// argument.
			mInflater=LayoutInflater.from(mContext);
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


		public View getView(final int position, View convertView, ViewGroup parent) {
			//返却するビューへの参照
			View view = convertView;
			Holder holder;

			//再利用できるビューがなければ新規作成
			if (view == null) {
				view = mInflater.inflate(R.layout.host_select_item, null);

				holder = new Holder();
				holder.tv = (TextView) view.findViewById(R.id.text_item);
				holder.iv=(ImageView)view.findViewById(R.id.icon_item);

				// Caching the child views in the tag spares findViewById calls when a row view is
				// recycled.
				view.setTag(holder);
			}else{
				holder = (Holder)view.getTag();
			}


			//実際のtextViewに文字を設定
			synchronized(mRdHostList){
				// Text is black only for a host that is alive and has a non-empty username,
				// otherwise grey.
				if(((RdHost)mRdHostList.get(position)).isAlive&&!((RdHost)mRdHostList.get(position)).username.equals("")){
					holder.tv.setTextColor(Color.BLACK);
				}else{
					holder.tv.setTextColor(Color.GRAY);
				}
				
				holder.tv.setText(((RdHost)mRdHostList.get(position)).name);
				// The host itself becomes the text view's tag, and the click listener reads it
				// back from there.
				holder.tv.setTag(mRdHostList.get(position));
				
				//種別に応じたアイコンを設定する
				if(((RdHost)mRdHostList.get(position)).mac.equals("aa:ff:ff:ff:ff:ff")||((RdHost)mRdHostList.get(position)).mac.equals("ab:ff:ff:ff:ff:ff")){
					// Hosts with either of these two fixed MAC values always get black text and
					// the default icon, overriding the colour chosen above.
					holder.tv.setTextColor(Color.BLACK);
					holder.iv.setImageResource(R.drawable.host_icon_default);
				}else{
					// Type 0 gets the recorder icon, types 1 and 3 the TV icon, and type 2 or any
					// other value the default icon.
					switch(((RdHost)mRdHostList.get(position)).type) {
					case 0: //ブルーレイの場合
						holder.iv.setImageResource(R.drawable.host_icon_bluray);
						break;
					case 1:
					case 3:
							holder.iv.setImageResource(R.drawable.host_icon_tv);
							break;

					case 2:
					default:
							holder.iv.setImageResource(R.drawable.host_icon_default);
							break;}
						
					}
				}


				// The listener is set again each time the row is bound, so it always reads the
				// host currently stored in the tag.
				holder.tv.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
				        	// The tapped row turns cyan and becomes the selection; a host with an
				        	// empty username is selected but opens nothing.
				        	mSelView=v;
							m_selectRdHost = (RdHost)v.getTag();
							v.setBackgroundColor(Color.CYAN);
								if(!m_selectRdHost.username.equals("")&&m_selectRdHost != null){
									// Type 0 opens the recorder screen and every other type opens
									// the TV screen, both through the hosting
									// RemoSettingMainPreference.
									if(m_selectRdHost.type == 0){
										Intent intent;
										if(Constant.mIsTablet) {
											intent = new Intent(Intent.ACTION_VIEW,
											Uri.parse("usremo://jp.co.selletor.ome.android.USRemo.Activity.BlurayNativeActivity/"));
										}else{
											intent = new Intent(mContext, DeviceIpBlurayActivity.class);
										}
										((RemoSettingMainPreference)getActivity()).openBdFragment(m_selectRdHost);
									}else{
										((RemoSettingMainPreference)getActivity()).openTvFragment(m_selectRdHost);
									}
									
								}
							}//onClick
						}
					);

			// userLight is enabled only on the row whose host equals the selection; the else
			// branch resets it because row views are recycled.
			if(m_selectRdHost!=null&&((RdHost)mRdHostList.get(position)).equals(m_selectRdHost)){
				View vi=view.findViewById(R.id.userLight);
				vi.setEnabled(true);
			}
			else
				view.findViewById(R.id.userLight).setEnabled(false);
					 view.setTag(holder);
			return view;
		}

		//リストアイテムのビューを保持するクラス
		class Holder {
			TextView tv;
			ImageView iv;
		}


	}
}
