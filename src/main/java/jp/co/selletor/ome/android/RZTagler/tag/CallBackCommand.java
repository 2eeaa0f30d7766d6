/*
 * Callback that receives a command number, a success flag and a response body.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

/**
 * RdNetのコマンド結果を受け取るコールバック
 */
public interface CallBackCommand {
	void onCallBackCommandResult(int command, boolean result, String value);
}
