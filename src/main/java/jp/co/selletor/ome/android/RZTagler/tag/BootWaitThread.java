/*
 * Polls the recorder's boot state up to 20 times, 3 seconds apart, and reports the outcome to the
 * Handler: message 0 for a reply of "0" and message 3 for "5". Nothing is sent if all 20 polls
 * pass with neither reply.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.Handler;

class BootWaitThread extends Thread {
        public void run()
    {
    	int cnt = 20;
    	for(int i=0;i<cnt;i++){			
			String weblog = rdNet.remoteGetVal("remote.htm?key=40BF12", rdHost);	//起動状態取得
			// Newlines are stripped so the reply compares exactly against the single-character
			// codes.
			String modeNo = weblog.replaceAll("\\n", "");
			
			if(modeNo.equals("0")){
				//起動完了
				handler.sendEmptyMessage(0);
				break;
			}
			else if(modeNo.equals("4")){
				//起動中				
				Logger.d("Booting");
			}
			else if(modeNo.equals("5")){
				//停止中
				handler.sendEmptyMessage(3);	//エラー
				Logger.d("MODE:5");
				break;
			}
			
			try {
				sleep(3000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			
		}
    }
    final RdNet rdNet;
    final RdHost rdHost;
    final Handler handler;
    BootWaitThread(RdNet mgr, RdHost rhs, Handler handler){
    	this.rdNet = mgr;
    	this.rdHost = rhs;
    	this.handler = handler;
    }
}
