/*
 * Performs one HTTPS POST against a host for RdNet and reports the outcome through RdNet's result
 * callbacks. Compared with the plain HTTP POST, it uses 5-second connect and read timeouts and
 * first sets the host's portSSL to "4430". It registers an https scheme on that port, backed by
 * RdSSLSocketFactory, in this call's own client. reqParams, when present, is sent as a UTF-8
 * URL-encoded form body under a per-request context with the host's credentials. The body, read
 * into a string, goes to commandResult, and any failure while setting up, sending or reading goes
 * to commandResultError with the same callback and command.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

class HttpsPostCall implements Callable<Void> {
	final RdNet rdNet;
	final RdHost rh;
	final String path;
	/**
	 * Raw map of form fields; every key and value is cast to String when the body is built.
	 */
	final HashMap reqParams;
	final CallBackCommand callback;
	final int command;

	HttpsPostCall( final RdNet rdNet, final RdHost rh, final String path, final HashMap reqParams, final CallBackCommand callback, final int command ){
		this.rdNet = rdNet;
		this.rh = rh;
		this.path = path;
		this.reqParams = reqParams;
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

			CredentialsProvider credentialsProvider = ((AbstractHttpClient)httpClient).getCredentialsProvider();
			if( credentialsProvider != null ){
				Credentials user = new UsernamePasswordCredentials( rh.username, rh.password );
				credentialsProvider.setCredentials( AuthScope.ANY, user );
			}

			String url = new String( "https://" + rh.ip + ":" + rh.portSSL + path );
			HttpPost httpPost = new HttpPost( url );
			// With null reqParams the POST goes out with no body; otherwise each map entry becomes
			// one form field.
			if( reqParams != null ){
				List<NameValuePair> post = new ArrayList<>();
				Iterator iterator = reqParams.entrySet().iterator();
				while( iterator.hasNext() ) {
					// A key or value that is not a String throws ClassCastException here, which
					// the outer catch reports as an error for this command.
					Map.Entry entry = (Map.Entry) iterator.next();
					post.add( new BasicNameValuePair( (String)entry.getKey(), (String)entry.getValue() ) );
				}
				// Fields are URL-encoded as UTF-8, so an entry name with value "a b" becomes
				// name=a+b; field order follows the HashMap's iteration order.
				UrlEncodedFormEntity entity_value = new UrlEncodedFormEntity( post, "UTF-8" );
				httpPost.setEntity( entity_value );
			}

			response = httpClient.execute( httpPost, localContext );

			String info = "RdNet#commandHttpsPost Status:" + response.getStatusLine().getStatusCode();
			if( response == null ) return null;
		}catch( Exception e ){
			e.printStackTrace();
			rdNet.commandResultError( callback, command );
			// Returning right after reporting the error keeps the body-reading step below from
			// running when no response was obtained.
			return null;
		}

		HttpEntity resEntity = response.getEntity();

		InputStream in;
		// An entity whose content cannot be provided and a failed read are both reported as an
		// error, so the caller gets either the body or an error for this command.
		try{
			in = resEntity.getContent();
			String retval = RdNet.inputStreamToString( in );

			String info = "RdNet#commandHttpsPost retval:" + retval;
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
