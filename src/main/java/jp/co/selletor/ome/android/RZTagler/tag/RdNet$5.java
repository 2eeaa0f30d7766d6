package jp.co.selletor.ome.android.RZTagler.tag;

/**
 * Pauses the given host when run.
 */
class RdNet$5 implements Runnable {
    public void run() {
        rdNet.pause(rdHost);
    }
    final RdNet rdNet;
    final RdHost rdHost;
    RdNet$5(RdNet mgr, RdHost rdh){
    	rdNet = mgr;
    	rdHost = rdh;
    }

}
