/*
 * Relays an upstream Flowable to a downstream subscriber and also acts as that subscriber's
 * subscription and queue view. onSubscribe stores the upstream, keeps it as a FusedQueue when it
 * is one, and then hands this object downstream. After that, downstream request and cancel calls
 * go straight to the upstream. The ping flag marks termination: the first onError or onComplete
 * reaches downstream, and later terminal signals do not.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber implements FlowableSubscriber, FusedQueue {
   public final Subscriber download;
   public Subscription upstream;
   public FusedQueue queueSubscription;
   public boolean ping;

   public BasicFuseableSubscriber(Subscriber download) {
      this.download = download;
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // validate rejects a null subscription, or a second one while upstream is already set. In
      // that case nothing is stored and downstream is never subscribed.
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         if (subscription instanceof FusedQueue) {
            this.queueSubscription = (FusedQueue)subscription;
         }

         // Passing this rather than the raw subscription routes downstream calls through the
         // delegating methods below. It comes after the fields are set because downstream may call
         // request at once.
         this.download.onSubscribe(this);
      }
   }

   @Override
   public void onError(Throwable error) {
      // Once terminated, an error goes to FieldArithmetic.onError instead of reaching downstream a
      // second time.
      if (this.ping) {
         FieldArithmetic.onError(error);
      } else {
         this.ping = true;
         this.download.onError(error);
      }

   }

   @Override
   public void onComplete() {
      if (!this.ping) {
         this.ping = true;
         this.download.onComplete();
      }

   }

   /**
    * Zero grants no fusion mode here; subclasses may override it.
    */
   @Override
   public int requestFusionMode() {
      return 0;
   }

   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final void request(long count) {
      this.upstream.request(count);
   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   /**
    * isEmpty and clear rely on the upstream having been a FusedQueue; otherwise queueSubscription
    * is still null.
    */
   @Override
   public final boolean isEmpty() {
      return this.queueSubscription.isEmpty();
   }

   @Override
   public final void clear() {
      this.queueSubscription.clear();
   }
}
