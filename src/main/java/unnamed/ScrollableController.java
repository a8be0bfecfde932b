/*
 * Scroll handle whose scroll permission, drag and delta consumption all go through a Gate built
 * with a DeltaCallback on this controller. The start and end flags are derived states computed by
 * EdgeStateFn, with byte 0 for the start state and byte 1 for the end state.
 */
package unnamed;

public final class ScrollableController implements ScrollHandle {
   public final CounterState sizeState;
   public final CounterState activeCount;
   public final CounterState pendingCount;
   public final ObservableState isDragging;
   public final FlowSource mutex;
   public final CounterState limit;
   public final Gate gate;
   public final StateFlowOwner atEndState;
   public final StateFlowOwner atStartState;
   public float lastDelta;
   public static final ObfuscatedHolder SPRING_SPEC;

   @Override
   public final boolean canScroll() {
      return this.gate.isOpen();
   }

   @Override
   public final boolean isAtEnd() {
      // The derived value is cast and unboxed, so a null value would throw NullPointerException.
      return (Boolean) this.atEndState.getValue();
   }

   @Override
   public final boolean isAtStart() {
      return (Boolean) this.atStartState.getValue();
   }

   @Override
   public final Object drag(DragScope dragPriority, SuspendBlock block, Continuation2 completion) {
      Object result = this.gate.drag(dragPriority, block, completion);
      // The suspension marker must be returned unchanged. Any completed result is replaced with
      // Unit.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final float consumeDelta(float delta) {
      return this.gate.consumeDelta(delta);
   }

   public ScrollableController(int total) {
      this.sizeState = new CounterState(total);
      this.activeCount = new CounterState(0);
      this.pendingCount = new CounterState(0);
      this.isDragging = StateFactory.mutableStateOf(Boolean.FALSE);
      this.mutex = new FlowSource();
      this.limit = new CounterState(Integer.MAX_VALUE);
      // The callback and both EdgeStateFn instances receive this while the constructor is still
      // running.
      DeltaCallback onDelta = new DeltaCallback(this, (byte) 18);
      this.gate = new Gate(onDelta);
      this.atStartState = DerivedStates.derivedStateOf(new EdgeStateFn(this, (byte) 0));
      this.atEndState = DerivedStates.derivedStateOf(new EdgeStateFn(this, (byte) 1));
   }

   static {
      // SPRING_SPEC is built once, when the class loads, from a save lambda and a restore lambda.
      SaveLambda save = new SaveLambda((byte) 29);
      RestoreLambda restore = new RestoreLambda((byte) 26);
      SPRING_SPEC = new ObfuscatedHolder(save, restore, (byte) 7);
   }
}
