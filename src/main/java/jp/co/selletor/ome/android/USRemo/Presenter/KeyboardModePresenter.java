/*
 * Backs a text-entry screen that sends key codes and typed text to an RdHost through RdNet, hides
 * the soft keyboard and starts speech recognition. onSend is the main path: it checks its input,
 * sends the text and then a DONE control code between setSingleThreadMode and
 * releaseSingleThreadMode, and closes the keyboard.
 */
package jp.co.selletor.ome.android.USRemo.Presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.speech.RecognizerIntent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import jp.co.selletor.ome.android.RZTagler.tag.RdHost;
import jp.co.selletor.ome.android.RZTagler.tag.RdNet;
import jp.co.selletor.ome.android.USRemo.Activity.BaseActivity;

public class KeyboardModePresenter extends BasePresenter {

	RdNet rdNet;

	RdHost rdHost;

	Handler handler;

	public KeyboardModePresenter(Context context, RdHost rdHost, RdNet rdNet) {
		super(context);
		this.rdHost = rdHost;
		this.rdNet = rdNet;
		handler = new Handler();
	}

	@Override
	public void init() {
	}

	@Override
	public void onStop() {
	}

	/****************************************
	 *
	 * Views
	 * 
	 ***************************************/
	public void onClose(IBinder token) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(token, 0);
	}

	public void onCommandSendSetKey(final String key) {
		rdNet.commandSendSetKey(rdHost, key);
	}

    /**
     * The context must be a BaseActivity, or the casts throw ClassCastException. The EditText is
     * handed to the activity before the recognizer starts with request code 10.
     */
    public void onRecognizer(EditText edit) {
        // 音声認識を行う
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "");
        ((BaseActivity)context).setRecognizeEditText(edit);
        ((BaseActivity)context).startActivityForResult(intent, 10);
    }

	public void onSend(EditText edit, IBinder token) {
		// With no host or empty text nothing is sent and the keyboard stays open.
		if (rdHost == null) {
			return;
		}
		if (edit.getText().length() == 0) {
			return;
		}
		// The text goes first and DONE after it, and the keyboard is hidden before single-thread
		// mode is released.
		rdNet.setSingleThreadMode();
		rdNet.commandSendSetTextBoxString(rdHost, edit.getText().toString());
		rdNet.commandSendSetTextBoxControlCode(rdHost, "DONE");
		onClose(token);// ＜＜ 閉じるする
		rdNet.releaseSingleThreadMode();

	}

}
