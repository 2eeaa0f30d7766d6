package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class HttpPostCall implements Callable<Void> {
	final RdNet rdNet;
	final RdHost rh;
	final String path;
	/**
	 * Raw map of form fields; every key and value is cast to String when the body is built.
	 */
	final HashMap reqParams;
	final CallBackCommand callback;
	final int command;

	HttpPostCall( final RdNet rdNet, final RdHost rh, final String path, final HashMap reqParams, final CallBackCommand callback, final int command ){
		this.rdNet = rdNet;
		this.rh = rh;
		this.path = path;
		this.reqParams = reqParams;
		this.callback = callback;
		this.command = command;
	}

	@Override
	public Void call(){
		HttpClient httpClient = new DefaultHttpClient();
		HttpParams params = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);

		CredentialsProvider credentialsProvider =  ((AbstractHttpClient)httpClient).getCredentialsProvider();
		if (credentialsProvider != null) {
			credentialsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(rh.username,
							rh.password));
		}

		HttpResponse response  = null;
		try{
			String url = new String( "http://"+rh.ip+":"+rh.port+path );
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
					post.add(new BasicNameValuePair((String) entry.getKey(), (String) entry.getValue()));
				}
				// Fields are URL-encoded as UTF-8, so an entry name with value "a b" becomes
				// name=a+b; field order follows the HashMap's iteration order, not insertion
				// order.
				UrlEncodedFormEntity entity_value = new UrlEncodedFormEntity( post, "UTF-8" );
				httpPost.setEntity( entity_value );
			}

			response = httpClient.execute( httpPost );

			String info = "RdNet#commandHttpPost Status:" + response.getStatusLine().getStatusCode();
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

			String info = "RdNet#commandHttpPost retval:" + retval;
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
