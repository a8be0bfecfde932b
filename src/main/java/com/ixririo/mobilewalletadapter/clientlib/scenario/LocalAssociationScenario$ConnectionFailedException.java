/*
 * Unchecked error that carries only a message, so callers are not forced to declare or catch it.
 */
package com.ixririo.mobilewalletadapter.clientlib.scenario;

public class LocalAssociationScenario$ConnectionFailedException extends RuntimeException {
    public LocalAssociationScenario$ConnectionFailedException(String str) {
        super(str);
    }
}
