/*
 * Abstract subclass of HttpHeaderBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractConfigurable extends HttpHeaderBase {}
