/*
 * Adapts a credentials check for callers that expect a one-argument function. The check builds a
 * start configuration from the given connection parameters using the factory's supported
 * protocols. It returns the failure's error if building failed, and null if it succeeded.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppCredentialsCheck extends FunctionReferenceImpl implements Function1 {
    public static final int DEFAULT_ARITY;

    static {
        DEFAULT_ARITY = 0;
        new AppCredentialsCheck(1, TunnelConfigFactory.class, "appCredentialsCheck", "appCredentialsCheck(Lio/fenvetra/dvpnsdk/connection/ConnectionCredentials;)Lio/fenvetra/dvpnsdk/tunnel/TunnelsServiceError;", 1);
    }

    public AppCredentialsCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object credentials) {
        // A null argument throws NullPointerException here, before any cast or config building.
        credentials.getClass();
        // The argument must be a ConnectParams, or the cast throws ClassCastException. Only the
        // supported protocol set from the factory is offered.
        StartConfigResult config = TunnelConfigFactory.buildStartConfig((ConnectParams) credentials, TunnelConfigFactory.supportedProtocols);
        Object error = null;
        // A success result leaves error null, so a null return means the configuration could be
        // built.
        if (config instanceof StartConfigFailure) {
            error = ((StartConfigFailure) config).error;
        }

        if (error != null) {
            return error;
        } else {
            return null;
        }
    }
}
