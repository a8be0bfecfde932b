/*
 * Type constructor for a bg2 descriptor: parameters, descriptors and text all come from that
 * descriptor. Its supertypes are computed on each call to e(): the descriptor's kind ordinal picks
 * one or two built-in class ids, and each id is looked up among the owner's built-ins. Each found
 * class becomes a supertype whose arguments are the descriptor's own type parameters, as many as
 * that class declares.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BuiltInTypeConstructor extends n1 {
   public final bg2 descriptor;

   public BuiltInTypeConstructor(bg2 descriptor) {
      super(descriptor.Z);
      this.descriptor = descriptor;
   }

   @Override
   public ClassifierDescriptor a() {
      return this.descriptor;
   }

   @Override
   public boolean c() {
      return true;
   }

   /**
    * Builds a fresh supertype list on every call and does not cache it.
    */
   @Override
   public Collection e() {
      bg2 descriptor = this.descriptor;
      int arity = descriptor.j0;
      int ordinal = descriptor.i0.ordinal();
      Iterable supertypeIds;
      // Ordinals 0 and 1 give only bg2.n0; ordinal 2 adds a Function class of the same arity under
      // aj6.j, and ordinal 3 a SuspendFunction class under aj6.e.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  c.f();
                  return null;
               }

               // For example, arity 2 with ordinal 3 yields the ids bg2.o0 and el0(aj6.e,
               // SuspendFunction.a(2)).
               supertypeIds = cj.V0(new el0[]{bg2.o0, new el0(aj6.e, dg2.SuspendFunction.a(arity))});
            } else {
               supertypeIds = cj.V0(new el0[]{bg2.o0, new el0(aj6.j, dg2.Function.a(arity))});
            }
         } else {
            supertypeIds = cj.U0(bg2.n0);
         }
      } else {
         supertypeIds = cj.U0(bg2.n0);
      }

      em4 owner = (em4)descriptor.h0;
      n34 builtIns = owner.h_3();
      ArrayList supertypes = new ArrayList(dn0.K1(supertypeIds, 10));
      Iterator idIterator = supertypeIds.iterator();

      while(idIterator.hasNext()) {
         el0 classId = (el0)idIterator.next();
         l34 classDescriptor = l41.I(builtIns, classId);
         // A class id with no built-in class is an error, reported as an IllegalStateException
         // that names the id.
         if (classDescriptor == null) {
            StringBuilder message = new StringBuilder("Built-in class ");
            message.append(classId);
            message.append(" not found");
            throw new IllegalStateException(message.toString().toString());
         }

         // The supertype's own parameter count decides how many of this descriptor's parameters
         // cn0.E2 selects as its arguments.
         int parameterCount = classDescriptor.m().getParameters().size();
         List parameters = descriptor.m0;
         Iterable lastParameters = cn0.E2(parameterCount, parameters);
         ArrayList arguments = new ArrayList(dn0.K1(lastParameters, 10));
         Iterator parameterIterator = lastParameters.iterator();

         while(parameterIterator.hasNext()) {
            ClassifierDescriptor parameter = (TypeParameterDescriptor)parameterIterator.next();
            // Each chosen type parameter is passed on as a projection of its Q() type.
            arguments.add(new TypeProjectionImpl(parameter.Q()));
         }

         // u77.X is passed to l41.H0 with the class and arguments to build each supertype.
         supertypes.add(l41.H0(u77.X, classDescriptor, arguments));
      }

      return cn0.K2(supertypes);
   }

   @Override
   public List getParameters() {
      return this.descriptor.m0;
   }

   @Override
   public zt4 h() {
      return zt4.t0;
   }

   @Override
   public l34 m_2() {
      return this.descriptor;
   }

   @Override
   public String toString() {
      return this.descriptor.toString();
   }
}
