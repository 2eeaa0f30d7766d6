package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import org.apache.http.HttpEntity;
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

class HttpGetCall implements Callable<Void> {
	final RdNet rdNet;
	final RdHost rh;
	final String path;
	final CallBackCommand callback;
	final int command;

	HttpGetCall( final RdNet rdNet, final RdHost rh, final String path, final CallBackCommand callback, final int command ){
		this.rdNet = rdNet;
		this.rh = rh;
		this.path = path;
		this.callback = callback;
		this.command = command;
	}

	@Override
	public Void call(){
		HttpClient httpClient = new DefaultHttpClient();
		HttpParams params = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout( params, 10000 );
		HttpConnectionParams.setSoTimeout( params, 10000 );

		CredentialsProvider credentialsProvider =  ((AbstractHttpClient)httpClient).getCredentialsProvider();
		if (credentialsProvider != null) {
			credentialsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(rh.username,
						rh.password));
		}
		HttpResponse response  = null;
		try{
			String url = new String( "http://" + rh.ip + ":" + rh.port + path );
			HttpGet httpGet = new HttpGet( url );

			response = httpClient.execute( httpGet );
			String info = "RdNet#commandHttpGet Status:" + response.getStatusLine().getStatusCode();
			if( response == null ) return null;
	    }catch( Exception e ){
			e.printStackTrace();
			// Returning right after reporting the error keeps the body-reading step below from
			// running when no response was obtained.
			rdNet.commandResultError( callback, command );
			return null;
	    }

		HttpEntity resEntity = response.getEntity();

		InputStream in;
		// An entity whose content cannot be provided (IllegalStateException) and a failed read
		// (IOException) are both reported as an error, so the caller gets either the body or an
		// error for this command.
		try{
			in = resEntity.getContent();
			String retval = RdNet.inputStreamToString(in);

			String info = "RdNet#commandHttpGet retval:" + retval;
			rdNet.commandResult( callback, command, retval );

			in.close();
		}catch( IllegalStateException e ){
			e.printStackTrace();
			rdNet.commandResultError( callback, command );
		}catch( IOException e ){
			e.printStackTrace();
			rdNet.commandResultError( callback, command );
		}

		return null;
	}
}
