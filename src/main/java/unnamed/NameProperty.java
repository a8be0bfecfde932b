/*
 * Property reference that reads a ServerLocation's name field directly; NAME is the shared
 * instance, described by the JVM getter signature getName() returning String.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference for ServerLocation.name
public final class NameProperty extends PropertyReference1Impl {
  public static final NameProperty NAME = new NameProperty(ServerLocation.class, "name", "getName()Ljava/lang/String;", 0);

  public NameProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  @Override
  public final Object get(Object p1) {
    return ((ServerLocation) p1).name;
  }
}
