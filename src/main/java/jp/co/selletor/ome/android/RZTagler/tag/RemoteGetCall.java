package jp.co.selletor.ome.android.RZTagler.tag;

import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Sends a GET under /remote/ and ignores the response. Errors are only printed, so the caller
 * never learns of a failure.
 */
class RemoteGetCall implements Callable<Void> {
	final RdNet rdNet;
	final RdHost rh;
	final String path;

	RemoteGetCall( final RdNet rdNet, final RdHost rh, final String path ){
		this.rdNet = rdNet;
		this.rh = rh;
		this.path = path;
	}

	@Override
	public Void call(){
		HttpClient httpClient = new DefaultHttpClient();
		HttpParams httpParams = httpClient.getParams();
		// Connecting and each read wait at most 10 seconds, so one call can block a pool thread
		// for about 20 seconds.
		HttpConnectionParams.setConnectionTimeout( httpParams, 10000 );
		HttpConnectionParams.setSoTimeout( httpParams, 10000 );

		// The cast assumes DefaultHttpClient. The credentials are offered to any host and realm.
		CredentialsProvider credentialsProvider =  ((AbstractHttpClient)httpClient).getCredentialsProvider();
		if( credentialsProvider != null ){
			credentialsProvider.setCredentials( AuthScope.ANY,
				new UsernamePasswordCredentials( rh.username, rh.password ) );
		}
		try{
			String url = new String( "http://" + rh.ip + ":" + rh.port + "/remote/" + path );
			Logger.d( "connect url=" + url );
			HttpGet httpGet = new HttpGet( url );
			HttpResponse response = httpClient.execute( httpGet );
			// ステータスコードは使用しない
			int httpStatus = response.getStatusLine().getStatusCode();
		}catch( Exception e ){
			e.printStackTrace();
		}
		return null;
	}
}
