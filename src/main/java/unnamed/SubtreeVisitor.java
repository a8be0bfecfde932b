/*
 * Schedules deferred work once per instance and walks modifier nodes below a start node.
 * scheduleOnce sets a flag and adds a ScheduledWork to the owner's list; the flag is not reset
 * here, so later calls do nothing. visitSubtreeIf walks depth first, using a vector as a stack,
 * and tests each VisitTarget it reaches against the predicate.
 */
package unnamed;

public final class SubtreeVisitor {
   public final ReflectionCache owner;
   public boolean scheduled;
   public ListenerList pendingQueue;
   public ListenerList beforeQueue;
   public ListenerList afterQueue;
   public ListenerList childQueue;

   public SubtreeVisitor(ReflectionCache owner) {
      this.owner = owner;
   }

   public final void scheduleOnce() {
      if (!this.scheduled) {
         this.scheduled = true;
         ScheduledWork work = new ScheduledWork(this, (byte)0);
         ListenerList scheduledWork = this.owner.scheduledWork;
         // The contains check keeps a second equal work item out of the list.
         if (!scheduledWork.contains(work)) {
            scheduledWork.add(work);
         }
      }
   }

   public static void visitSubtreeIf(ModifierNode start, NodePredicate predicate) {
      if (!start.node.isAttached) {
         Errors.throwIllegalState("visitSubtreeIf called on an unattached node");
      }

      ObjectVector queue = new ObjectVector(new ModifierNode[16]);
      ModifierNode root = start.node;
      ModifierNode child = root.child;
      // With no child, the start node's children are collected; otherwise the walk starts from
      // that child.
      if (child == null) {
         AppUtils.collectChildren(queue, root);
      } else {
         queue.add(child);
      }

      nextNode:
      while (true) {
         int size = queue.size;
         if (size == 0) {
            return;
         }

         size--;
         // Nodes are taken from the end of the vector, which makes the walk depth first.
         ModifierNode current = (ModifierNode)queue.removeAt(size);
         // 0x20 marks nodes that take part in this traversal
         if ((current.aggregateChildKindSet & 0x20) != 0) {
            for (ModifierNode chained = current; chained != null && chained.isAttached; chained = chained.child) {
               if ((chained.kindSet & 0x20) != 0) {
                  ModifierNode node = chained;
                  ObjectVector stack = null;

                  while (node != null) {
                     if (node instanceof VisitTarget) {
                        // A true test skips the rest of this node, including queueing its
                        // children, so that subtree is not visited.
                        if (((VisitTarget)node).getTarget().test(predicate)) {
                           continue nextNode;
                        }
                     } else if ((node.kindSet & 0x20) != 0 && node instanceof DelegatingModifierNode) {
                        ModifierNode delegate = ((DelegatingModifierNode)node).delegate;
                        int matches = 0;

                        // Marked delegates are counted. With one match it becomes the next node
                        // and the stack is not touched; with more, the current node and each match
                        // are pushed. For delegates A, B and C where A and C are marked, A and C
                        // go on the stack and C is popped first.
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x20) != 0) {
                              if (++matches == 1) {
                                 node = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ObjectVector(new ModifierNode[16]);
                                 }

                                 if (node != null) {
                                    stack.add(node);
                                    node = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (matches == 1) {
                           continue;
                        }
                     }

                     // An unmarked node, a failed test, or zero or several delegate matches moves
                     // on to the next node popped from the pending stack.
                     node = AppUtils.popNode(stack);
                  }
               }
            }
         }

         AppUtils.collectChildren(queue, current);
      }
   }
}
