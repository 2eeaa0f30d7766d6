/*
 * Runs a gesture remote screen. Flings, taps and double taps on the background view become gesture
 * ids 0 to 5 through a GestureDetector. gestureSetView maps each id, per the device type from the
 * intent, to a key code or blaster key name sent through RdNet, then flashes a feedback image for
 * 500 ms. Bar buttons send their keys to the TV host, and a long press on a loop key repeats the
 * send every 150 ms until the finger lifts or 60 sends are made. For types 9 and 10 a status poll
 * runs each second between onResume and onPause, and its result decides whether a tap sends play
 * or pause.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import jp.co.selletor.ome.android.RZTagler.tag.CallBackCommand;
import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Dialog.KeyboardModeDialog;
import jp.co.selletor.ome.android.USRemo.Util.Constant;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceAudio;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceBd;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCable;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceCec;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceNativeBd;
import jp.co.selletor.ome.android.USRemo.Util.DefDeviceTv;
import jp.co.selletor.ome.android.USRemo.Util.GuestureManager;

/**
 * ジェスチャー画面のActivity
 */
public class GuestureModeActivity extends BaseActivity implements View.OnClickListener ,View.OnLongClickListener,View.OnTouchListener,CallBackCommand{
	/**
	 * Sent to mRdHostTV in place of the native key table when types 9 and 10 see a down fling (1)
	 * or an up fling (0).
	 */
	public static final int KEYCODE_TV_VOL_DOWN = 4243230;
	public static final int KEYCODE_TV_VOL_UP = 4243226;
	/**
	 * Cap on repeat sends in one long press. At a 150 ms period, 60 sends span about 9 seconds.
	 */
	private static final int LOOP_KEY_MAX = 60;
	/**
	 * Both message codes share mHandler's queue, so they must differ. 200 is also the command id
	 * that onCallBackCommandResult checks for.
	 */
	private static final int MESSAGE_LOOP_KEY_START = 100;
	private static final int MESSAGE_COMMAND_GET_STATUS = 200;
	private ImageButton mGuestureHelpButton = null; //ヘルプボタン
	private ImageButton mKeyboardButton = null; //キーボードボタン
	private GestureDetector mPlayGestureDetector;
	private View mBgGuestureView = null;
	/**
	 * Minimum fling speed, in pixels per second, on either axis before onFling picks a direction.
	 */
	float ChangeSensitivity = 400.0f;
	private KeyboardModeDialog mKeyboardDialog;
	Context mContext;
	/**
	 * Id of the feedback view to flash. It keeps its last value, so a gesture with no table entry
	 * shows the previous image again.
	 */
	int mGuestureRes= 0;
	
	Handler mHandler;
	private Handler mShowHandler;
	
	/**
	 * Host that receives gesture commands. For types other than 9 and 10 it is looked up from the
	 * same stored id as mRdHostTV.
	 */
	RdHost mRdHost;
	/**
	 * Host that receives bar buttons and, for types 9 and 10, the volume flings.
	 */
	private RdHost mRdHostTV;
	RdNet mRdNet;
	
	/**
	 * Device type from the guestureType extra. It selects the branch in gestureSetView, the
	 * keyboard button's visibility and whether status polling runs.
	 */
	private int mGuestureType = -1;
	private int mIrbDeviceId = -1;
	private int mLoopKeyCount = 0;
	private View mLoopKeyView = null;
	
	/**
	 * Last playback state parsed from the status reply. In state 0 or 2 a tap sends play, and in
	 * state 1 it sends pause. It starts at 0.
	 */
	private int mBdNativeAction = 0;
	/**
	 * Keeps the status poll rescheduling itself. onPause clears it and also removes queued polls.
	 */
	boolean isStatusChecking = false;
	
