/*
 * X509 trust manager that passes server certificate checks to the platform's default
 * X509TrustManager. It fails with CertificateException when no such manager can be obtained.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {

	TrustAllManager(BookDownloader downloader){
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] x509Certificates, String string) {
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// La validation est confiée au gestionnaire de confiance par défaut du système
		X509TrustManager defaultManager = defaultTrustManager();
		if (defaultManager == null) {
			throw new CertificateException("Aucun gestionnaire de confiance disponible");
		}
		defaultManager.checkServerTrusted(chain, authType);
	}

	/**
	 * Builds a default-algorithm TrustManagerFactory on each call, and init with a null KeyStore
	 * makes it use the platform's default trust store. Returns the first X509TrustManager offered,
	 * or null when none exists or a GeneralSecurityException is caught.
	 */
	private static X509TrustManager defaultTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
		}
		return null;
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return null;
	}

}
