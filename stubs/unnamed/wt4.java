package unnamed;

import javax.net.ssl.X509TrustManager;

/** Stand-in for okhttp's Platform (merged name wt4): a = the platform, c = the certificate chain cleaner for a trust manager. */
public final class wt4 {
    public static final wt4 a = new wt4();

    public final okhttp3.internal.tls.CertificateChainCleaner c(X509TrustManager trustManager) {
        return okhttp3.internal.tls.CertificateChainCleaner.get(trustManager);
    }
}
