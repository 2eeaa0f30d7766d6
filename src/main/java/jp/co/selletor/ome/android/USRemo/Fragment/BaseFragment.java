/*
 * Base class for the remote-control panels shown in four fixed placement slots of the easy screen,
 * holding each panel's title, device id, slot position and remote connection objects. showSetting
 * opens a device picker: it fetches the tab list from RegzaAppActivity, builds a wheel of device
 * titles through makeSettingList, and wires the OK and Cancel buttons. Either button records
 * isSave and calls hideSettingAll, which closes the picker on all four slot fragments. When isSave
 * is set, each slot asks the activity to swap its device to the one chosen on its own wheel.
 * setContext must supply a RegzaAppActivity, because the code casts the context to that class.
 */
package jp.co.selletor.ome.android.USRemo.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Activity.RegzaAppActivity;
import jp.co.selletor.ome.android.USRemo.Util.TabItem;
import jp.co.selletor.ome.android.USRemo.WheelWidget.WheelView;
import jp.co.selletor.ome.android.USRemo.WheelWidget.adapters.ArrayWheelAdapter;

public class BaseFragment extends Fragment {
	protected View rootView;
	
	/**
	 * Title of the device this panel shows; makeSettingList uses it to pick the wheel's starting
	 * entry, and showTitle writes it to the caption bar.
	 */
	private String mTitle;
	/**
	 * Owning context; showSetting and hideSetting cast it to RegzaAppActivity.
	 */
	private Context mContext;
	/**
	 * Device id that the subclasses send with every key command.
	 */
	protected int mDeviceId;
	/**
	 * Slot index passed to RegzaAppActivity.setEasyFragment when this panel's device is swapped.
	 */
	private int mFragmentPosition;
	ArrayAdapter mTabItemAdapter;
	/**
	 * Device tab list, replaced with the activity's list each time showSetting runs.
	 */
	private List mTabList;
	/**
	 * Devices the picker offers, in wheel order, so index i here matches wheel item i.
	 */
	private List mEasyTabItemList;

	WheelView mWheelView;
	/**
	 * Set only by showSetting, so hideSettingAll works only after the picker has been opened.
	 */
	private FragmentManager mFragmentManager;
	private Button mSettingOkBtn;
    private Button mSettingCancelBtn;
    /**
     * Container view ids of the four placement slots that hideSettingAll walks.
     */
    private final static int EASY_PLACEINDEX_UPLEFT = R.id.easy_placeindex_upleft;
    private final static int EASY_PLACEINDEX_UPRIGHT = R.id.easy_placeindex_upright;
    private final static int EASY_PLACEINDEX_DOWNLEFT = R.id.easy_placeindex_downleft;
    private final static int EASY_PLACEINDEX_DOWNRIGHT = R.id.easy_placeindex_downright;
	
    ListView mListView;

	/** RZTaglerオブジェクト */
	protected	RdNet	mRdNet;
	/** デバイスリストのホスト情報 */
	protected	RdHost	mRdHost;
	
	/**
	 * Set by OK (true) or Cancel (false) just before hideSettingAll, which passes this fragment's
	 * value to all four slots, so one press saves or discards the choice of every slot.
	 */
	boolean isSave = false;
	
    /**
     * 4つの配置位置にある全フラグメントの設定表示を閉じる。
     * 保存フラグが立っている場合は、WheelViewで選択されたデバイスに更新する。
     */
    final void hideSettingAll() {
    	BaseFragment baseF;
    	// Each slot must hold a BaseFragment, or the cast fails.
    	baseF = (BaseFragment) mFragmentManager.findFragmentById(EASY_PLACEINDEX_UPLEFT);
    	 baseF.hideSetting(isSave);
    	baseF = (BaseFragment) mFragmentManager.findFragmentById(EASY_PLACEINDEX_UPRIGHT);
   		 baseF.hideSetting(isSave);
    	baseF = (BaseFragment) mFragmentManager.findFragmentById(EASY_PLACEINDEX_DOWNLEFT);
   		 baseF.hideSetting(isSave);
    	baseF = (BaseFragment) mFragmentManager.findFragmentById(EASY_PLACEINDEX_DOWNRIGHT);
   		 baseF.hideSetting(isSave);
    }


