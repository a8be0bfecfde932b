/*
 * An exception with a fixed message and no cause.
 */
package io.fenvetra.dvpnsdk.tunnel.internal.client

internal class BinderGoneException : Exception("the VPN service's binder is gone")
