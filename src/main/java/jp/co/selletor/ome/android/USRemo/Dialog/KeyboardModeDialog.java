/*
 * Shows a text-entry dialog with the soft keyboard always up, and hands typed text, voice input
 * and six fixed remote keys to a KeyboardModePresenter built in the constructor from the context,
 * RdHost and RdNet. Send passes the text field to the presenter, then clears it and dismisses the
 * dialog. Close clears the field, passes the window token to the presenter and dismisses the
 * dialog. The field is also emptied in onStop, and setText and clearEditText let callers fill or
 * empty it from outside.
 */
package jp.co.selletor.ome.android.USRemo.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.R;
import jp.co.selletor.ome.android.USRemo.Presenter.KeyboardModePresenter;

/**
 * キーボードモードクラス
 *
 */
public class KeyboardModeDialog extends Dialog {

	/**
	 * The ime_text field, found once in onCreate; clearEditText, onStop and setText look it up
	 * again by id instead of using this field.
	 */
	EditText mInputText;
	/**
	 * Window width in pixels, set in onCreate from the display metrics.
	 */
	private int mWindowWidth = 0;
	/**
	 * Built in the constructor, so it exists before onCreate wires the buttons to it.
	 */
	KeyboardModePresenter keyboardModePresenter;

	/**
	 * コンストラクタ
	 *
	 * @param context
	 *            コンテキスト
	 * @param rdNet
	 *            RZTaglerのRdNetクラス
	 * @param rdHost
	 *            RZTaglerのRdHostクラス
	 */
	public KeyboardModeDialog(Context context, RdHost rdHost, RdNet rdNet) {
		super(context);
		keyboardModePresenter = new KeyboardModePresenter(context, rdHost,
				rdNet);
	}

	/**
	 * 編集テキストのクリア
	 */
	public void clearEditText() {
		// Looks the field up in the layout set in onCreate, so it is meant to be called after the
		// dialog has been created.
		EditText edittext = (EditText) findViewById(R.id.ime_text);
		edittext.setText("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// タイトルを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_custom);
		mInputText = (EditText) findViewById(R.id.ime_text);
		mWindowWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		// The field takes 90% of the display width, truncated to an int: a display 1080 pixels
		// wide gives 972.
		mInputText.setWidth((int) (mWindowWidth * 0.90));
		// 音声認識
		ImageButton voiceButton = (ImageButton) findViewById(R.id.imeButton);
		voiceButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the field itself, not its current text, to the presenter.
				keyboardModePresenter.onRecognizer(mInputText);
			}
		});

		// クローズボタン
		Button closetitle = (Button) findViewById(R.id.closetitle);
		closetitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the field before the presenter gets the window token and the dialog
				// closes, so typed text does not carry over to the next showing.
				EditText edittext = (EditText) findViewById(R.id.ime_text);
				edittext.setText("");
				keyboardModePresenter.onClose(v.getWindowToken());
				dismiss();
			}
		});

		// リモコンボタン設定
		// 上
		ImageButton kbImeScanUp = (ImageButton) findViewById(R.id.imeScanUp);
		kbImeScanUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each of the six remote buttons sends one fixed code, which Integer.toHexString
				// formats as lowercase hex with no prefix.
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF73));
			}
		});

		// 下
		ImageButton kbImeScanDown = (ImageButton) findViewById(R.id.imeScanDown);
		kbImeScanDown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF74));
			}
		});

		// 左
		ImageButton kbImeScanLeft = (ImageButton) findViewById(R.id.imeScanLeft);
		kbImeScanLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF75));
			}
		});

		// 右
		ImageButton kbImeScanRight = (ImageButton) findViewById(R.id.imeScanRight);
		kbImeScanRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF76));
			}
		});

		// 決定
		ImageButton kbContDec = (ImageButton) findViewById(R.id.imeContDec);
		kbContDec.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF37));
			}
		});

		// 戻る
		ImageButton kbContBack = (ImageButton) findViewById(R.id.imeContBack);
		kbContBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				keyboardModePresenter.onCommandSendSetKey(Integer
						.toHexString(0x40BF36));
			}
		});

		// 送信
		Button kbSend = (Button) findViewById(R.id.imeSend);
		kbSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onSend gets the field before it is cleared, so the typed text is still in it
				// when the presenter is called.
				keyboardModePresenter.onSend(mInputText, v.getWindowToken());
				mInputText.setText("");
				dismiss();
			}
		});
		// このダイアログで、ソフトキーボードを常に表示する
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	@Override
	protected void onStop() {
		// Clearing here empties the field whenever the dialog stops, even if it was left without
		// Send or close.
		super.onStop();
		// クリア
		EditText edittext = (EditText) findViewById(R.id.ime_text);
		edittext.setText("");
	}

	/**
	 * テキストのセット
	 *
	 * @param text
	 *            設定テキスト
	 */
	public void setText(String text) {
		EditText edittext = (EditText) findViewById(R.id.ime_text);
		edittext.setText(text);
		// Moves the cursor to the end of the new text; text must not be null, since its length is
		// read.
		edittext.setSelection(text.length());
	}

}