	public String getFragmentTitle(){
		return mTitle;
	}
	 /**
     * mWheelView.getCurrentItem() で現在選択しているデバイスの
     * 位置を取得する。
     * 取得されたら、mEasyTabItemListで該当のIndexにあるタイトルを
     * itemに持たせる。
     * RegzaAppActivityに item とこのフラグメントの位置を渡して
     * デバイスを入れ替える。
     */
	public void hideSetting(boolean save){
  	  	// When saving, this fragment's showSetting must already have run, because mWheelView,
  	  	// mEasyTabItemList, mTabList and mFragmentManager are set there.
  	  	if(save == true){
          int selectedCount = mWheelView.getCurrentItem();
          
          String selectedLog = "hideSetting#selectedCount:" + selectedCount;
          
          String item = "";
          // An index at or past the end, which makeSettingList sets when the title is not found,
          // leaves item as the empty string.
          if(selectedCount < mEasyTabItemList.size()){
          	item = ((TabItem)mEasyTabItemList.get(selectedCount)).getTitle();
          }
          
          String tabListLog = "mTabList.size(): " + mTabList.size();
          String itemLog = "item: " + item;
    	  
          // デバイスタブ入替
  		  ((RegzaAppActivity)mContext).setEasyFragment(item, mFragmentPosition);
          
          // Re-reads the tab list and rebuilds the wheel after the swap; the lines below then hide
          // the controller that showSetting has just made visible again.
          showSetting(mFragmentManager);
  	  	}
    	// Runs whether or not saving, so Cancel also closes the picker.
    	rootView.findViewById(R.id.fragment_controller).setVisibility(View.GONE);
    	rootView.findViewById(R.id.easy_set_cancel).setVisibility(View.GONE);
      	rootView.findViewById(R.id.easy_set_ok).setVisibility(View.GONE);
	}
	
