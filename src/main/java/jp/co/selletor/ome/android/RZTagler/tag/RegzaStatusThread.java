/*
 * Polls the host's status once a second through rdNet.httpRegzaStatus while
 * rdNet.isActiveRegzaStatusThread stays true, then clears rdhost.thread on exit. An interrupt
 * during the sleep does not end the loop; only clearing the flag does.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

class RegzaStatusThread extends Thread {
	final RdNet rdNet;
	final RdHost rdhost;

	RegzaStatusThread( final RdNet rdNet, final RdHost rdhost ){
		super();
		this.rdNet = rdNet;
		this.rdhost = rdhost;
	}

	@Override
	public void run(){
		while( rdNet.isActiveRegzaStatusThread == true ){
			rdNet.httpRegzaStatus( rdhost );
			try {
				sleep( 1000 );
			}catch( InterruptedException e) {
				e.printStackTrace();
			}
		}
		rdhost.thread = null;
	}
}
