/*
 * Performs one HTTPS GET against a host for RdNet and reports the outcome through RdNet's result
 * callbacks. Compared with the plain HTTP call, it uses 5-second connect and read timeouts and
 * first sets the host's portSSL to "4430". It registers an https scheme on that port, backed by
 * RdSSLSocketFactory, in this call's own client. The request then runs with a per-request context
 * and the host's credentials. The body, read into a string, goes to commandResult, and any failure
 * while setting up, sending or reading goes to commandResultError with the same callback and
 * command.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.Callable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class HttpsGetCall implements Callable<Void> {
	final RdNet rdNet;
	final RdHost rh;
	final String path;
	final CallBackCommand callback;
	final int command;

	HttpsGetCall( final RdNet rdNet, final RdHost rh, final String path, final CallBackCommand callback, final int command ){
		this.rdNet = rdNet;
		this.rh = rh;
		this.path = path;
		this.callback = callback;
		this.command = command;
	}

	@Override
	public Void call(){
		HttpClient	httpClient;
		HttpParams		httpParams;

		//接続待ちタイムアウト（ミリ秒）
		int TIMEOUT_CONNECTION = 5000;
		//通信待ちタイムアウト（ミリ秒）
		int TIMEOUT_SOCKET = 5000;

		httpClient = new DefaultHttpClient();
		httpParams = httpClient.getParams();

		HttpConnectionParams.setConnectionTimeout( httpParams, TIMEOUT_CONNECTION );
		HttpConnectionParams.setSoTimeout( httpParams, TIMEOUT_SOCKET );

		// This writes the shared RdHost object, so after any HTTPS call its portSSL reads "4430"
		// for every other user of the same host.
		rh.portSSL = "4430";

		HttpResponse response = null;

		try{
			KeyStore trustStore = KeyStore.getInstance( KeyStore.getDefaultType() );
			// Loading with null initializes an empty key store, which is passed to
			// RdSSLSocketFactory.
			trustStore.load(null, null);
			SSLSocketFactory sf = new RdSSLSocketFactory( trustStore );
			sf.setHostnameVerifier( SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER );
			// parseInt turns "4430" into 4430; the scheme port and the URL below both read
			// rh.portSSL, so they stay in step.
			Scheme https = new Scheme( "https", sf, Integer.parseInt( rh.portSSL ) );
			
			HttpContext localContext = new BasicHttpContext();
			// The scheme is registered on the client created for this call only, so it affects
			// only this request.
			httpClient.getConnectionManager().getSchemeRegistry().register( https );
			
			// These per-request attributes ask for HTTP/1.1, turn off Expect: 100-continue, and
			// set UTF-8 as the content charset for this execution only.
			localContext.setAttribute( "http.protocol.version", HttpVersion.HTTP_1_1 );
			localContext.setAttribute( "http.protocol.expect-continue", false );
			localContext.setAttribute( "http.protocol.content-charset", "UTF-8" );
			
			CredentialsProvider credentialsProvider = ( (AbstractHttpClient)httpClient ).getCredentialsProvider();
			if( credentialsProvider != null ){
				Credentials user = new UsernamePasswordCredentials( rh.username, rh.password );
				credentialsProvider.setCredentials( AuthScope.ANY, user );
			}

			String url = new String( "https://" + rh.ip + ":" + rh.portSSL + path );
			HttpGet httpGet = new HttpGet( url );
			response = httpClient.execute( httpGet, localContext );

			String info = "RdNet#commandHttpsGet Status:" + response.getStatusLine().getStatusCode();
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
		// An entity whose content cannot be provided and a failed read are both reported as an
		// error, so the caller gets either the body or an error for this command.
		try{
			in = resEntity.getContent();
			String retval = RdNet.inputStreamToString(in);
			
			String info = "RdNet#commandHttpsGet retval:" + retval;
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