    public void makeSettingList(){
    	// Starts a fresh list on each call, so opening the picker again does not pile up entries.
    	mEasyTabItemList = new ArrayList();

    	for(int i=0; i<mTabList.size(); i++){
    		String deviceType = ((TabItem) mTabList.get(i)).getDeviceType();
    		
    		// Tabs of type ALL_IN_ONE, MACRO or CEC are left out; every other tab's title is
    		// copied into a new TabItem that carries only the title.
    		if(!deviceType.equals("ALL_IN_ONE") && !deviceType.equals("MACRO") && !deviceType.equals("CEC")){
    			TabItem item = new TabItem();
    			item.putTitle(((TabItem) mTabList.get(i)).getTitle());
                mEasyTabItemList.add(item);
    		}
    	}	
    	// EasyTabItemListの最後に「NO DEVICE」を追加する。
		TabItem item = new TabItem();
		// Always last, so the wheel has at least one entry even when no tab qualifies.
		item.putTitle("NO DEVICE");
        mEasyTabItemList.add(item);
    	
      	  // Wheel labels, in the same order as mEasyTabItemList.
      	  final String[] mTitleArr = new String[mEasyTabItemList.size()];
      	  for(int i=0;i < mEasyTabItemList.size(); i++){
      		  mTitleArr[i] = ((TabItem)mEasyTabItemList.get(i)).getTitle();
      	  }
      	  ArrayWheelAdapter<String> adapter =
  		        new ArrayWheelAdapter<String>(this.mContext, mTitleArr);
  	      mWheelView = (WheelView) rootView.findViewById(R.id.fragment_wheel);
  		  mWheelView.setViewAdapter(adapter);
  	
  		  // Declared outside the loop so that its final value survives. Example: tabs TV,
  		  // ALL_IN_ONE, Audio give TV, Audio, NO DEVICE; an mTitle of Audio stops the loop at 1,
  		  // and an unknown title leaves it at 3.
  		  int nowItemCount = 0;
  		  String fragmentTitle = "makeSettingList#mTitle:" + mTitle;
  		  // 該当Indexを検索（見つからない場合はリストの件数になる）
  		  for(; nowItemCount < mEasyTabItemList.size(); nowItemCount++){
  			  if(mTitle.equals(((TabItem)mEasyTabItemList.get(nowItemCount)).getTitle())){
  				break;
  			  }
  		  }
  		  
  		  String nowItemCountLog = "makeSettingList#nowItemCount:" + nowItemCount;
  		  // 該当Indexを設定
  		  mWheelView.setCurrentItem(nowItemCount);
    }
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The platform Fragment returns null here, so subclasses override this to inflate their
		// own layouts.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public void setDeviceId(int id) {
		mDeviceId = id;
	}
	public void setFragmentTitle(String name){
		if("NO DEVICE".equals(name)){
			mTitle = "NO DEVICE";
		}
		mTitle = name;
	}
	public void setPosition(int position){	
		mFragmentPosition = position;
	}
	/**
	 * RdNet等のリモコンシステム設定をセット
	 *
	 * @param rn	RdNet
	 * @param rh	RdHost
	 */
	public void setRdNetSetting(RdNet rn, RdHost rh){
		mRdNet = rn;
		mRdHost = rh;
	}
	
	public void setTabListItem(List list){
		// Copies the list, so the empty item appended below does not change the caller's list.
		mTabList = new ArrayList(list);
		
        String tabListLog = "1tabList size: " + list.size();
        String mTabListLog = "1mTabList size: " + mTabList.size();
		
		TabItem item = new TabItem();
        item.putDeviceType("");
        item.putTabId("");
        item.putTitle("");
		// Appends an item with empty device type, tab id and title. showSetting later replaces
		// mTabList with the activity's list, so this copy is used only until the picker opens.
		mTabList.add(item);
		
        tabListLog = "2tabList size: " + list.size();
        mTabListLog = "2mTabList size: " + mTabList.size();
        
	}
	public void showSetting(FragmentManager fm){
		mFragmentManager = fm;
		// The activity's current list takes the place of any list given through setTabListItem.
		mTabList = ((RegzaAppActivity)mContext).getTabListItem();
    	// デバイス一覧表示
    	rootView.findViewById(R.id.fragment_controller).setVisibility(View.VISIBLE);
    	// Rebuilds the wheel on every open, so it reflects the current tabs and title.
    	makeSettingList();

    	mSettingOkBtn = (Button) rootView.findViewById(R.id.easy_set_ok);
    	// Listeners are attached again on each call and replace the earlier ones.
    	mSettingOkBtn.setOnClickListener(new View.OnClickListener() {
 			   @Override
       		   public void onClick(View v) {
 			       isSave = true;
 			       hideSettingAll();
        	   }
    	});
    	mSettingCancelBtn = (Button) rootView.findViewById(R.id.easy_set_cancel);
    	mSettingCancelBtn.setOnClickListener(new View.OnClickListener() {
 			   @Override
       		   public void onClick(View v) {
 			       isSave = false;
 			       hideSettingAll();
        	   }
    	});

	}
	
	/**
	 * The OK and Cancel buttons are made visible by these two methods, not by showSetting;
	 * hideSetting sets both back to GONE.
	 */
	public void showSettingCancel(){
    	// キャンセルボタン表示
    	rootView.findViewById(R.id.easy_set_cancel).setVisibility(View.VISIBLE);
	}
	
	public void showSettingOk(){
    	// OKボタン表示
    	rootView.findViewById(R.id.easy_set_ok).setVisibility(View.VISIBLE);
	}
	
	public void showTitle(View view, String title){
    	// タイトル表示
    	TextView captionBar = (TextView)rootView.findViewById(R.id.fragment_caption);
    	// The caption shows mTitle as set by setFragmentTitle.
    	captionBar.setText(mTitle);
	}
}
