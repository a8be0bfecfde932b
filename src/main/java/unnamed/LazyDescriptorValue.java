/*
 * Supplies one of three values for a reflected class, chosen by mode: a static instance for the
 * descriptor, a supertype list, or a type-parameter list. Each call asks resolver.a() afresh and
 * reads the Java class from owner; any exception, checked ones included, leaves through rethrow.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

// Lazily computed values of a reflected class, selected by mode
public final class LazyDescriptorValue extends LambdaBase implements Function0 {
  public final byte mode;
  public final u63 resolver;
  public final x63 owner;

  public LazyDescriptorValue(u63 resolver, x63 owner, byte mode) {
    super(0);
    this.mode = mode;
    this.resolver = resolver;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    try {
      switch (mode) {
        case 0: {
          Object instance = null;
          Class klass = owner.s;
          l34 descriptor = resolver.a();
          // Only a descriptor whose Z() is 6 yields an object; any other value returns null
          // without touching reflection.
          if (descriptor.Z() == 6) {
            Field field;
            // When p0() holds and gz2.S rejects the descriptor, the field is looked up on the
            // enclosing class under the descriptor's name; otherwise the class's own INSTANCE
            // field is read.
            if (descriptor.p0()) {
              LinkedHashSet mapping = ro0.a;
              if (!gz2.S(descriptor)) {
                field = klass.getEnclosingClass().getDeclaredField(descriptor.getName().b());
              } else {
                field = klass.getDeclaredField("INSTANCE");
              }
            } else {
              field = klass.getDeclaredField("INSTANCE");
            }
            // get(null) reads a static field, so a non-static field here would throw
            // NullPointerException.
            instance = field.get(null);
            // fails when the field holds null
            instance.getClass();
          }
          return instance;
        }
        case 1: {
          Collection supertypes = resolver.a().m().b();
          ArrayList list = new ArrayList<>(supertypes.size());
          for (ec3 supertype : (Collection<ec3>) supertypes) {
            // Each supertype is paired with a mode-1 di1 built from the same resolver and owner,
            // keeping the supertypes' order.
            list.add(new g93(supertype, new di1(supertype, resolver, owner, (byte) 1)));
          }
          l34 descriptor = resolver.a();
          c84 marker = KotlinBuiltIns.e;
          if (!KotlinBuiltIns.b(descriptor, zi6.a) && !KotlinBuiltIns.b(descriptor, zi6.b)) {
            // A fallback supertype is added unless some supertype has a kind other than 2 or 5
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
              int kind = dh1.c(((g93) iterator.next()).e).Z();
              if (kind == 0) {
                throw null;
              }
              // The first kind other than 2 or 5 returns the list at once, so the fallback is
              // appended only after every element has been checked.
              if (kind != 2 && kind != 5) {
                return rr0.z(list);
              }
            }
            list.add(new g93(fh1.e(resolver.a()).e(), ca0.k0));
          }
          return rr0.z(list);
        }
        default: {
          Iterable parameters = resolver.a().e0();
          ArrayList list = new ArrayList<>(dn0.K1(parameters, 10));
          for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
            // Each type parameter is paired with owner, in the order e0() yields them.
            list.add(new h93(owner, parameter));
          }
          return list;
        }
      }
    } catch (Throwable throwable) {
      // rethrow never returns; the throw only lets this branch end without a value.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
