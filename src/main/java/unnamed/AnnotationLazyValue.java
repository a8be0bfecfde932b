/*
 * Lazily computes one of three results about a Java annotation, picked by the kind byte given at
 * construction. Kind 0 collects a name and value pair for each argument of owner.b and passes the
 * list to mu3.h0. Kind 1 wraps owner.b.b through x11 and ee5 and returns that object's b(). Any
 * other kind resolves the annotation's class and returns its Q() type, or an error type when no
 * fully qualified name is known.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class AnnotationLazyValue extends LambdaBase implements Function0 {
   /**
    * Selects the branch of invoke: 0 and 1 have their own cases, and every other value takes the
    * default branch.
    */
   public final byte kind;
   public final bg3 owner;

   public AnnotationLazyValue(bg3 owner, byte kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      bg3 owner = this.owner;
      switch(kind) {
         case 0: {
            ArrayList arguments = owner.b.z0();
            ArrayList entries = new ArrayList();

            for (ge5 argument : (ArrayList<ge5>)arguments) {
               c84 name = argument.a;
               // An argument without a name falls back to l43.b, so every stored pair has a
               // non-null first element.
               if (name == null) {
                  name = l43.b;
               }

               b31 value = owner.a(argument);
               Pair entry;
               // Arguments whose value owner.a cannot produce are dropped; for example, three
               // arguments with the middle one unresolved give two pairs.
               if (value != null) {
                  entry = new Pair(name, value);
               } else {
                  entry = null;
               }

               if (entry != null) {
                  entries.add(entry);
               }
            }

            return mu3.h0(entries);
         }
         case 1:
            return ee5.a(x11.z(x11.w(owner.b.b))).b();
         default: {
            pe2 fqName = owner.e();
            fe5 annotation = owner.b;
            ky holder = owner.a;
            kd6 type;
            // With no name to look up, the result is an error type built by g32.c from the
            // annotation's own text.
            if (fqName == null) {
               String[] arguments = new String[]{annotation.toString()};
               type = g32.c(f32.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, arguments);
            } else {
               l13 context = (l13)holder.e;
               KotlinBuiltIns builtIns = context.h.Y;
               el0 classId = p13.f(fqName);
               l34 classDescriptor;
               // Built-ins are tried first, and only when p13.f maps the name to a class id.
               if (classId != null) {
                  classDescriptor = builtIns.i(classId.b());
               } else {
                  classDescriptor = null;
               }

               if (classDescriptor == null) {
                  pe5 javaClass = new pe5(x11.z(x11.w(annotation.b)));
                  ah7 resolver = (ah7)context.f.e;
                  // This branch needs the resolver to be set already; if it is null, gz2.n0 is
                  // called with its name and the method throws.
                  if (resolver == null) {
                     gz2.n0("resolver");
                     throw null;
                  }

                  classDescriptor = resolver.I(javaClass);
                  if (classDescriptor == null) {
                     // Last fallback: l41.K builds a descriptor from the class id of fqName, so
                     // classDescriptor is not null when Q() is called.
                     classDescriptor = l41.K(context.h, el0.j(fqName), context.d.c().l);
                  }
               }

               type = classDescriptor.Q();
            }

            return type;
         }
      }
   }
}
