/*
 * Listens on UDP port 1185 for discovery packets and builds an RdHost from each one, taking its
 * type from byte 0, its name from the 32 bytes at offset 13, and its IP and MAC from the sender.
 * Hosts are matched by MAC under a lock on rdNet.mHostList. A known host is refreshed in place and
 * the handler gets message 0, while an unknown host is sent to the handler as message 1 with the
 * host in the bundle. The socket lives in rdNet.mQueryThread_ds, so closing it from another thread
 * makes receive throw and ends the loop.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Iterator;

class QueryReplyThread extends Thread {
	final RdNet rdNet;
	final Handler handler;

	QueryReplyThread( final RdNet rdNet, final Handler handler ){
		super();
		this.rdNet = rdNet;
		this.handler = handler;
	}

	@Override
	public void run(){
		// One buffer is reused for every packet; receive cuts longer datagrams to 62 bytes, and
		// the name field read below ends at byte 45.
		byte command[] = new byte[ 62 ];
		boolean destroyFlug = false;
		try{
			rdNet.mQueryThread_ds = new DatagramSocket( 1185 );
			while( true ){
				DatagramPacket dp = new DatagramPacket( command, command.length );
				try{
					rdNet.mQueryThread_ds.receive( dp );
				}catch( IOException e ){
					destroyFlug = true;
					if( rdNet.mQueryThread_ds != null )
						rdNet.mQueryThread_ds.close();
				}finally{
					if( destroyFlug && rdNet.mQueryThread_ds != null )
						rdNet.mQueryThread_ds.close();
				}
				// A failed receive, including one caused by the socket being closed elsewhere,
				// ends the thread after the socket is closed.
				if( destroyFlug )
					break;

				// getData returns the shared buffer itself, so every field has to be copied out
				// before the next receive.
				byte[] pk = dp.getData();

				byte[] h_name = new byte[ 32 ];
				System.arraycopy(pk, 13, h_name, 0, h_name.length );

				RdHost rdHost = new RdHost();

				// If byte 0 is none of 0x10, 0x20 or 0x30, type keeps the value it has in a new
				// RdHost.
				if( pk[ 0 ] == 0x10 ) rdHost.type = 0;	//STB
				if( pk[ 0 ] == 0x20 ) rdHost.type = 1;	//HDD
				if( pk[ 0 ] == 0x30 ) rdHost.type = 3;	//REGZA

				rdHost.name	= rdNet.decode_name( h_name );
				rdHost.isAlive	= true;
				rdHost.ip		= dp.getAddress().toString();
				if( rdHost.ip != null )	rdHost.ip = rdHost.ip.replace("/","");

				//ホストのIPアドレスから　MACアドレスをとってくる
				rdHost.mac = rdNet.getMac( rdHost.ip );

				// Without a MAC the host is neither matched nor reported; a query packet goes back
				// to that address only when bit 0x80 of byte 1 is clear.
				if( rdHost.mac == null ) {

					//パケットヘッダ 1byte 目
					//0x80 query packet
					//0x81 query reply packet
					if ( ( ( pk[ 1 ] & 0x80 ) == 0x00 ) )
						rdNet.send_query_packet(rdHost.type, rdHost.ip, false);

					continue;
				}

				//リストから同リージョンのMACアドレスを検索する
				boolean mac_find_flg = false;
				synchronized( rdNet.mHostList ) {
					Iterator<RdHost> iter = rdNet.mHostList.iterator();
					while( iter.hasNext() ) {

						RdHost rt = iter.next();
						// Entries with an empty MAC are skipped; every entry whose MAC matches is
						// updated, and the handler gets one message 0 per match.
						if( ( !rt.mac.equals("") ) && rt.mac.equals( rdHost.mac ) ) {

							//MACアドレスが見つかり、すでにListに存在する場合は即更新する
							mac_find_flg = true;
							rt.ip = rdHost.ip;
							rt.type = rdHost.type;
							rt.isAlive = true;
							handler.sendEmptyMessage( 0 );

						}
					}

					if( mac_find_flg == false ) {

						//リストに存在しない場合　
						if( !rdHost.mac.equals("") ) {

							Message msg = new Message();
							Intent intent = new Intent();
							RdNet.putIntentRdHost( intent, rdHost );
							Bundle eb = intent.getExtras();
							msg.setData( eb );
							msg.what = 1;
							//新たに追加されたホストとして更新する
							handler.sendMessage( msg );
						}
					}
				}
			}
		}catch( Exception e ){
			// Setup failures such as port 1185 already being bound also end the thread, after the
			// socket is closed if it was opened.
			e.printStackTrace();
			if( rdNet.mQueryThread_ds != null ) rdNet.mQueryThread_ds.close();
		}
	}
}
