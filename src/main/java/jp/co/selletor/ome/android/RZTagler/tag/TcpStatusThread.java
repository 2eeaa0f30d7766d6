/*
 * Keeps rdHost.status current by opening a fresh TCP connection to port 1048 of rdHost.ip about
 * once a second, reading one block and decoding it into the status. The thread sets
 * rdNet.isActiveStatusThread itself on start, so another thread stops it by clearing that flag.
 * The flag is checked only between reads. When the loop ends for any reason, the finally block
 * closes the socket and marks the status inactive.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;

class TcpStatusThread extends Thread {
    public void run() {
    		// A new RdStatus replaces any earlier one, so code holding the old object sees no
    		// further updates.
    		rdHost.status = new RdStatus();
    	
            byte[] send_packet = {0x10, 0x48};
            byte[] recvBuffer = new byte[4096];
            rdNet.isActiveStatusThread = true;
            
            InputStream  is = null;
            OutputStream os = null;
            try {
            	// 1秒ごとに接続し直してステータスを受信する
            	while(rdNet.isActiveStatusThread){
                    rdHost.socket = new Socket(rdHost.ip,1048);
                    // A timeout of 0 lets read block until data arrives or the peer closes, so
                    // clearing the flag takes effect only after that.
                    rdHost.socket.setSoTimeout(0);
                    is = rdHost.socket.getInputStream();
                    os = rdHost.socket.getOutputStream();
                    
                    // Each connection gets one read, so only what arrives in it, up to 4096 bytes,
                    // is decoded.
                    int readSize = is.read(recvBuffer);
                    if(readSize>=0){
                    
                    	// The command is the big-endian int at bytes 4 to 7, ByteBuffer's default
                    	// order; bytes 00 00 00 05 there give 5.
                    	int command = ByteBuffer.wrap(recvBuffer).getInt(4);
    	     
                        // Holding the status monitor keeps isActive and the decoded fields
                        // changing together for readers that synchronize on the same object.
                        synchronized(rdHost.status){
                        	rdHost.status.isActive = true;               
                        	rdNet.decode_packet(command, recvBuffer, rdHost.status,readSize);                        	
                        }
                    }else{
                    	// read returns -1 when the device closes without sending, which ends the
                    	// thread.
                    	break;
                    }
	                      	 
                    if(rdHost.socket!=null){
                    	rdHost.socket.close();
                    	rdHost.socket = null;
                    }
                    if(is!=null){
                    	is.close();
                    	is = null;
                    }               
                    if(os!=null){
                    	os.close();
                    	os = null;
                    }
                  
                    // An InterruptedException here falls to the outer catch and also ends the
                    // loop.
                    sleep(1000);
                }
            }catch(Exception e){
            	e.printStackTrace();
            }finally{
            	try {
            		if(rdHost.socket!=null){
                    	rdHost.socket.close();
                    	rdHost.socket = null;
                    }
            		if(is!=null) is.close();
            		if(os!=null) os.close();
            		synchronized(rdHost.status){
		            	rdHost.status.isActive = false;
				    }
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
    }
    final RdNet rdNet;
    final RdHost rdHost;
    TcpStatusThread(RdNet mgr, RdHost rdh){
    	rdNet = mgr;
    	rdHost = rdh;
    }

}
