/*
 * Sends a single pause command to the given recorder when run, so the call can be posted to
 * another thread.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

class PauseRunnable implements Runnable {
    public void run() {
        rdNet.pause(rdHost);
    }
    final RdNet rdNet;
    final RdHost rdHost;
    PauseRunnable(RdNet mgr, RdHost rdh){
    	rdNet = mgr;
    	rdHost = rdh;
    }

}
