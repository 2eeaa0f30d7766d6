/*
 * Drives a remote-control screen for a networked recorder and, when one is registered, a TV. On
 * creation it loads the recorder host, looks up a TV host, wires button taps and touch gestures,
 * and starts a status thread through RdNet. onResume starts a once-a-second polling thread and
 * restores the saved flipper page; onPause stops polling and saves that page under the recorder's
 * MAC. Button taps send key codes to the recorder's remote.htm endpoint, TV keys go to the TV
 * host, and power keys send Wake-on-LAN packets. Touches go to a page-flipping gesture detector
 * or, in the host's gesture mode, to a playback gesture detector.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.Future;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Util.DemoDatas;
import jp.co.selletor.ome.android.RZTagler.tag.WakeOnLan;

@SuppressWarnings("unused")
public class RemoAppActivity extends BaseActivity implements OnClickListener,OnTouchListener{
/**
 * アプリケーション名、「Remo」のlog文字列TAG
 */
	public final static String LOG_TAG = "Remo";
	
	/**
	 * Recorder key codes, sent by onClick as two lowercase hex digits, e.g. DVD_PLAY_KEY 0x13
	 * becomes "13" and DVD_1_KEY 0x01 becomes "01".
	 */
	static final int DVD_10_KEY = 0x0d;
	static final int DVD_11_KEY = 0x00;
	static final int DVD_12_KEY = 0x0c;
	static final int DVD_1_KEY = 0x01;
	static final int DVD_2_KEY = 0x02;
	static final int DVD_3_KEY = 0x03;
	static final int DVD_4_KEY = 0x04;
	static final int DVD_5_KEY = 0x05;
	static final int DVD_6_KEY = 0x06;
	static final int DVD_7_KEY = 0x07;
	static final int DVD_8_KEY = 0x08;
	static final int DVD_9_KEY = 0x09;
	static final int DVD_ANGLE_KEY = 0xd4;
	static final int DVD_BACK_KEY = 0x4b;
	static final int DVD_BLUE_KEY = 0x29;
	static final int DVD_BROADCAST_CHANGE_KEY = 0x21;
	static final int DVD_CHANNEL_NUM_KEY = 0x25;
	static final int DVD_CHAPTER_KEY = 0xd9;
	static final int DVD_CLEAR_KEY = 0x53;
	static final int DVD_CMSKIP_KEY = 0x5b;
	static final int DVD_DATA_KEY = 0x23;
	static final int DVD_DELETE_KEY = 0x57;
	static final int DVD_DIRECTDOWN_KEY = 0xC8;
	static final int DVD_DIRECTLEFT_KEY = 0xCC;
	static final int DVD_DIRECTRIGHT_KEY = 0xC4;
	static final int DVD_DIRECTUP_KEY = 0xC0;
	static final int DVD_DISPLAY_KEY = 0x5a;
	static final int DVD_DRIVE_CHANGE_KEY = 0xa2;
	static final int DVD_EASY_NAVI_KEY = 0x46;
	static final int DVD_EDIT_NAVI_KEY = 0x41;
	static final int DVD_END_KEY = 0x60;
	static final int DVD_ENTER_KEY = 0x44;
	static final int DVD_EPG_KEY = 0x6d;
	static final int DVD_GREEN_KEY = 0x2b;
	static final int DVD_HDMIPURE_KEY = 0x70;
	static final int DVD_HELP_KEY = 0x62;
	static final int DVD_ILINK_KEY = 0x20;
	static final int DVD_INPUT3_THROUGH_KEY = 0x24;
	static final int DVD_LIBRARY_KEY =0x47;
	static final int DVD_MEDIA_KEY = 0x22;
	static final int DVD_MODE_KEY = 0x4a;
	static final int DVD_OMAKASE_P_KEY = 0x3b;
	static final int DVD_PAUSE_KEY = 0x17;
	static final int DVD_PLAY_KEY = 0x13;
	static final int DVD_PROGRAM_EXP_KEY = 0xb4;
	static final int DVD_PROGRAM_NAVI_KEY = 0xb5;
	static final int DVD_PROGRESS_KEY = 0xb0;
	static final int DVD_QUICK_KEY = 0x45;
	static final int DVD_RECORD_KEY = 0x15;
	static final int DVD_RECORD_NAVI_KEY = 0x40;
	static final int DVD_REC_DISP_KEY = 0xa7;
	static final int DVD_REC_SEL_CHANGE_KEY = 0x63;
	static final int DVD_RED_KEY = 0x2a;
	static final int DVD_REMAIN_KEY = 0x5c;
	static final int DVD_REPLAY_KEY = 0x55;
	static final int DVD_SEARCH_KEY = 0x0e;
	static final int DVD_SETUP_KEY = 0x52;
	static final int DVD_SET_CHANGE_LINE_KEY = 0x0f;
	static final int DVD_SET_CHANNEL_DOWN_KEY = 0x1f;
	static final int DVD_SET_CHANNEL_UP_KEY = 0x1e;
	static final int DVD_SET_DVD_KEY = 0x18;
	static final int DVD_SET_EXIT_TRAY_KEY = 0x11;
	static final int DVD_SET_HDD_KEY = 0x19;
	static final int DVD_SET_POWER_KEY = 0x12;
	static final int DVD_SET_SLIP_KEY = 0x1a;
	static final int DVD_SET_VTR_KEY = 0x1b;
	static final int DVD_SKIP_AFTER_KEY = 0x80;
	static final int DVD_SKIP_BEFORE_KEY = 0x84;
	static final int DVD_SLOW_AFTER_KEY = 0x88;
	static final int DVD_SLOW_BEFORE_KEY = 0x8c;
	static final int DVD_SOUND_KEY = 0xd3;
	static final int DVD_SRT_KEY = 0x74;
	static final int DVD_STOP_KEY = 0x16;
	static final int DVD_SUBTITLE_KEY = 0xd5;
	static final int DVD_TIMEBAR_KEY = 0xda;
	static final int DVD_TRASHBOX_KEY = 0x2e;
	
	static final int DVD_TURNDOWN_KEY = 0x9a;
	static final int DVD_TURNLEFT_KEY = 0x9e;
	static final int DVD_TURNRIGHT_KEY = 0x9d;
	static final int DVD_TURNUP_KEY = 0x98;

	/**
	 * TV key codes, routed to the TV host rather than the recorder. Formatted with %04x they keep
	 * all six hex digits, since the width is only a minimum, e.g. 0x40bf1b becomes "40bf1b".
	 */
	static final int DVD_TV_CH_UP_KEY = 0x40bf1b;
	static final int DVD_TV_CH_DOWN_KEY = 0x40bf1f;
	static final int DVD_TV_POWER_OFF_KEY = 0x40bf12;
	static final int DVD_TV_VOL_UP_KEY = 0x40bf1a;
	static final int DVD_TV_VOL_DOWN_KEY = 0x40bf1e;
	static final int DVD_TV_CHANGE_LINE_KEY = 0x40bf0f;
	
	static final int DVD_VIEWCHOICE_KEY = 0x43;
	static final int DVD_VIEW_NAVI_KEY = 0x42;
	static final int DVD_YELLOW_KEY = 0x2c;
	static final int DVD_ZOOM_KEY = 0x5e;
	
	/**
	 * Created on the UI thread in onCreate, so the polling thread and the gesture callbacks can
	 * post work back to the UI thread through it.
	 */
	Handler mHandler;
    ProgressDialog progressDialog;
    
	/**
	 * Volatile so that the polling thread started by UpdateInfo sees onPause clearing it and
	 * leaves its loop.
	 */
	volatile boolean isUpdate;
	private Context mContext;
	/**
	 * Recorder that every non-TV key, status query and playback gesture targets; a fixed demo MAC
	 * on it switches the screen into demo mode.
	 */
	RdHost mRdHost;
	/**
	 * TV host found by findRegza, or null when none is registered; every TV key and volume gesture
	 * checks it first.
	 */
	RdHost mRdHostRegza;
	RdNet mRdNet;
	
	ViewFlipper vf = null;
	private float startX;
	private GestureDetector m_clGestureDetector;
	private GestureDetector m_playGestureDetector;
	/**
	 * Compared against GestureDetector fling velocities, which are in pixels per second.
	 */
	float ChangeSensitivity = 400;	//フリック判定の感度
	private SharedPreferences m_prefSTATE;	//フリッパー状態の一時保存変数
	/**
	 * View ids of the flipper children in the order they were added; onPause saves the index of
	 * the showing child, and onResume passes that index to setDisplayedChild.
	 */
	private int[] viewOrder = null;
	private int m_saveSelect = 0;
	private volatile int finish_flag = 0;	//処理中キー受付フラグ
	private boolean m_isDemo;
	/**
	 * While true, the UI runnable posted by the polling thread skips its update.
	 */
	volatile boolean mbDrag = false;

	private Future mFuture = null;
	
	boolean m_isTablet = false;
	private ImageButton[] m_ib;

	/**
	 * Each row holds a button view id in column 0 and the key code it sends in column 1.
	 */
	final static int[][] RES_BindKey = {};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView and only reads the default display's metrics.
		checkScaledDensity();
		setContentView(R.layout.activity_remo);
		mContext = this;
		m_prefSTATE = getSharedPreferences("STATE", MODE_PRIVATE);
		// Every message dismisses the progress dialog, so progressDialog must exist by the time a
		// message arrives.
		mHandler = new Handler(){	//RdNetThreadのthreadモジュールからの終了検知を受け取る
			@Override
            public void handleMessage(Message msg) {
				if(msg.what == 0){	//threadからのメッセージからの動作であるならば、
					Bundle bundle = msg.getData();
	                progressDialog.dismiss();
					String strMsgKey = bundle.getString("KEY");
					
					// Only the "AUTOCHAP" key is recognised; it carries the auto-chapter
					// completion flag.
					if(strMsgKey.equals("AUTOCHAP")){
						//自動チャプタの実行結果
						boolean atcap_compflg = bundle.getBoolean("ATCAP_COMPFLG");
					}
				}else{	//本来何もないはず。保険として。
					progressDialog.dismiss();
				}
            }
		};
		
		mRdNet = new RdNet();
		mRdHost = getRdHost();
		mRdHostRegza = findRegza();
		// Compared before any view setup, because demo mode decides later whether onPause and
		// onResume touch the network threads.
		if(mRdHost.mac.equals("aa:ff:ff:ff:ff:ff")){
			m_isDemo = true;
			new DemoDatas(this);
		} else {
			m_isDemo = false;
		}

		LinearLayout topLayout = (LinearLayout)findViewById(R.id.activity_remo_LinearLayout_main);
		topLayout.setOnTouchListener(this);
		
		// フリックジェスチャ
		m_clGestureDetector  = new GestureDetector(this, new OnGestureListener() {
			
			@Override
			public boolean onSingleTapUp(MotionEvent arg0) {
				return false;
			}
			
			@Override
			public void onShowPress(MotionEvent arg0) {
			}
			
			@Override
			// ロングプレス通知。未使用。
			public void onLongPress(MotionEvent arg0) {
			}
			
			@Override
			// スクロール通知。未使用。
			public boolean onScroll(MotionEvent arg0, MotionEvent arg1,float arg2, float arg3) {
				return false;
			}
			
			@Override
			/*
			 * フリング（FLICK?）通知
			 * 
			 * @param MotionEvent 開始位置情報
			 * @param MotionEvent 終了位置情報
			 * 
			 * @return 処理終了／未来永劫true
			 */
			public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
				// Fling velocity beyond the threshold turns the page: -600 shows the next page
				// with a push-left animation, +600 shows the previous one, and -300 does nothing.
				if (arg2 < -(ChangeSensitivity)) {
					// 左方向にフリック(rightに変更)
					vf.setInAnimation(AnimationUtils.loadAnimation(RemoAppActivity.this, R.anim.push_left_in));
					vf.setOutAnimation(AnimationUtils.loadAnimation(RemoAppActivity.this, R.anim.push_left_out));
					vf.showNext();
					positionShow();
					
				} else if(arg2 > ChangeSensitivity) {
					// 右方向にフリック(leftに変更)
					vf.setInAnimation(AnimationUtils.loadAnimation(RemoAppActivity.this, android.R.anim.slide_in_left));
					vf.setOutAnimation(AnimationUtils.loadAnimation(RemoAppActivity.this, android.R.anim.slide_out_right));
					vf.showPrevious();
					positionShow();
					
				}
				// Returns true whether or not a page turned.
				return true;
			}
			
			@Override
			public boolean onDown(MotionEvent arg0) {
				return false;
			}
		});
	    
	    final LayoutInflater inflater = LayoutInflater.from(this);
		
		int resourcies[][] = {};
		
		vf = (ViewFlipper) findViewById(R.id.ViewFlipperTv);
		// Sized to match the layouts inflated below, so each flipper child has one slot holding
		// its view id.
		viewOrder = new int[resourcies.length];
	    for (int i = 0; i < resourcies.length; i++) {
	    	View view = inflater.inflate(resourcies[i][0], null);
	        vf.addView(view);
	        viewOrder[i] = view.getId();
	    }
	    
		// 画面上部分（タイトル）を設定
        final TextView tv = (TextView) findViewById(R.id.activity_remo_TextView_title);
        if(tv != null){
        	tv.setText(mRdHost.name);
        }

        // A recorder name longer than eight characters shrinks the title text to size 14.
        if(mRdHost.name.length()>8){
        	tv.setTextSize(14);
        }
		m_ib = new ImageButton[RES_BindKey.length];
		for (int i = 0; i < RES_BindKey.length; i++) {
	        
	        // The tag records the row index and key code; onClick reads it back to decide where
	        // the key goes.
	        final ClickInfo ci = new ClickInfo();
	        ci.item_no = i;
	        ci.keycode = RES_BindKey[i][1];
	        
			m_ib[i] =  (ImageButton) vf.findViewById(RES_BindKey[i][0]);
			m_ib[i].setTag(ci);
			m_ib[i].setOnClickListener(RemoAppActivity.this);
		}
        
        
		/* ステータス取得スレッドを開始 */
		if(mRdNet.StartThreadStatus(mRdHost) < 0){
			finish();
		}
		
		/*  ジェスチャ登録  */
		gesResourceSetting();
	}
	
	
	/**
	 * DisplayMetrics の値を取得する
	 */
	private void checkScaledDensity(){
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);

		String log_dnst = "density=" + String.valueOf(dm.density);
		String log_dnstDpi = "densityDpi=" + String.valueOf(dm.densityDpi);
		String log_sDnst = "scaledDensity=" + String.valueOf(dm.scaledDensity);
		String log_widPix = "widthPixels=" + String.valueOf(dm.widthPixels);
		String log_hightPix = "heightPixels=" + String.valueOf(dm.heightPixels);
		String log_xdpi = "xDpi=" + String.valueOf(dm.xdpi);
		String log_ydpi = "yDpi=" + String.valueOf(dm.ydpi);
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
	}
	
	
	
	/**
	 * Walks the view tree depth first, dropping image drawables from ImageButton and ImageView and
	 * background drawables from Button, then recursing into every child of a ViewGroup.
	 * ImageButton is tested first, since it is also an ImageView.
	 */
	static public final void cleanupView(View view) {
		if(view instanceof ImageButton) {
			((ImageButton) view).setImageDrawable(null);
		} else if(view instanceof ImageView) {
			((ImageView) view).setImageDrawable(null);
		} else if(view instanceof Button) {
			view.setBackgroundDrawable(null);
		}
	
	    if(view instanceof ViewGroup) {
	        ViewGroup vg     = (ViewGroup) view;
	        int        nChild = vg.getChildCount();
	        for(int i = 0; i < nChild; ++i) {
	            cleanupView(vg.getChildAt(i));
	        }
        }
	}
	
	
	private void demoInfo(){}
	
	/**
	 * Chooses a TV host of type 1 or 3 from the content provider list. The loop stops at the first
	 * such host whose MAC is neither of the two fixed demo values. If every match carries a demo
	 * MAC, the last one is kept, and with no match the result is null.
	 */
	private RdHost findRegza(){
		RdHost regza = null;
		RdHostContentProviderClient client = 
			new RdHostContentProviderClient(this);
		List<RdHost> hosts = client.getRdHostList();
		
		for(RdHost regzaTmp : hosts){
			if(regzaTmp.type == 1 ||
					regzaTmp.type == 3){
				regza = regzaTmp;
				if(!(regza.mac.equals("aa:ff:ff:ff:ff:ff") || 
						regza.mac.equals("ab:ff:ff:ff:ff:ff"))){
					break;
				}
			}
		}
		return regza;
	}
	
	/**
	 * Starts a named background thread that loops while isUpdate is set. Each pass queries the
	 * recorder status and, for any status other than 0 or 1, reads title and chapter names,
	 * numbers and times. It then posts a UI update through mHandler, sleeps one second, and
	 * restarts the host's status thread if that thread has died.
	 */
	private void UpdateInfo(){
		Thread thread = new Thread(){
			public void run(){
				while(isUpdate){
					int sts = mRdNet.getSTS(mRdHost);

					// sts が 0, 1 以外の場合は再生情報を取得
					if(sts != 0 && sts != 1){
						StringWriter sw = new StringWriter();
						PrintWriter s = new PrintWriter(sw);
						StringWriter sw2 = new StringWriter();
						PrintWriter s2 = new PrintWriter(sw2);
						mRdNet.getTitleName(mRdHost);
						mRdNet.getChapName(mRdHost);
						int titleNo = mRdNet.getTitleNo(mRdHost);
						int chapNo = mRdNet.getChapNo(mRdHost);
						// Zero-pads to three digits, so title 7 becomes "007"; width is only a
						// minimum, so 1234 stays "1234".
						s.printf("%03d", titleNo);
						sw.toString();
						s2.printf("%03d", chapNo);
						sw2.toString();
						final int titleTime = mRdNet.getTitleTime(mRdHost);
						final int totalTime = mRdNet.getTotalTime(mRdHost);
						RdNet.long2time(totalTime);

						// The runnable runs on the UI thread, where mbDrag and m_isTablet are
						// checked; titleTime and totalTime are final so the anonymous class can
						// capture them.
						mHandler.post(new Runnable(){
							public void run(){
								if(!mbDrag){
									RdNet.long2time(titleTime);
									int iPlayTime = titleTime;
									int iEndTime = totalTime;
									if(m_isTablet)updateTabletInfo(true);
								}
							}
						});
					}else{
						// For status 0 or 1 the tablet view is updated with en=false.
						mHandler.post(new Runnable(){
							public void run(){
								if(m_isTablet)updateTabletInfo(false);
							}
						});
					}
					try {
						sleep(1000);
						// Clearing mRdHost.thread before StartThreadStatus gives the host a fresh
						// status thread if the previous one has ended.
						if(mRdHost.thread != null){
							if(mRdHost.thread.isAlive() == false){
								// Thread終了してる
								mRdHost.thread = null;
								mRdNet.StartThreadStatus(mRdHost);
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		thread.setName(mRdHost.name + "-UpdateThread");
		thread.start();
	}
	
	private void gesResourceSetting(){
        /*  特殊タッチ用  */
		m_playGestureDetector  = new GestureDetector(this, new OnGestureListener() {
			
			@Override
			public boolean onSingleTapUp(MotionEvent arg0) {
				return false;
			}
			
			@Override
			public void onShowPress(MotionEvent arg0) {
			}
			
			@Override
			// ロングプレス通知		未使用。
			public void onLongPress(MotionEvent arg0) {
			}
			
			@Override
			// スクロール通知		未使用。
			public boolean onScroll(MotionEvent arg0, MotionEvent arg1,float arg2, float arg3) {
				return false;
			}
			
			@Override
			/*
			 * 感度外判定のあるフリック（FLICK?）通知
			 * Ｘ軸が優先され、Ｘ軸が感度内の場合のみＹ軸を判定する。
			 * @param MotionEvent 開始位置情報
			 * @param MotionEvent 終了位置情報
			 * 
			 * @return 処理終了／未来永劫false
			 */
			public boolean onFling(MotionEvent start, MotionEvent end,
									float xVelocity, float yVelocity){


		        // The x velocity is tested first; the y velocity is only checked when x stays
		        // within ±ChangeSensitivity. For example, x=100 with y=-500 is an upward swipe,
		        // which raises the TV volume. A leftward fling replays the chapter and a rightward
		        // one skips.
		        if(xVelocity < -(ChangeSensitivity)) {
		            // 左方向にフリック(rightに変更)
		            //チャプタリプレイ
		            mRdNet.chapterReplay(mRdHost);
		    		
		    		mHandler.postDelayed(new Runnable(){
		    			public void run(){
		    			}
		    		}, 1000);
		    		
		        } else if(xVelocity > ChangeSensitivity) {
		            // 右方向にフリック(leftに変更)
		            //スキップ
	            	mRdNet.oneTouchSkip(mRdHost);
		    		
		    		mHandler.postDelayed(new Runnable(){
		    			public void run(){
		    			}
		    		}, 1000);
		        }else if(yVelocity < -(ChangeSensitivity)) {
		            // 上スワイプ
		            if(mRdHostRegza != null){//ボリュームUp
		            	mRdNet.volumeUp(mRdHostRegza);
		            }
		    		
		    		mHandler.postDelayed(new Runnable(){
		    			public void run(){
		    			}
		    		}, 1000);
		        } else if(yVelocity > ChangeSensitivity) {
		            // 下スワイプ
		            if(mRdHostRegza != null){//ボリュームDown
		            	mRdNet.volumeDown(mRdHostRegza);
		            }
		    		
		    		mHandler.postDelayed(new Runnable(){
		    			public void run(){
		    			}
		    		}, 1000);
		        }
				// Returns false even after sending a command.
				return false;
			}

			@Override
			public boolean onDown(MotionEvent arg0) {
				return false;
			}
		});
		
		/*			ダブルタップ	に対する浸透リスナの設定			*/
		m_playGestureDetector.setOnDoubleTapListener(new OnDoubleTapListener() {
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent arg0) {
		        /* 再生中なら一時停止、それ以外なら再生 */
				
	            if(mRdNet.isPlaying(mRdHost)){
	            	mRdNet.pause(mRdHost);
	            	mHandler.postDelayed(new Runnable(){
	        			public void run(){
	        			}
	        		}, 1000);
	            } else {
	            	mRdNet.play(mRdHost);
	            	mHandler.postDelayed(new Runnable(){
	        			public void run(){
	        			}
	        		}, 1000);
	            }
				
				return false;
			}
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent arg0) {
				return false;
			}
			
			@Override
			/*
			 * ダブルタップ通知（停止）
			 * @param MotionEvent 開始位置情報
			 * 
			 * @return 処理終了／未来永劫false
			 */
			public boolean onDoubleTap(MotionEvent arg0) {
	        	mRdNet.stop(mRdHost);
	    		
	    		mHandler.postDelayed(new Runnable(){
	    			public void run(){
	    			}
	    		}, 1000);
				return false;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
    	StringWriter sw = new StringWriter();
    	PrintWriter out = new PrintWriter(sw);
    	final ClickInfo ci = (ClickInfo) v.getTag();
    	if(ci.keycode == DVD_SET_POWER_KEY){
    		// レコーダーの電源：Wake On LAN を送信
    		mRdHost.mac = mRdHost.mac.toUpperCase();
    		String _mac = mRdHost.mac;
        
			if(mRdHost.mac != null && mRdHost.mac.length() == 17){
				_mac = mRdHost.mac.replaceAll(":", "-");
			}else if(mRdHost.mac != null && mRdHost.mac.length() == 12){
				_mac = mRdHost.mac.substring(0, 2) + "-" +
						mRdHost.mac.substring(2, 4) + "-" +
						mRdHost.mac.substring(4, 6) + "-" +
						mRdHost.mac.substring(6, 8) + "-" +
						mRdHost.mac.substring(8, 10) + "-" +
						mRdHost.mac.substring(10, 12);
			
			}
        
			if (_mac != null) {
				WifiManager wifiManager = (WifiManager)getSystemService(WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				// Android's Wi-Fi IP int holds the first octet in its lowest byte, so the shifts
				// by 0, 8, 16 and 24 emit the octets in dotted order.
				int ip = wifiInfo.getIpAddress();
				String ipString = String.format(
						"%02d.%02d.%02d.%02d",
						(ip >> 0) & 0xff,
						(ip >> 8) & 0xff,
						(ip >> 16) & 0xff,
						(ip >> 24) & 0xff
					);
				// The broadcast address is derived from the phone's own IP only when the host has
				// none, and it is stored back on the host for later presses.
				if (mRdHost.broadcast == null || mRdHost.broadcast.equals(""))
					mRdHost.broadcast = mRdNet.getBroadCastAddr(ipString);
				new WakeOnLan(_mac, mRdHost.broadcast);
			}
    	}else if((ci.keycode == DVD_TV_POWER_OFF_KEY)){
        //キー情報テキスト化
    		if(mRdHostRegza != null){
    			out.printf("%04x", ci.keycode);
    			mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
    			mRdHostRegza.mac = mRdHostRegza.mac.toUpperCase();
    			String _mac = mRdHostRegza.mac;
			
    			if(mRdHostRegza.mac != null && mRdHostRegza.mac.length() == 17){
    				_mac = mRdHostRegza.mac.replaceAll(":", "-");
    			}else if(mRdHostRegza.mac != null && mRdHostRegza.mac.length() == 12){
    				_mac = mRdHostRegza.mac.substring(0, 2) + "-" +
    						mRdHostRegza.mac.substring(2, 4) + "-" +
    						mRdHostRegza.mac.substring(4, 6) + "-" +
    						mRdHostRegza.mac.substring(6, 8) + "-" +
    						mRdHostRegza.mac.substring(8, 10) + "-" +
    						mRdHostRegza.mac.substring(10, 12);
			    }
			    if (_mac != null) {
				    // Uses the recorder's broadcast address, as the TV host's broadcast field is
				    // not consulted here.
				    new WakeOnLan(_mac, mRdHost.broadcast);
			    }
    		}
    	}else if((mRdHostRegza != null)&&(ci.keycode == DVD_TV_CH_UP_KEY)){
            //キー情報テキスト化
        	out.printf("%04x", ci.keycode);
        	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
    		return;
    	}else if((mRdHostRegza != null)&&(ci.keycode == DVD_TV_CH_DOWN_KEY)){
            //キー情報テキスト化
        	out.printf("%04x", ci.keycode);
        	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
    		return;
    	}else if((mRdHostRegza != null)&&(ci.keycode == DVD_TV_CHANGE_LINE_KEY)){
  	        //キー情報テキスト化
          	out.printf("%04x", ci.keycode);
          	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
      		return;
    	}else if((mRdHostRegza != null)&&(ci.keycode == DVD_TV_VOL_UP_KEY)){
            //キー情報テキスト化
        	out.printf("%04x", ci.keycode);
        	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
    		return;
    	}else if((mRdHostRegza != null)&&(ci.keycode == DVD_TV_VOL_DOWN_KEY)){
            //キー情報テキスト化
        	out.printf("%04x", ci.keycode);
        	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHostRegza);
    		return;
    	}else if((mRdHostRegza == null)&&(
    			(ci.keycode == DVD_TV_CH_UP_KEY)
    			||(ci.keycode == DVD_TV_CH_DOWN_KEY)
    			||(ci.keycode == DVD_TV_CHANGE_LINE_KEY)
    			||(ci.keycode == DVD_TV_VOL_UP_KEY)
    			||(ci.keycode == DVD_TV_VOL_DOWN_KEY))
    		){
    		return;
    	}
        
        //キー情報テキスト化
    	out.printf("%02x", ci.keycode);
    	mRdNet.remote("remote.htm?key=" + sw.toString(), mRdHost);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
		// Clears drawables across the whole main layout after super.onDestroy, then requests
		// garbage collection.
		cleanupView(findViewById(R.id.activity_remo_LinearLayout_main));//画像をnull
		System.gc();
	}
	
	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		
		setIntent(intent);
	}

	@Override
	protected void onPause(){
		super.onPause();
		
		/* UpdateInfo を停止 */
		isUpdate = false;
		
		// In demo mode no status or auto-chapter threads were started, so none are stopped.
		if(!m_isDemo){
			mRdNet.StopThreadStatus(mRdHost);
			mRdNet.stopAutoChapter2tagThread();
		}
		
		View currentView = vf.getCurrentView();//現在表示している画面ID取得
		// Finds the showing child's position in viewOrder; if no id matches, the previous
		// m_saveSelect is kept.
		for (int i = 0; i < viewOrder.length; i++) {
	    	if (currentView.getId() ==  viewOrder[i]) {//同一かチェック
	    		m_saveSelect = i;
	    	}
	    }
		
		//最後にフリッパーのアクションを保存(プリファレンスを利用)
		SharedPreferences.Editor editor = m_prefSTATE.edit();
		// The page index is stored under the recorder's MAC in the "STATE" preferences, so each
		// recorder remembers its own page; commit writes synchronously.
		editor.putInt(mRdHost.mac, m_saveSelect);
		editor.commit();
		
		// A nonzero finish_flag means the screen is already leaving, so the flipper and button
		// references are released here.
		if(finish_flag != 0){//既にキーダウンキーなどで遷移中
			vf.removeAllViews();
			vf = null;
			
			for (int i = 0; i < m_ib.length; i++) {
				m_ib[i] = null;
			}
			System.gc();
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Polling starts only outside demo mode; isUpdate is set before UpdateInfo so the new
		// thread's loop runs.
		if(!m_isDemo){
			mRdNet.StartThreadStatus(mRdHost);
			isUpdate = true;
			UpdateInfo();
		}
		
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("checkbox_autolock", false) == true){
			getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		//起動時にフリッパーのアクションを取り出す
		int curPos = m_prefSTATE.getInt(mRdHost.mac, 0);
		m_saveSelect = curPos;
	    vf.setDisplayedChild(curPos);
	    positionShow();
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		
		//画面の長辺が1024以上なら横固定、それ以外は縦固定
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		Configuration conf = getResources().getConfiguration();

		// A long side of at least 1024 pixels locks landscape, otherwise portrait. For example, a
		// portrait 800x1280 display has height 1280 ≥ 1024 and turns landscape, while a 480x800
		// phone stays portrait.
		int size = 1024;
		if ((disp.getHeight() >= size) && (conf.orientation == Configuration.ORIENTATION_PORTRAIT)
		  || (disp.getWidth() >= size) && (conf.orientation == Configuration.ORIENTATION_LANDSCAPE))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	@Override
	protected void onStop(){
		super.onStop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The host's gesture mode picks the detector. Returning true consumes ACTION_DOWN, which
		// keeps the rest of the touch sequence coming to this listener so flings and taps can be
		// recognised.
		if(!mRdHost.isGestureMode){
			m_clGestureDetector.onTouchEvent(event);
		} else {
			m_playGestureDetector.onTouchEvent(event);
		}
		
		return true;
	}
	
	/**
	 * Records the x position on ACTION_DOWN and reads it again on ACTION_UP; it always returns
	 * true.
	 */
	public boolean pageFlipWithSimpleAnimation(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			break;
		}
		return true;
	}
	
	final void positionShow(){
		View currentView = vf.getCurrentView();//現在表示している画面ID取得
	}


	private void initTitleViews(){}
	
	private void removeTitleViews(){}
	
	/**
	 * Reads the title and chapter data from the recorder and formats both numbers as three-digit
	 * zero-padded strings, e.g. chapter 12 becomes "012". It is called on the UI thread from the
	 * polling loop's posted runnables.
	 */
	final void updateTabletInfo(boolean en) {
		mRdNet.getTitleName(mRdHost);
		mRdNet.getChapName(mRdHost);
		int titleNo = mRdNet.getTitleNo(mRdHost);
		int chapNo  = mRdNet.getChapNo(mRdHost);
		final int iTitleNo = titleNo;
		final int iChapNo = chapNo;

		java.io.StringWriter sw;
		java.io.PrintWriter s;
		sw = new java.io.StringWriter();
		s = new java.io.PrintWriter(sw);
		s.printf("%03d", iTitleNo);
		final String consTitleNo = sw.toString();
		sw = new java.io.StringWriter();
		s = new java.io.PrintWriter(sw);
		s.printf("%03d", iChapNo);
		final String consChapNo = sw.toString();
	}
	
    /**
     * Attached as the tag of each bound button: item_no is its row in RES_BindKey and keycode is
     * the code onClick dispatches.
     */
    class ClickInfo {
        int item_no;
        int keycode;
    }
}
