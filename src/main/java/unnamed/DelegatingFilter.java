/*
 * Exposes only the classes of a wrapped MemberSource. getMembers cuts the requested kinds down to
 * classifier kinds, asks the delegate with that narrower filter, and keeps only ClassMember
 * results. getClassifier lets through only class descriptors and alias entries. The three name
 * sets come straight from the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DelegatingFilter extends MemberScopeImpl {
   public final MemberSource delegate;

   public DelegatingFilter(MemberSource delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Collection getMembers(KindFilter kindFilter, Function1 nameFilter) {
      int classifiersMask = KindFilter.CLASSIFIERS_MASK;
      // The bitwise AND keeps only classifier bits, so a request for non-classifier kinds alone
      // becomes 0 and returns the empty list without calling the delegate.
      int mask = kindFilter.mask & classifiersMask;
      KindFilter restricted;
      if (mask == 0) {
         restricted = null;
      } else {
         // The original exclusions carry over to the narrowed filter.
         restricted = new KindFilter(mask, kindFilter.exclusions);
      }

      if (restricted == null) {
         return EmptyItems.INSTANCE;
      }
      Iterable members = (Iterable) this.delegate.getMembers(restricted, nameFilter);
      ArrayList list = new ArrayList<>();
      for (Object member : members) {
         // Results are checked by type again, so anything the delegate returns that is not a
         // ClassMember is dropped.
         if (member instanceof ClassMember) {
            list.add(member);
         }
      }

      return list;
   }

   @Override
   public final ClassifierSource getClassifier(JavaClassMapping name, int location) {
      ClassifierSource classifier = this.delegate.getClassifier(name, location);
      if (classifier != null) {
         ClassDescriptor classEntry;
         if (classifier instanceof ClassDescriptor) {
            classEntry = (ClassDescriptor) classifier;
         } else {
            classEntry = null;
         }
         if (classEntry != null) {
            return classEntry;
         }
         if (classifier instanceof AliasEntry) {
            return (AliasEntry) classifier;
         }
      }

      // Null when the delegate has no classifier for the name or returns some other kind.
      return null;
   }

   @Override
   public final Set getFunctionNames() {
      return this.delegate.getFunctionNames();
   }

   @Override
   public final Set getPropertyNames() {
      return this.delegate.getPropertyNames();
   }

   @Override
   public final Set getNonDeclaredNames() {
      return this.delegate.getNonDeclaredNames();
   }

   @Override
   public final String toString() {
      return "Classes from " + this.delegate;
   }
}
