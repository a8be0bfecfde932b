/*
 * Multiplexes many unrelated one-argument callbacks into one Function1 class: the type byte picks
 * a branch of invoke, and payload holds the object that branch closed over. Each branch casts
 * payload and the argument to the types it expects, so a dispatcher built with a mismatched
 * payload and type fails with ClassCastException when invoked. Most branches run for side effects
 * and return Unit, while branches 3, 9, 10, 11 and 17 return a computed value. Any throwable
 * raised by a branch leaves invoke as it is, through rethrow.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.valtatix.sign.client.SignInterface;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
   /**
    * Branch selector for invoke; values 0 to 24 have their own case and any other value runs the
    * default case.
    */
   public final byte type;
   /**
    * Captured object for the chosen branch; it may be null only where that branch checks for it,
    * as in case 22 and the default case.
    */
   public final Object payload;

   public ActionDispatcher(Object payload, byte type) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * Wraps another dispatcher under type 9, so invoke hands the inner node of a
    * TextContextMenuNode on to it.
    */
   public ActionDispatcher(ActionDispatcher dispatcher, FunctionReferenceDispatcher lambda) {
      this.type = 9;
      this.payload = dispatcher;
   }

   @Override
   public final Object invoke(Object object) {
      try {
         byte type = this.type;
         Object payload = this.payload;
         // progress is set only by the default case, which also uses result as its null flag for
         // progress; case 9 returns result, left null when the node has the wrong type.
         Float progress = null;
         Object result = null;
         int index = 0;
         switch (type) {
            case 0: {
               SignInterface.DappDelegate delegate = (SignInterface.DappDelegate) payload;
               // The getClass call throws NullPointerException on a null state before the delegate
               // sees it; the other branches use the same idiom to reject a null argument.
               RelayConnectionState state = (RelayConnectionState) object;
               state.getClass();
               delegate.onConnectionStateChange(state);
               return Unit.INSTANCE;
            }
            case 1: {
               // Copies every graphics-layer property from element onto the scope. Properties
               // written directly set their own bit in mutatedFields only when the new value
               // differs, so an unchanged value leaves its bit untouched; the rest go through the
               // scope's setters.
               DispatchLambda1 element = (DispatchLambda1) payload;
               LayerScope graphicsLayerScope = (LayerScope) object;
               graphicsLayerScope.setScaleX(element.scaleX);
               graphicsLayerScope.setScaleY(element.scaleY);
               graphicsLayerScope.setAlpha(element.alpha);
               float value = element.translationX;
               if (graphicsLayerScope.translationX != value) {
                  graphicsLayerScope.mutatedFields |= 8;
                  graphicsLayerScope.translationX = value;
               }

               value = element.translationY;
               if (graphicsLayerScope.translationY != value) {
                  graphicsLayerScope.mutatedFields |= 16;
                  graphicsLayerScope.translationY = value;
               }

               graphicsLayerScope.setRotationZ(element.rotationZ);
               value = element.rotationX;
               if (graphicsLayerScope.rotationX != value) {
                  graphicsLayerScope.mutatedFields |= 256;
                  graphicsLayerScope.rotationX = value;
               }

               value = element.rotationY;
               if (graphicsLayerScope.rotationY != value) {
                  graphicsLayerScope.mutatedFields |= 512;
                  graphicsLayerScope.rotationY = value;
               }

               value = element.cameraDistance;
               if (graphicsLayerScope.cameraDistance != value) {
                  graphicsLayerScope.mutatedFields |= 1024;
                  graphicsLayerScope.cameraDistance = value;
               }

               value = element.shadowElevation;
               if (graphicsLayerScope.shadowElevation != value) {
                  graphicsLayerScope.mutatedFields |= 2048;
                  graphicsLayerScope.shadowElevation = value;
               }

               graphicsLayerScope.setTransformOrigin(element.transformOrigin);
               graphicsLayerScope.setClip(element.clip);
               graphicsLayerScope.setRenderEffect(element.renderEffect);
               graphicsLayerScope.setAmbientShadowColor(element.ambientShadowColor);
               graphicsLayerScope.setSpotShadowColor(element.spotShadowColor);
               graphicsLayerScope.setCompositingStrategy(element.compositingStrategy);
               int blendMode = element.blendMode;
               if (graphicsLayerScope.blendMode != blendMode) {
                  graphicsLayerScope.mutatedFields |= 524288;
                  graphicsLayerScope.blendMode = blendMode;
               }

               // Object-valued properties are compared with CollectionUtils2.equal rather than
               // with !=, unlike the float and int properties above.
               ColorFilterRef colorFilter = element.colorFilter;
               if (!CollectionUtils2.equal(graphicsLayerScope.colorFilter, colorFilter)) {
                  graphicsLayerScope.mutatedFields |= 262144;
                  graphicsLayerScope.colorFilter = colorFilter;
               }

               GraphicsBrush backgroundColor = element.backgroundColor;
               if (!CollectionUtils2.equal(graphicsLayerScope.backgroundColor, backgroundColor)) {
                  graphicsLayerScope.mutatedFields |= 1048576;
                  graphicsLayerScope.backgroundColor = backgroundColor;
               }

               return Unit.INSTANCE;
            }
            case 2: {
               // Records each object read while a snapshot is observed. The first object is kept
               // alone in soleWatched; the second moves both into a new WatchSet and clears
               // soleWatched; later ones go into that set. So after objects A, B and C the set
               // holds all three, and soleWatched and watchSet are never both non-null, which the
               // check below enforces.
               SnapshotFlowManager manager = (SnapshotFlowManager) payload;
               Channel channel = manager.channel;
               channel.getClass();
               if (!CollectionUtils2.equal(manager.channel, channel)) {
                  Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
               }

               WatchSet watchSet = manager.watchSet;
               Object soleWatched = manager.soleWatched;
               if (watchSet == null) {
                  if (soleWatched == null) {
                     manager.soleWatched = object;
                  } else {
                     WatchSet empty = WatchSets.EMPTY;
                     WatchSet newWatchSet = new WatchSet();
                     newWatchSet.add(soleWatched);
                     newWatchSet.add(object);
                     manager.watchSet = newWatchSet;
                     manager.soleWatched = null;
                  }
               } else {
                  if (soleWatched != null) {
                     Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                  }

                  watchSet.add(object);
               }

               return Unit.INSTANCE;
            }
            case 3:
               // Converts the holder's millisecond count to a duration before handing it to the
               // converter, and returns whatever convert yields.
               return ((DurationConverter) payload)
                  .convert(DurationConversions.toDuration(((DurationHolder) object).millis));
            case 4: {
               SnapshotObserverState shared = (SnapshotObserverState) payload;
               // The lookup and the recording run under shared.lock, so a lazily created bucket is
               // stored in both slot.bucket and slot.map before any other caller can see the slot,
               // and concurrent callers share that one bucket.
               synchronized (shared.lock) {
                  StateSlot slot = shared.state;
                  slot.getClass();
                  Object key = slot.key;
                  key.getClass();
                  int count = slot.count;
                  Bucket bucket = slot.bucket;
                  if (bucket == null) {
                     bucket = new Bucket();
                     slot.bucket = bucket;
                     slot.map.put(key, bucket);
                  }

                  slot.record(object, count, key, bucket);
               }

               return Unit.INSTANCE;
            }
            case 5: {
               SingleParamQuery query = (SingleParamQuery) payload;
               SqlStatement statement = (SqlStatement) object;
               statement.getClass();
               // Binds the single parameter at index 0; case 6 binds its long at index 0 and its
               // string at index 1, so indices here start at zero.
               statement.bindString(0, query.param);
               return Unit.INSTANCE;
            }
            case 6: {
               TwoParamQuery query = (TwoParamQuery) payload;
               SqlStatement statement = (SqlStatement) object;
               statement.getClass();
               statement.bindLong(0, query.first);
               statement.bindString(1, query.second);
               return Unit.INSTANCE;
            }
            case 7: {
               Drawable drawable = (Drawable) payload;
               DrawingScope drawScope = (DrawingScope) object;
               ResultEvent canvas = drawScope.getDrawContext().getCanvas();
               // getSize packs two floats into a long, the high 32 bits going to the right edge
               // and the low 32 bits to the bottom, each read with intBitsToFloat and truncated
               // toward zero. A size of 100.7 by 50.2 gives bounds 0, 0, 100, 50, so the drawable
               // fills the draw area.
               drawable.setBounds(
                  0,
                  0,
                  (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                  (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))
               );
               drawable.draw(CanvasAdapter.toCanvas(canvas));
               return Unit.INSTANCE;
            }
            // Here the argument is the function and the payload is what it is applied to, the
            // reverse of the other branches.
            case 8: {
               ((Function1) object).invoke((ReceiverBox) payload);
               return Unit.INSTANCE;
            }
            case 9: {
               TraversableElement node = (TraversableElement) object;
               ActionDispatcher dispatcher = (ActionDispatcher) payload;
               // Only TextContextMenuNode instances are accepted: they yield TRUE after their
               // inner node is passed to the wrapped dispatcher, while any other node is reported
               // and yields null.
               if (node instanceof TextContextMenuNode) {
                  dispatcher.invoke(((TextContextMenuNode) node).node);
                  result = Boolean.TRUE;
               } else {
                  ErrorLog.report(
                     "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                  );
               }

               return result;
            }
            case 10: {
               DragRange range = (DragRange) payload;
               // Moves current by delta, clamped so current stays between 0 and bound, and returns
               // the delta actually applied. With current 80 and bound 100, a delta of 30 becomes
               // 20 and current ends at 100; a delta of -90 becomes -80 and current ends at 0.
               float delta = (Float) object;
               FloatHolder current = range.current;
               float target = current.getValue() + delta;
               FloatHolder bound = range.bound;
               if (target > bound.getValue()) {
                  delta = bound.getValue() - current.getValue();
               } else if (target < 0.0F) {
                  delta = -current.getValue();
               }

               current.setValue(current.getValue() + delta);
               return delta;
            }
            case 11: {
               // Gives a span the link styles key only when it has none yet; a span that already
               // has a key, or is of another type, comes back in the range unchanged. A PlainSpan
               // returns its copy at once, while a SpanKind copy keeps its style.
               LinkStyles key = (LinkStyles) payload;
               SpanRange range = (SpanRange) object;
               SpanValue span = (SpanValue) range.span;
               if (span instanceof PlainSpan) {
                  PlainSpan plainSpan = (PlainSpan) span;
                  if (plainSpan.key == null) {
                     String text = plainSpan.text;
                     return SpanRange.copy(range, new PlainSpan(text, key), 0, 14);
                  }
               }

               if (span instanceof SpanKind) {
                  SpanKind spanKind = (SpanKind) span;
                  if (spanKind.key == null) {
                     String text = spanKind.text;
                     SpanFormat style = spanKind.style;
                     range = SpanRange.copy(range, new SpanKind(text, key, style), 0, 14);
                  }
               }

               return range;
            }
            case 12:
               // Writes the argument into the first element of the caller's array, which acts as
               // an out-parameter; the array must have at least one element.
               Slot[] slots = (Slot[]) payload;
               Slot slot = (Slot) object;
               slot.getClass();
               slots[0] = slot;
               return Unit.INSTANCE;
            case 13: {
               TripleHolder holder = (TripleHolder) payload;
               PropertyBag bag = (PropertyBag) object;
               bag.getClass();
               // Each holder value is read with get when the callback runs, not when the
               // dispatcher was built.
               PropertyBag.put(bag, "first", holder.first.get());
               PropertyBag.put(bag, "second", holder.second.get());
               PropertyBag.put(bag, "third", holder.third.get());
               return Unit.INSTANCE;
            }
            case 14: {
               IDvpnApiCallback service = (IDvpnApiCallback) payload;
               String message = (String) object;
               message.getClass();

               // A RemoteException from the callback is swallowed, so a failed cross-process
               // delivery does not reach the caller and the branch still returns Unit.
               try {
                  service.onMessage(message);
               } catch (RemoteException ignored) {
               }

               return Unit.INSTANCE;
            }
            // Completes the deferred with the string argument; on a deferred that is already
            // completed, complete has no effect.
            case 15:
               ((CompletableDeferred) payload)
                  .complete((String) object);
               return Unit.INSTANCE;
            case 16: {
               TunnelManager manager = (TunnelManager) payload;
               Throwable cause = (Throwable) object;
               // Unlocks only when the manager owns the lock, because Mutex.unlock with a
               // different owner throws IllegalStateException; the cause argument plays no part.
               Mutex lock = (Mutex) manager.tunnelLock.payload;
               if (lock.holdsLock(manager)) {
                  lock.unlock(manager);
               }

               return Unit.INSTANCE;
            }
            case 17: {
               // The creation extras are only checked for null; the navigator is built from the
               // handler's account manager and the handler itself.
               NativeSignInHandler signIn = (NativeSignInHandler) payload;
               ((CreationExtras) object).getClass();
               return new Navigator2(signIn.getAccountManager(), signIn);
            }
            case 18: {
               State state = (State) payload;
               LayerScope layerScope = (LayerScope) object;
               layerScope.getClass();
               // The state value is read once per axis, and the pivot is set at fractions 0.5
               // horizontally and 0 vertically.
               layerScope.setScaleX(((Number) state.getValue()).floatValue());
               layerScope.setScaleY(((Number) state.getValue()).floatValue());
               layerScope.setTransformOrigin(TransformOrigins.of(0.5F, 0.0F));
               return Unit.INSTANCE;
            }
            case 19: {
               NavigationHandler handler = (NavigationHandler) payload;
               TransitionOptions builder = (TransitionOptions) object;
               builder.getClass();
               // Targets the start route of the navigator's graph, with inclusive set, single-top
               // launch on and state restoration off.
               builder.destination = handler.getNavigator().getGraph().startRoute;
               Unit unit = Unit.INSTANCE;
               builder.inclusive = true;
               builder.restoreState = false;
               builder.launchSingleTop = true;
               return unit;
            }
            case 20: {
               // With no requester nodes, only a warning is printed. Otherwise, for each node, its
               // own chain and delegates are searched first and then its children; the whole
               // search over all nodes stops at the first FocusableNode for which
               // AppUtils.findAutofillNode returns true.
               ServiceCleaner requester = (ServiceCleaner) payload;
               ((FocusRequestEvent) object).getClass();
               NodeStack nodes = requester.nodes;
               int size = nodes.size;
               if (size == 0) {
                  System.out.println(
                     "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                  );
               } else {
                  Object[] items = nodes.items;

                  search:
                  for (int nodeIndex = 0; nodeIndex < size; ++nodeIndex) {
                     RequesterNode requesterNode = (RequesterNode) items[nodeIndex];
                     ModifierNode current = ((ModifierNode) requesterNode).node;
                     NodeStack pending = null;

                     // Visit the node itself and the delegates that carry the focus kind
                     while (current != null) {
                        if (current instanceof FocusableNode) {
                           if (AppUtils.findAutofillNode((FocusableNode) current)) {
                              break search;
                           }
                        } else if ((current.kindSet & 1024) != 0 && current instanceof DelegateHolderNode) {
                           // When exactly one delegate carries bit 1024, the walk continues
                           // directly with it. On reaching a second one, the first (held in
                           // current) and each later one are pushed onto pending and taken one at
                           // a time through popNode. With none, the next node also comes from
                           // popNode.
                           ModifierNode delegate = ((DelegateHolderNode) current).child;
                           int count = 0;

                           for (; delegate != null; delegate = delegate.next) {
                              if ((delegate.kindSet & 1024) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new NodeStack(new ModifierNode[16]);
                                    }

                                    if (current != null) {
                                       pending.push(current);
                                       current = null;
                                    }

                                    pending.push(delegate);
                                 }
                              }
                           }

                           if (count == 1) {
                              continue;
                           }
                        }

                        current = AppUtils.popNode(pending);
                     }

                     // Then visit the children that carry the focus kind
                     ModifierNode node = (ModifierNode) requesterNode;
                     // Children may only be visited on an attached node; the check fails
                     // otherwise.
                     if (!node.node.isAttached) {
                        InlineChecks.fail("visitChildren called on an unattached node");
                     }

                     NodeStack branches = new NodeStack(new ModifierNode[16]);
                     ModifierNode self = node.node;
                     ModifierNode child = self.next;
                     // The search starts from the next node in the chain when there is one, and
                     // otherwise from the node's collected children.
                     if (child == null) {
                        AppUtils.collectChildren(branches, self);
                     } else {
                        branches.push(child);
                     }

                     while (true) {
                        int remaining = branches.size;
                        if (remaining == 0) {
                           break;
                        }

                        remaining--;
                        // branches works as a stack, removing the last pushed entry first, so the
                        // walk over children is depth-first.
                        ModifierNode branch = (ModifierNode) branches.removeAt(remaining);
                        // A branch whose aggregateChildKindSet lacks bit 1024 is not scanned
                        // itself; only its children are queued.
                        if ((branch.aggregateChildKindSet & 1024) == 0) {
                           AppUtils.collectChildren(branches, branch);
                           continue;
                        }

                        // Along a branch chain, only the first node with bit 1024 is visited,
                        // together with its delegates, after which break leaves that chain.
                        for (; branch != null; branch = branch.next) {
                           if ((branch.kindSet & 1024) != 0) {
                              NodeStack stack = null;

                              while (branch != null) {
                                 if (branch instanceof FocusableNode) {
                                    if (AppUtils.findAutofillNode((FocusableNode) branch)) {
                                       break search;
                                    }
                                 } else if ((branch.kindSet & 1024) != 0 && branch instanceof DelegateHolderNode) {
                                    ModifierNode delegate = ((DelegateHolderNode) branch).child;
                                    int delegateCount = 0;

                                    for (; delegate != null; delegate = delegate.next) {
                                       if ((delegate.kindSet & 1024) != 0) {
                                          if (++delegateCount == 1) {
                                             branch = delegate;
                                          } else {
                                             if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                             }

                                             if (branch != null) {
                                                stack.push(branch);
                                                branch = null;
                                             }

                                             stack.push(delegate);
                                          }
                                       }
                                    }

                                    if (delegateCount == 1) {
                                       continue;
                                    }
                                 }

                                 branch = AppUtils.popNode(stack);
                              }

                              break;
                           }
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 21: {
               GridPattern pattern = (GridPattern) payload;
               DrawingScope drawScope = (DrawingScope) object;
               drawScope.getClass();
               // Only the width, from the high half of the packed size, is used, so cells are
               // square with side width divided by size. With width 100 and size 4 each cell is
               // 25, and a set entry at row 1, column 2 is drawn at (50, 25).
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               int cells = pattern.size;
               float cellSize = width / cells;

               for (int row = 0; row < cells; ++row) {
                  for (int column = 0; column < cells; ++column) {
                     // grid is row-major, holding one flag per cell at index row * size + column.
                     if (pattern.grid[row * cells + column]) {
                        long color = ColorValues.color;
                        // Offsets and sizes are packed like getSize: x or width in the high 32
                        // bits, y or height in the low 32 bits.
                        long topLeft = (long) Float.floatToRawIntBits(column * cellSize) << 32
                           | Float.floatToRawIntBits(row * cellSize) & 4294967295L;
                        // Each square is drawn 0.5 larger than its cell, so neighbouring filled
                        // squares overlap by 0.5.
                        float side = cellSize + 0.5F;
                        DrawingScope.drawRect$default(
                           drawScope,
                           color,
                           topLeft,
                           (long) Float.floatToRawIntBits(side) << 32
                              | Float.floatToRawIntBits(side) & 4294967295L,
                           0.0F,
                           null,
                           120
                        );
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 22: {
               ReleaseHolder holder = (ReleaseHolder) payload;
               ((ScopeEvent) object).getClass();
               // A null holder is skipped; a non-null one must be a SoftwareKeyboardController.
               if (holder != null) {
                  ((SoftwareKeyboardController) holder).release();
               }

               return Unit.INSTANCE;
            }
            case 23: {
               TextEmitter emitter = (TextEmitter) payload;
               ValueConsumer consumer = (ValueConsumer) object;
               consumer.getClass();
               // Builds a content description with a space between each pair of characters, so
               // "abc" becomes "a b c" and an empty text stays empty; the empty appends before and
               // after add nothing.
               char[] chars = ((String) emitter.text).toCharArray();
               chars.getClass();
               StringBuilder builder = new StringBuilder();
               builder.append((CharSequence) "");
               int length = chars.length;
               int count = 0;

               for (; index < length; ++index) {
                  char character = chars[index];
                  ++count;
                  if (count > 1) {
                     builder.append((CharSequence) " ");
                  }

                  builder.append(character);
               }

               builder.append((CharSequence) "");
               SemanticsSetters.setContentDescription(consumer, builder.toString());
               return Unit.INSTANCE;
            }
            case 24: {
               // The boolean is unboxed, which fails on null, but its value does not change the
               // outcome: the entry is stopped either way.
               ServerEntry entry = (ServerEntry) payload;
               ((Boolean) object)
                  .booleanValue();
               entry.stop();
               return Unit.INSTANCE;
            }
            default: {
               DispatchLambda0 source = (DispatchLambda0) payload;
               LayerScope layerScope = (LayerScope) object;
               layerScope.getClass();
               // As progress runs from 0 to 1, scale grows from 0.6 to 2.4 and alpha falls from
               // 0.9 to 0; progress 0.5 gives scale 1.5 and alpha 0.45. With no source, or a null
               // progress value, scale stays 1 and alpha is 0.6.
               if (source != null) {
                  progress = (Float) source.progress.getValue();
                  result = progress;
               }

               float fallbackAlpha = 0.6F;
               float scale;
               if (result == null) {
                  scale = 1.0F;
               } else {
                  scale = progress * 1.8000001F + 0.6F;
               }

               layerScope.setScaleX(scale);
               layerScope.setScaleY(scale);
               layerScope.setAlpha(result != null ? progress.floatValue() * -0.9F + 0.9F : fallbackAlpha);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable throwable) {
         // Throwables leave as they are, without wrapping; rethrow never returns, and the throw
         // here only satisfies the compiler.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable unchanged, checked ones included.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so it never fails at runtime.
      throw (T) thrown;
   }
}
