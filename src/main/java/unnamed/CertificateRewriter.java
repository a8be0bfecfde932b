/*
 * Single-method hook that maps an X509Certificate to the certificate to use in its place.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateRewriter {
	
	public X509Certificate rewrite(X509Certificate certificate);

}
