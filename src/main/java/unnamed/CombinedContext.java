/*
 * Linked coroutine context in which each node pairs a left context with one element, and the chain
 * ends in a context that is not combined. Lookups walk from this node's element toward the left
 * end, while fold visits elements from the left end first. minusKey and plus build new chains and
 * reuse unchanged parts.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CombinedContext implements CoroutineContext, Serializable {
   public final CoroutineContext left;
   public final CoroutineContext.Element element;

   public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
      left.getClass();
      this.left = left;
      this.element = element;
   }

   public final boolean equals(Object other) {
      CombinedContext current = this;
      if (this == other) {
         return true;
      } else if (!(other instanceof CombinedContext)) {
         return false;
      } else {
         CombinedContext that = (CombinedContext) other;
         // Counts start at 2 because a node whose left is not combined already holds two elements.
         // Each further combined link adds one.
         int thisSize = 2;
         CombinedContext cursor = that;
         int otherSize = 2;

         // count the elements of both contexts first
         while (true) {
            CoroutineContext next = cursor.left;
            if (next instanceof CombinedContext) {
               cursor = (CombinedContext) next;
            } else {
               cursor = null;
            }

            if (cursor == null) {
               CombinedContext own = this;

               while (true) {
                  CoroutineContext ownNext = own.left;
                  if (ownNext instanceof CombinedContext) {
                     own = (CombinedContext) ownNext;
                  } else {
                     own = null;
                  }

                  if (own == null) {
                     // Different sizes rule out equality. With equal sizes, finding every element
                     // of this context in the other is enough.
                     if (otherSize == thisSize) {
                        boolean containsAll;
                        // every element of this context must be present in the other one
                        while (true) {
                           CoroutineContext.Element item = current.element;
                           if (!CollectionUtils2.areEqual(that.get(item.getKey()), item)) {
                              containsAll = false;
                              break;
                           }

                           CoroutineContext rest = current.left;
                           if (!(rest instanceof CombinedContext)) {
                              rest.getClass();
                              // The chain's last left is treated as a single element and looked up
                              // like the rest.
                              CoroutineContext.Element last = (CoroutineContext.Element) rest;
                              containsAll = CollectionUtils2.areEqual(that.get(last.getKey()), last);
                              break;
                           }

                           current = (CombinedContext) rest;
                        }

                        return containsAll;
                     }

                     return false;
                  }

                  ++thisSize;
               }
            }

            ++otherSize;
         }
      }
   }

   public final Object fold(Object initial, Function2 operation) {
      operation.getClass();
      // The left side is folded first, so for a node built from left A and element B the operation
      // sees A before B.
      return operation.invoke(this.left.fold(initial, operation), this.element);
   }

   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      CombinedContext current = this;

      while (true) {
         // This node's element is checked before anything further left, so the element nearest
         // this node wins.
         CoroutineContext.Element found = current.element.get(key);
         if (found != null) {
            return found;
         }

         CoroutineContext rest = current.left;
         if (!(rest instanceof CombinedContext)) {
            return rest.get(key);
         }

         current = (CombinedContext) rest;
      }
   }

   public final int hashCode() {
      return this.left.hashCode() + this.element.hashCode();
   }

   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      key.getClass();
      CoroutineContext.Element item = this.element;
      CoroutineContext result;
      // If this node's element has the key, the element is dropped by returning left as it is.
      if (item.get(key) != null) {
         result = this.left;
      } else {
         result = this.left.minusKey(key);
         // An unchanged left keeps this node itself. A left that became empty leaves just the
         // element, so no node wraps an empty context.
         if (result == this.left) {
            result = this;
         } else {
            if (result == EmptyCoroutineContext.INSTANCE) {
               result = item;
            } else {
               result = new CombinedContext(result, item);
            }
         }
      }

      return result;
   }

   public final CoroutineContext plus(CoroutineContext context) {
      context.getClass();
      CoroutineContext result;
      // Adding the empty context returns this. Otherwise each element of context is folded onto
      // this by ContextFoldLambda.
      if (context == EmptyCoroutineContext.INSTANCE) {
         result = this;
      } else {
         result = (CoroutineContext) context.fold(this, new ContextFoldLambda((byte) 5));
      }

      return result;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      // The fold builds the element text starting from an empty string, and the result is wrapped
      // in square brackets.
      return LongHashUtil.appendWithSuffix(builder, (String) this.fold("", new ElementJoinLambda((byte) 9)), ']');
   }
}
