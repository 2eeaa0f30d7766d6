/*
 * Supplies HttpClient SSL sockets from its own TLS SSLContext, not from the truststore handed to
 * the parent constructor. That context is set up with one trust manager whose check methods return
 * without throwing, so any server certificate chain is accepted. Both createSocket overrides
 * delegate to this context's factory.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class RdSSLSocketFactory extends SSLSocketFactory {

    /**
     * The initializer runs after super(truststore) and before the constructor body, so the context
     * exists when init is called below.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");


    public RdSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        // 証明書の検証を行わないTrustManager
        TrustManager tm = new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

			@Override
			public void checkClientTrusted(X509Certificate[] chain,
					String authType) {

			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain,
					String authType) {

			}
        };

		
		// Null key managers mean no client certificate is offered; null randomness uses the
		// default source.
		sslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected plain socket for the given host and port.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
