/*
 * Steps a host toward a target media: up to 10 times it reads the current media type and, while it
 * differs from targetMedia, sends remote action cmdOptionPlayer and waits 500 ms. It stops early
 * on a match or an interrupt.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

class MediaSwitchThread extends Thread {
	final RdNet rdNet;
	final RdHost rdhost;
	final String targetMedia;

	MediaSwitchThread( final RdNet rdNet, final RdHost rdhost, final String targetMedia ){
		super();
		this.rdNet = rdNet;
		this.rdhost = rdhost;
		this.targetMedia = targetMedia;
	}

	@Override
	public void run(){
		for( int i=0; i < 10; i++ ){
			try{
				String media = rdNet.syncGetMediaType( rdhost );
				if( media != null && media.equals( targetMedia ) )
					break;

				final int	cmdOptionPlayer		= 33;
				rdNet.remoteAction( rdhost, cmdOptionPlayer );
				sleep( 500 );
			}catch( InterruptedException e ){
				e.printStackTrace();
				break;
			}
		}
	}
}
