/*
 * Searches for a recorder by broadcasting query packets and Wake-on-LAN packets every 3 seconds.
 * It stops when SearchReplyThread clears rdNet.isActive_searchQueryThread or when the round limit
 * is reached. That flag and rdNet.m_searchQueryThread_ds are shared with the reply thread under
 * rdNet.LockObj. If the flag is still set at the end, this thread closes the reply socket and
 * sends message 2.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.Handler;

class SearchBroadcastThread extends Thread {
        public void run()
    {
		int cnt = 20;
    	// 3秒間隔で検索パケットとWakeOnLanを最大20回送る
    	while(rdNet.isActive_searchQueryThread)
		{
    		// An empty m_BroadCastAddr falls back to the limited broadcast address.
    		if(RdNet.m_BroadCastAddr.equals("")){
				rdNet.broadcast_query_packet_us_tv("255.255.255.255");
				rdNet.broadcast_query_packet_us_rd("255.255.255.255");
    		}else{
				rdNet.broadcast_query_packet_us_tv(RdNet.m_BroadCastAddr);
				rdNet.broadcast_query_packet_us_rd(RdNet.m_BroadCastAddr);
    		}
			 
			// The count is checked after sending, so 20 query rounds go out but only 19 wake-up
			// packets.
			if(--cnt == 0){
				break;
			}
			try {
				sleep(3000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			//ParseMac
			if(rdHost.mac!=null)
				rdHost.mac = rdHost.mac.toUpperCase();
			String mac = rdHost.mac;
			if(rdHost.mac!=null && rdHost.mac.length() == 17){
				// "00:1a:2b:3c:4d:5e" becomes "00-1A-2B-3C-4D-5E". A 12-character form such as
				// "001A2B3C4D5E" gets hyphens every two characters, and any other length is passed
				// on unchanged.
				mac = rdHost.mac.replaceAll(":", "-");			
			}else if(rdHost.mac!=null && rdHost.mac.length() == 12){
				mac = rdHost.mac.substring(0, 2)+"-"+
					rdHost.mac.substring(2, 4)+"-"+
					rdHost.mac.substring(4, 6)+"-"+
					rdHost.mac.substring(6, 8)+"-"+
					rdHost.mac.substring(8, 10)+"-"+
					rdHost.mac.substring(10, 12);
			}
			
			//Mac形式確認
			if(mac == null){
				// This break leaves the active flag set unless the reply thread cleared it
				// meanwhile, so message 3 is normally followed by message 2 below.
				handler.sendEmptyMessage(3);
				break;
			}
			
			new WakeOnLan(mac,rdHost.broadcast);		/* WakeUp送信 */
		}
    	boolean doExit = false;

	    synchronized(rdNet.LockObj)
		{
	    	// Checking under LockObj keeps this thread from closing the socket after the reply
	    	// thread has cleared the flag on a match.
	    	if(rdNet.isActive_searchQueryThread){
				if(rdNet.m_searchQueryThread_ds != null){
		                	rdNet.m_searchQueryThread_ds.close();
		    	}
	    		doExit = true;
	    	}
		}

		if(doExit){
			handler.sendEmptyMessage(2);			
		}
    }
    final RdNet rdNet;
    final RdHost rdHost;
    final Handler handler;
    SearchBroadcastThread(RdNet mgr, RdHost rhs, Handler handler){
    	this.rdNet = mgr;
    	this.rdHost = rhs;
    	this.handler = handler;
    }
}