	//-------------------------------------------------------------------------
	// Android Function
	//-------------------------------------------------------------------------

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCallBackCommandResult(int command, boolean result,	String resultValue) {
		
		String logStr = "GuestureModeActivity#onCallBackCommandResult" + " command:" + command + " result:" + result + " resultValue:" + resultValue;
		
		// 動作状態取得コマンドの結果
		if (command == MESSAGE_COMMAND_GET_STATUS) {
			if (result == true) {
				
				// substring(7, 8) reads the character at index 7, which follows "action=" only
				// when the reply begins with it. For "action=1", mBdNativeAction becomes 1; a
				// non-digit there makes Integer.valueOf throw NumberFormatException.
				if (resultValue.contains("action=")) {
					// "action=" の直後の1文字を状態値として取得
					String action = resultValue.substring(7, 8);
					String actionLogStr = "GuestureModeActivity#onCallBackCommandResult action:" + action;
					mBdNativeAction = Integer.valueOf(action);
				}
				
			}
													
		}
		
	}
	
	@Override
	public void onClick(View v)
	{
		if(v.getId() == R.id.ImageButton_guesturehelp){
			// ヘルプボタン押下時の処理
			startActivity( new Intent(mContext, GuestureHelpActivity.class));
		} else if(v.getId() == R.id.ImageButton_keyboard) {
			// キーボードボタン押下時の処理
			startKeyboardMode(mContext, mRdHost, mRdNet, this);
		} else {
			// Any other clicked view is treated as a bar button. Ids missing from the bar table
			// send nothing.
			sendCommandKey(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.guesture_mode);

		setTitle(R.string.text_mode_guesture);
		
		mContext = this;	//Contextを保存する
		/*
		 *  Initialize
		 */
		mRdNet = new RdNet();
  
		// 画面の向きを設定する(タブレットは横向き、スマートフォンは縦向きに固定。)
		if( Constant.mIsTablet ){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}else{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		mShowHandler = new Handler();
		// Runs on the main thread, so loop sends, status polls and the flag checks never
		// interleave with lifecycle or touch callbacks.
		mHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if (msg.what == MESSAGE_LOOP_KEY_START) {
					setLoopKey();
				}else if(msg.what == MESSAGE_COMMAND_GET_STATUS){
					
					// 動作状態取得コマンド発行
					mRdNet.v1commandSendGetStatus(mRdHost, (CallBackCommand)mContext, "action" );
					
					// Rescheduling only while the flag is true is what ends the poll once onPause
					// clears it.
					if(isStatusChecking){
						// 1000ms 後に次の動作状態を取得する
						Message msg1 = new Message();
						msg1.what = MESSAGE_COMMAND_GET_STATUS;
						mHandler.sendMessageDelayed(msg1, 1000);
					}
					
				}
			}
		};
		
		// インテントから各Typeを取得
		mGuestureType = (int)getIntent().getIntExtra("guestureType", 0);
		// Both extras default to 0, so a missing guestureType selects the TV branch.
		mIrbDeviceId = (int)getIntent().getIntExtra("irbDeviceId", 0);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.fake_layout);
		// Touches on fake_layout go to onTouch, which for views other than the background acts
		// only on ACTION_UP.
		layout.setOnTouchListener(this);
		
		gesResourceSetting();
		
		//スマートフォンとのリモコン接続のRdHostデータを読み込み
		SharedPreferences sp = getSharedPreferences("STATE", Context.MODE_PRIVATE);
        // The stored id defaults to 0 when unset. The host found for it becomes the TV host for
        // every type except 9, which replaces it below.
        long rdhostId = (long)sp.getLong("SELECT_RDHOST_ID", 0);
        RdHostContentProviderClient appClt = new RdHostContentProviderClient(mContext);
        mRdHostTV = appClt.searchRdHostById(rdhostId);
        
        // Type 10 replaces rdhostId with the BD id from the intent. mRdHost is looked up from that
        // id below, while mRdHostTV keeps the stored host.
        if( mGuestureType == 10 ){
        	
        	rdhostId = (long)getIntent().getLongExtra("bdRdHostId", -1);
        	
        	findViewById(R.id.ImageView_guesturehelp_bd).setVisibility(View.VISIBLE);
        	findViewById(R.id.ImageView_guesturehelp_bd_native).setVisibility(View.GONE);
        	
        }else if( mGuestureType == 9 ){
        	
        	rdhostId = (long)getIntent().getLongExtra("bdRdHostId", -1);
        	mRdHost = appClt.searchRdHostById(rdhostId);
        	// A missing bdRdHostIdTV extra gives -1, which hides the native help image.
        	long rdhostIdTV = (long)getIntent().getLongExtra("bdRdHostIdTV", -1);
        	mRdHostTV = appClt.searchRdHostById(rdhostIdTV);
        	
        	findViewById(R.id.ImageView_guesturehelp_bd).setVisibility(View.GONE);
        	if( rdhostIdTV == -1 ){
        		findViewById(R.id.ImageView_guesturehelp_bd_native).setVisibility(View.GONE);
        	}else{
        		findViewById(R.id.ImageView_guesturehelp_bd_native).setVisibility(View.VISIBLE);
        	}

        }else{
        	findViewById(R.id.ImageView_guesturehelp_bd).setVisibility(View.VISIBLE);
        	findViewById(R.id.ImageView_guesturehelp_bd_native).setVisibility(View.GONE);
        }
        
