/*
 * Portrait, title-less screen for typing text or sending fixed key codes to one host. init reads a
 * long "hostId" from the starting Intent, looks up that RdHost and passes it with a new RdNet to
 * KeyboardModePresenter. Every button handler delegates to the presenter: voice input, six fixed
 * key codes, send and close. Send and close both empty the field and finish the screen, and
 * onPause also empties it. onResume keeps the screen on unless auto-lock is enabled.
 */
package jp.co.selletor.ome.android.USRemo.Activity.Phone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdHostContentProviderClient;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;
import jp.co.selletor.ome.android.USRemo.Presenter.KeyboardModePresenter;
import jp.co.selletor.ome.android.USRemo.R;

public class KeyboardModeActivity extends BaseActivity {

	/**
	 * Assigned in init before setButton registers the handlers, so every handler finds it set.
	 */
	KeyboardModePresenter keyboardModePresenter;

	/*
	 * 端末情報を保持
	 */
	private RdHost rdHost;
	private RdNet rdNet;

	EditText mInputText;

	/**
	 * mInputText内のText削除
	 */
	private void clearEditText(){
		// Skips clearing when the field was never bound.
		if(mInputText != null) {
			mInputText.setText("");
		}
	}

	/**
	 * 初期化
	 */
	private void init(){
		/*
		 * <端末の特定>
		 * hostIdから端末情報を取得
		 */
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The starter must supply a long "hostId" extra; Bundle.getLong returns 0 for a missing
		// key.
		long hostId = bundle.getLong("hostId");
		rdHost =  new RdHostContentProviderClient(this).searchRdHostById(hostId);
		rdNet = new RdNet();

		// Built after the host lookup so the presenter receives the resolved RdHost.
		keyboardModePresenter = new KeyboardModePresenter(this,rdHost,rdNet);

		// Bound before setButton because the voice and send handlers pass this field to the
		// presenter.
		mInputText = (EditText)findViewById(R.id.ime_text);

		/*
		 * 各ボタンに機能を割り振っていく
		 */
		setButton();

		/*
		 * 初めからキーボードを出す
		 */
		getWindow().setSoftInputMode(
		       WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

	}

	/**
	 * ボタンと機能を紐つけ
	 */
	private void setButton(){

		//Voice入力
		((ImageButton)findViewById(R.id.imeButton)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				keyboardModePresenter.onRecognizer(mInputText);
			}
		});

		//Close
		((Button)findViewById(R.id.closetitle)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {

						((EditText)findViewById(R.id.ime_text)).setText("");
						// The text is emptied first, then the button's window token goes to the
						// presenter before the screen closes.
						keyboardModePresenter.onClose( v.getWindowToken());
						finish();
					}
				});

		//各キーボタン: キーコードを送信する
		((ImageButton)findViewById(R.id.imeScanUp)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Integer.toHexString gives lowercase digits with no "0x" prefix, e.g.
						// 0x40BF73 becomes "40bf73"; the other key buttons follow the same pattern
						// with their own codes.
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF73));
					}
		});
		((ImageButton)findViewById(R.id.imeScanDown)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF74));
					}
				});

		((ImageButton)findViewById(R.id.imeScanLeft)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF75));
					}
				});

		((ImageButton)findViewById(R.id.imeScanRight)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF76));
					}
				});

		((ImageButton)findViewById(R.id.imeContDec)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF37));
					}
				});

		((ImageButton)findViewById(R.id.imeContBack)).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboardModePresenter.onCommandSendSetKey(Integer.toHexString(0x40BF36));
					}
				});


		//入力ボタンを押すと、文字列をTVに送信する。
		((ImageButton)findViewById(R.id.imeSend)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is emptied only after onSend has been given it and the window token,
				// and then the screen closes.
				keyboardModePresenter.onSend(mInputText,v.getWindowToken());
				mInputText.setText("");
				finish();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestFeature has to run before setContentView; Android throws an
		// AndroidRuntimeException if it is called afterwards.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.phone_cmn_dialog_keyboard_mode);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// init runs after setContentView because it looks up views from the inflated layout.
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 自動ロック設定が無効なら画面を点灯したままにする
	    final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		if (!sharedPrefs.getBoolean("checkbox_autolock", false)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

	}

	/**
	 * onPause()時に入力テキストをクリア
	 */
	public void onPause() {
	    // Emptying the field on every pause means typed text is not kept when the user leaves and
	    // returns.
	    clearEditText();
	    super.onPause();
	}
}
