/*
 * Listens on UDP port 1185 for search replies, builds an RdHost from each one and looks up its
 * MAC, stopping when that MAC equals the one it was given. On a match it sends message 1 carrying
 * the host as Bundle extras, clears rdNet.isActive_searchQueryThread under rdNet.LockObj and
 * closes both sockets. Clearing the flag lets SearchBroadcastThread end without its timeout
 * message. Closing m_searchQueryThread_ds from elsewhere makes receive throw, which ends this
 * thread without a message.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

class SearchReplyThread extends Thread {
        public void run()
    {
    	// DatagramPacket truncates replies longer than 62 bytes; the name copy below reads up to
    	// byte 44.
    	byte[]     buf = new byte[64-2];
    	
    	boolean doExit = false;

    	try {
            // The socket is stored in rdNet so SearchBroadcastThread can close it to stop this
            // loop.
            rdNet.m_searchQueryThread_ds = new DatagramSocket(1185);
            
            while (true) {
            	// パケット受信
                DatagramPacket dp =
                    new DatagramPacket(buf, buf.length);
                try {
                    rdNet.m_searchQueryThread_ds.receive(dp);
                }catch (IOException e) {    // ソケットが閉じられた場合などに発生
                	doExit = true;
				}finally{
					if(doExit && rdNet.m_searchQueryThread_ds!=null){
				    	rdNet.m_searchQueryThread_ds.close();
				    }
                }
                if(doExit){
                	return;
                }
            	byte[] bytes = dp.getData();
            	
            	byte[] bName = new byte[32];
            	// The 32-byte name field starts at offset 13, covering bytes 13 through 44.
            	System.arraycopy(bytes, 12+1, bName, 0, bName.length);
            	
            	RdHost rdh = new RdHost();            	
            	// Byte 0 selects the type: 0x10 gives 0, 0x20 gives 1 and 0x30 gives 3, while any
            	// other value leaves RdHost's default.
            	if( bytes[0] == 0x10){
                	rdh.type = 0;
                } 
                if( bytes[0] == 0x20){
                	rdh.type = 1;
                }
                if( bytes[0] == 0x30){
                	rdh.type = 3;
                }
                rdh.name = rdNet.decode_name(bName);
                rdh.isAlive = true;
                // InetAddress.toString puts a slash before the address, and the next line removes
                // it.
                rdh.ip = dp.getAddress().toString();
                if(rdh.ip!=null)
                	rdh.ip = rdh.ip.replace("/", "");
                // The MAC comes from the ARP table by the reply's IP, as QueryReplyThread takes it.
                rdh.mac = rdNet.getMac(rdh.ip);
                
                if(rdh.mac == null){
                	if( (bytes[1] & 0x80) == 0){
                		// While the ARP table holds no MAC for the host, a query is sent directly to
                		// it when bit 0x80 of byte 1 is clear.
                		rdNet.send_query_packet(rdh.type, rdh.ip, false);
                	}
                }
                else if (rdh.mac.equals(mac)) {
                	// Matching is exact string equality against the mac passed to the constructor.
                	Message message = new Message();
                	Intent i = new Intent();
                	RdNet.putIntentRdHost(i, rdh);
                	message.setData(i.getExtras());
                	message.what = 1;
                	handler.sendMessage(message);
                	
                	//目的の機器が見つかったので処理終了
		            synchronized(rdNet.LockObj)
					{
						rdNet.isActive_searchQueryThread = false;
					    // Clearing the flag and closing mQueryThread_ds happen under the same lock
					    // the broadcast thread checks.
					    rdNet.mQueryThread_ds.close();
					}
					rdNet.m_searchQueryThread_ds.close();
                	break;
                }
            }
      	
    	} catch (Exception e) {
    	// どこかでエラーが発生した
    		e.printStackTrace();
            // Any other failure closes mQueryThread_ds but sends no message and leaves the active
            // flag unchanged.
            if( rdNet.mQueryThread_ds != null ){
            	rdNet.mQueryThread_ds.close();
            }
    	}
    }
    final RdNet rdNet;
    final String mac;
    final Handler handler;
    SearchReplyThread(RdNet mgr, String str, Handler handler){
    	this.rdNet = mgr;
    	this.mac = str;
    	this.handler = handler;
    }
}
