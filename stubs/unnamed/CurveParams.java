// Stand-in for BouncyCastle's EC domain parameters of a private key: the named curve, resolved by the JDK.
package unnamed;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class CurveParams {
    public final String curveName;

    public CurveParams(String curveName) {
        this.curveName = curveName;
    }

    public final ECParameterSpec toSpec() throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curveName));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }
}
