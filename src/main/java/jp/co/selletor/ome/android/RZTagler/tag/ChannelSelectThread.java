/*
 * Sends a channel change to a host on its own thread: with RdNet held in single-thread mode, it
 * enters number-input mode, keys in the channel's three digits one by one, presses enter, and then
 * selects a branch if one is requested.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

class ChannelSelectThread extends Thread {
	final RdNet rdNet;
	final RdHost rdhost;
	final ChannelClass channel;
	final int count;

	ChannelSelectThread( final RdNet rdNet, final RdHost rdhost, final ChannelClass channel, final int count ){
		super();
		this.rdNet = rdNet;
		this.rdhost = rdhost;
		this.channel = channel;
		this.count = count;
	}

	@Override
	public void run(){
		rdNet.setSingleThreadMode();

		rdNet.channelNumberInput( rdhost );

		String s = channel.get_ch_3digits();
		// Each character becomes its digit by subtracting '0', so "041" sends 0, 4, then 1; the
		// string needs at least three characters.
		for( int i=0; i<3; i++ )
			rdNet.number( rdhost, (int)(s.charAt(i)-'0') );

		rdNet.enter( rdhost );

		if( count > 0 )
		rdNet.selectBranch( rdhost, channel, count );

		rdNet.releaseSingleThreadMode();
	}
}