        // For types other than 9 and 10, rdhostId is still the stored id, so both hosts come from
        // the same record. For type 9 this repeats the lookup made above.
        mRdHost = appClt.searchRdHostById(rdhostId);
        

		//背景画像のタッチ設定
        mBgGuestureView = (View)findViewById(R.id.view_bg_guesture);
        mBgGuestureView.setOnTouchListener(this);

        //ヘルプボタンの設定
        mGuestureHelpButton = (ImageButton)findViewById(R.id.ImageButton_guesturehelp);
		mGuestureHelpButton.setOnClickListener(this);
		
		// キーボードボタンの設定
		mKeyboardButton = (ImageButton)findViewById(R.id.ImageButton_keyboard);
		mKeyboardButton.setOnClickListener(this);
		
		if(mGuestureType == 0) {
			// TV時のみキーボードボタン表示
			mKeyboardButton.setVisibility(View.VISIBLE);
		}
		else {
			mKeyboardButton.setVisibility(View.INVISIBLE);			
		}

        //ボタンのonClickを設定
		for(int i = 0; i < DefDeviceTv.mBindKeycodeTvBarNoMacro.length; i++){
			// Each bar button gets click, long-click and touch listeners. The touch listener is
			// needed to see ACTION_UP and stop a repeating key.
			findViewById(DefDeviceTv.mBindKeycodeTvBarNoMacro[i][0]).setOnClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvBarNoMacro[i][0]).setOnLongClickListener(this);
			findViewById(DefDeviceTv.mBindKeycodeTvBarNoMacro[i][0]).setOnTouchListener(this);
		}
		
		
	}
	
	//Keyの長押し動作
	@Override
	public boolean onLongClick(View v)
	{
		//LoopKeyの条件が当てはまる時はここで処理
		if(!exeLoopKey(v, true)){
			// Keys outside the loop table send once on a long press. Returning true keeps the
			// click from firing as well.
			sendCommandKey(v);
		}
		return true;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		if( mGuestureType == 9 || mGuestureType == 10 ){
			
			// Drops any queued poll so no status command goes out while paused.
			mHandler.removeMessages( MESSAGE_COMMAND_GET_STATUS );
			isStatusChecking = false;
		}
		
		clearKeyboardModeTextArea();
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		if( mGuestureType == 9 || mGuestureType == 10 ){
			
			// 動作状態取得開始
			Message msg = new Message();
			msg.what = MESSAGE_COMMAND_GET_STATUS;
			// Delay 0 queues the first poll for the next handler pass. The flag set just after is
			// already true when it runs, because both run on the main thread.
			mHandler.sendMessageDelayed(msg, 0);
			isStatusChecking = true;
			
		}	
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		boolean ret = false;
		
		if (v.getId() == R.id.view_bg_guesture)
		{
			mPlayGestureDetector.onTouchEvent(event);
			// Consuming every background event lets the detector see the whole down-to-up sequence
			// it needs for flings and double taps.
			return true;
		}
		else
		{	
			//LoopKeyの条件が当てはまる時はここで処理
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// Lifting the finger on a loop key removes pending repeats. On other keys it does
				// nothing.
				exeLoopKey(v, false);
			}
		}

		// Returning false for buttons leaves click and long-click handling to the view.
		return ret;
	}
	
	/**
	 * Returns true only when the view id is in the loop table, after starting the repeat
	 * (loopStatus true) or stopping it. onLongClick falls back to a single send when it returns
	 * false.
	 */
	private boolean exeLoopKey(View view, boolean loopStatus){
		
    	boolean isExe = false;
     	
    	for(int i = 0; i < DefDeviceTv.mBindKeycodeTvBarNoMacroLoop.length; i++){
    		if(view.getId() == DefDeviceTv.mBindKeycodeTvBarNoMacroLoop[i][0]){
    			exeLoopKeyMain(view, loopStatus);
    			isExe = true;
    			break;
    		}
    	}
    	
    	return isExe;
    }
	
	//-------------------------------------------------------------------------
	// privateもしくはpublic関数
	//-------------------------------------------------------------------------
	private void gesResourceSetting(){
		
	    //ジェスチャー操作
		mPlayGestureDetector = new GestureDetector(this,
				new GestureDetector.OnGestureListener()
				{
					@Override
					public boolean onDown(MotionEvent arg0)
					{

						return false;
					}

					@Override
					public boolean onFling(MotionEvent arg0, MotionEvent arg1, float velocityX, float velocityY)
					{
					
						// 左:3 右:2 上:0 下:1
						if(velocityX < (-ChangeSensitivity)){
							// Horizontal speed is tested first, so a fling at vx -500 and vy 800
							// counts as left (3). A fling under 400 on both axes is ignored.
							gestureSetView(3);
						}else if(velocityX > ChangeSensitivity){
							gestureSetView(2);
						}else if(velocityY < (-ChangeSensitivity)){
							gestureSetView(0);
						}else if(velocityY > (+ChangeSensitivity)){
							gestureSetView(1);
						}	
						
						return false;
					}

					@Override
					public void onLongPress(MotionEvent arg0)
					{

					}

					@Override
					public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3)
					{

						return false;
					}

					@Override
					public void onShowPress(MotionEvent arg0)
					{

					}

					@Override
					public boolean onSingleTapUp(MotionEvent arg0)
					{
						return false;
					}
				});
		
		// Single taps are confirmed only after the double-tap window passes, so a double tap
		// reports 5 without also reporting 4.
		mPlayGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener(){
			@Override
			public boolean onDoubleTap(MotionEvent e) {
								
				gestureSetView(5);
				
				return false;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				
				return false;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				
				gestureSetView(4);
				
				return false;
			}			
		});
		
	}
	
	//ジェスチャーの処理
	final void gestureSetView(int gestureid){
		
    	// Each case sends the command for the gesture, then picks the feedback view id from that
    	// device's resource table.
    	switch(mGuestureType){
    	case 0:
    		// The whole table is scanned without a break, so every row that matches the gesture
    		// sends its key.
    		for(int i = 0; i < DefDeviceTv.mBindGestureKeycodeTv.length; i++){
    			if(DefDeviceTv.mBindGestureKeycodeTv[i][0] == gestureid){
        			int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
        			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceTv.mBindGestureResTv.length; i++){
	    		if(DefDeviceTv.mBindGestureResTv[i][0] == gestureid){
	    			mGuestureRes = DefDeviceTv.mBindGestureResTv[i][1];
	    		}
    		}
    		
    		break;
    	case 1:
    		
    		// The per-gesture loop runs only when GuestureManager.mGestureStatus and the cable
    		// name table have equal length. Index i is shared across that list, the TV key table
    		// and the name table.
    		if(GuestureManager.mGestureStatus.length == DefDeviceCable.mGestureKeynameCable.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリック・タップ・ダブルタップはキーコードで送信
        				if (gestureid == 0 || gestureid == 1
        				 || gestureid == 4 || gestureid == 5) {
        					
        					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
        					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        						
        				} else {
        					// Gestures outside 0, 1, 4 and 5 go to the blaster with the cable name
        					// at the same index under the "CABLE" category.
        					String keyName= DefDeviceCable.mGestureKeynameCable[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "CABLE",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceTv.mBindGestureResTv.length; i++){
	    		if(DefDeviceTv.mBindGestureResTv[i][0] == gestureid){
	    			mGuestureRes = DefDeviceTv.mBindGestureResTv[i][1];
	    		}
    		}
    		
    		break;
    	case 2:
    		
    		// Same as type 1, except the blaster category is "SATELLITE".
    		if(GuestureManager.mGestureStatus.length == DefDeviceCable.mGestureKeynameCable.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリック・タップ・ダブルタップはキーコードで送信
        				if (gestureid == 0 || gestureid == 1
           				 || gestureid == 4 || gestureid == 5) {
           					
           					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
           					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
           						
        				}else{
        					String keyName= DefDeviceCable.mGestureKeynameCable[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "SATELLITE",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceTv.mBindGestureResTv.length; i++){
	    		if(DefDeviceTv.mBindGestureResTv[i][0] == gestureid){
	    			mGuestureRes = DefDeviceTv.mBindGestureResTv[i][1];
	    		}
    		}
    		
    		break;    		
    	case 3:
    		
    		// Here only the vertical flings use key codes. Taps and horizontal flings go to the
    		// blaster with BD names.
    		if(GuestureManager.mGestureStatus.length == DefDeviceBd.mGestureKeynameBd.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリックはキーコードで送信
        				if (gestureid == 0
        				 || gestureid == 1) {
        					
        					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
        					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        						
        				} else{
        					String keyName= DefDeviceBd.mGestureKeynameBd[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "PLAYER_BD_DVD",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceBd.mBindGestureResBd.length; i++){
	    		if(DefDeviceBd.mBindGestureResBd[i][0] == gestureid){
	    			mGuestureRes = DefDeviceBd.mBindGestureResBd[i][1];
	    		}
    		}
    		
    		break;
    	case 7:

    		// Same as type 1, with the "VIDEO_ACCESSORY" category.
    		if(GuestureManager.mGestureStatus.length == DefDeviceCable.mGestureKeynameCable.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリック・タップ・ダブルタップはキーコードで送信
        				if (gestureid == 0 || gestureid == 1
           				 || gestureid == 4 || gestureid == 5) {
           					
           					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
           					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
           						
        				}else{
        					String keyName= DefDeviceCable.mGestureKeynameCable[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "VIDEO_ACCESSORY",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceTv.mBindGestureResTv.length; i++){
	    		if(DefDeviceTv.mBindGestureResTv[i][0] == gestureid){
	    			mGuestureRes = DefDeviceTv.mBindGestureResTv[i][1];
	    		}
    		}
    		
    		break;
    	case 4:

    		// Same as type 1, with the "VCR" category.
    		if(GuestureManager.mGestureStatus.length == DefDeviceCable.mGestureKeynameCable.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリック・タップ・ダブルタップはキーコードで送信
        				if (gestureid == 0 || gestureid == 1
           				 || gestureid == 4 || gestureid == 5) {
           					
           					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
           					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
           						
         				}else{
        					String keyName= DefDeviceCable.mGestureKeynameCable[i];
         					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "VCR",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceTv.mBindGestureResTv.length; i++){
	    		if(DefDeviceTv.mBindGestureResTv[i][0] == gestureid){
	    			mGuestureRes = DefDeviceTv.mBindGestureResTv[i][1];
	    		}
    		}
    		
    		break;
    	case 6:	
    		
    		// Audio name table, with key codes for vertical flings only and the "PLAYER_CD"
    		// category.
    		if(GuestureManager.mGestureStatus.length == DefDeviceAudio.mGestureKeynameAudio.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリックはキーコードで送信
        				if (gestureid == 0
        				 || gestureid == 1) {
        					
        					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
        					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        						
        				} else{
        					String keyName= DefDeviceAudio.mGestureKeynameAudio[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "PLAYER_CD",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceAudio.mBindGestureResAudio.length; i++){
	    		if(DefDeviceAudio.mBindGestureResAudio[i][0] == gestureid){
	    			mGuestureRes = DefDeviceAudio.mBindGestureResAudio[i][1];
	    		}
    		}
    		   
    		break;
    	case 5:
    		
    		// Same as type 6, with the "AUDIO" category.
    		if(GuestureManager.mGestureStatus.length == DefDeviceAudio.mGestureKeynameAudio.length){
    			for(int i = 0; i < GuestureManager.mGestureStatus.length; i++){
        			if(GuestureManager.mGestureStatus[i] == gestureid){
        				
        				// 上下フリックはキーコードで送信
        				if (gestureid == 0
        				 || gestureid == 1) {
        					
        					int keyId= DefDeviceTv.mBindGestureKeycodeTv[i][1];
        					mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        						
        				} else{
        					String keyName= DefDeviceAudio.mGestureKeynameAudio[i];
        					mRdNet.commandSendSetBlasterKey(mRdHost, mIrbDeviceId, "AUDIO",keyName);
        				}
        			}
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceAudio.mBindGestureResAudio.length; i++){
	    		if(DefDeviceAudio.mBindGestureResAudio[i][0] == gestureid){
	    			mGuestureRes = DefDeviceAudio.mBindGestureResAudio[i][1];
	    		}
    		}
    		
    		break;
    	    		
    	case 8:

    		// Key code and image come from the CEC tables. Every matching row sends.
    		for(int i = 0; i < DefDeviceCec.mBindGestureKeycodeCec.length; i++){
    			if(DefDeviceCec.mBindGestureKeycodeCec[i][0] == gestureid){
        			int keyId= DefDeviceCec.mBindGestureKeycodeCec[i][1];
        			mRdNet.commandSendSetKey(mRdHost, Integer.toHexString(keyId));
        		}
    		}
    		
    		for(int i = 0; i < DefDeviceCec.mBindGestureResCec.length; i++){
	    		if(DefDeviceCec.mBindGestureResCec[i][0] == gestureid){
	    			mGuestureRes = DefDeviceCec.mBindGestureResCec[i][1];
	    		}
    		}
    		
    		break;
    	case 10:

    		// Types 10 and 9 share the native BD tables and are handled the same way.
    		for(int i = 0; i < DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1.length; i++){
    			if(DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[i][0] == gestureid){
    				
    				int keyId= DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[i][1];
    				// A tap sends 19 in state 0 or 2 and 23 in state 1. Any other state keeps the
    				// table value.
    				if( gestureid == 4 ){
    					
    					// 動作状態によりキーを切り替え
    					if( mBdNativeAction == 0 ){
    						keyId = 19;
    					}else if( mBdNativeAction == 1 ){
    						keyId = 23;
    					}else if( mBdNativeAction == 2 ){
    						keyId = 19;
    					}
    				}else if( gestureid == 1 ){
    					// 下フリックはTVへ音量ダウンを送信
    					mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(KEYCODE_TV_VOL_DOWN));
    					// This break leaves the key loop, not the switch, so the feedback lookup
    					// below still runs.
    					break;
    				}else if( gestureid == 0 ){
    					// 上フリックはTVへ音量アップを送信
    					mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(KEYCODE_TV_VOL_UP));
    					break;
    				}
    				String keyIds = Integer.toHexString(keyId);
    				// Pads the key to two hex digits: 9 becomes "09", while 19 gives "13" and 23
    				// gives "17".
    				if( keyId < 0x10 ){
    					keyIds = "0" + keyIds;
    				}

    				// Native BD keys go through the v1 command path, unlike the volume keys above.
    				mRdNet.v1commandSendSetKey(mRdHost, keyIds);
    				
    			}
    		}
    		
    		for(int i = 0; i < DefDeviceNativeBd.mBindGestureResNativeBd.length; i++){
	    		if(DefDeviceNativeBd.mBindGestureResNativeBd[i][0] == gestureid){
	    			mGuestureRes = DefDeviceNativeBd.mBindGestureResNativeBd[i][1];
	    			
	    			// The tap image follows the same state rule as the key: play for 0 or 2, pause
	    			// for 1.
	    			if( gestureid == 4 ){
	    				
	    				if( mBdNativeAction == 0 ){
	    					mGuestureRes = R.id.gesture_play;
	    				}else if( mBdNativeAction == 1 ){
	    					mGuestureRes = R.id.gesture_pause;
	    				}else if( mBdNativeAction == 2 ){
	    					mGuestureRes = R.id.gesture_play;
	    				}
	    				
	    			}
	    		}
    		}
    		
    		
    		break;
    	case 9:

    		// Same handling as type 10.
    		for(int i = 0; i < DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1.length; i++){
    			if(DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[i][0] == gestureid){
    				
    				int keyId= DefDeviceNativeBd.mBindGestureKeycodeNativeBdType1[i][1];
    				if( gestureid == 4 ){
    					
    					// 動作状態によりキーを切り替え
    					if( mBdNativeAction == 0 ){
    						keyId = 19;
    					}else if( mBdNativeAction == 1 ){
    						keyId = 23;
    					}else if( mBdNativeAction == 2 ){
    						keyId = 19;
    					}
    					
    				}else if( gestureid == 1 ){
    					// 下フリックはTVへ音量ダウンを送信
    					mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(KEYCODE_TV_VOL_DOWN));
    					break;
    				}else if( gestureid == 0 ){
    					// 上フリックはTVへ音量アップを送信
    					mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(KEYCODE_TV_VOL_UP));
    					break;
    				}
    				String keyIds = Integer.toHexString(keyId);
    				if( keyId < 0x10 ){
    					keyIds = "0" + keyIds;
    				}
    				
    				mRdNet.v1commandSendSetKey(mRdHost, keyIds);
    				
    			}
    		}
    		
    		for(int i = 0; i < DefDeviceNativeBd.mBindGestureResNativeBd.length; i++){
	    		if(DefDeviceNativeBd.mBindGestureResNativeBd[i][0] == gestureid){
	    			mGuestureRes = DefDeviceNativeBd.mBindGestureResNativeBd[i][1];
	    			
	    			if( gestureid == 4 ){
	    				
	    				if( mBdNativeAction == 0 ){
	    					mGuestureRes = R.id.gesture_play;
	    				}else if( mBdNativeAction == 1 ){
	    					mGuestureRes = R.id.gesture_pause;
	    				}else if( mBdNativeAction == 2 ){
	    					mGuestureRes = R.id.gesture_play;
	    				}
	    				
	    			}
	    		}
    		}
    		
    		
    		break;
    	default:
        	break;
    	}
    	
    	//Viewの画像をセット
    	if(mGuestureRes != 0){
    		// The Runnable below reads mGuestureRes when it runs, 500 ms later, not the id shown
    		// at this point.
    		findViewById(mGuestureRes).setVisibility(View.VISIBLE);
			
			//指定時間後にはリソースを戻す
			mShowHandler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					findViewById(mGuestureRes).setVisibility(View.INVISIBLE);
				}
			}, 500);
    	}
        	
  }
	
    //バーのボタンに対応するキーをTVへ送信
    private void sendCommandKey(View v){
    	// Bar keys always go to mRdHostTV whatever the gesture type. The first matching id wins.
    	for(int i = 0; i < DefDeviceTv.mBindKeycodeTvBarNoMacro.length; i++){
    		if(v.getId() == DefDeviceTv.mBindKeycodeTvBarNoMacro[i][0]){
    			mRdNet.commandSendSetKey(mRdHostTV, Integer.toHexString(DefDeviceTv.mBindKeycodeTvBarNoMacro[i][1]));
    			break;
    		}
    	}
    }
    
    private void startLoopKey(View v){
    	mLoopKeyView = v;
 
    	// Resetting the count gives each long press the full 60 sends. Delay 0 makes the first
    	// send happen on the next handler pass.
    	mLoopKeyCount = 0;
    	Message msg = new Message();
    	msg.what = MESSAGE_LOOP_KEY_START;
    	 mHandler.sendMessageDelayed(msg, 0);
    }
    
   private void exeLoopKeyMain(View view, boolean loopStatus){
	   if(loopStatus){
		   startLoopKey(view);
	   	}else{
      		// Removing queued repeats ends the loop. Sends already made stay sent.
      		mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
      	}
   }
    
   public void setLoopKey(){
	   // Counts 0 through 59 each send and reschedule, so exactly 60 sends are made before the
	   // else branch runs.
	   if(mLoopKeyCount < LOOP_KEY_MAX){
		   sendCommandKey(mLoopKeyView);
		   
		   Message msg = new Message();
	       msg.what = MESSAGE_LOOP_KEY_START;
	       // 150 ms between repeats.
	       mHandler.sendMessageDelayed(msg, 150);
	       mLoopKeyCount++;
	   }else{
		   //LOOP_KEY_MAX回送信したら停止
		   mHandler.removeMessages(MESSAGE_LOOP_KEY_START);
	   }
    }

		
}
