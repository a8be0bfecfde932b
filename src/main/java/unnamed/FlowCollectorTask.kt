/*
 * Runs one suspend task picked by the [kind] code, first casting [target] to the type that branch
 * expects. The branches emit a model to EventBus, collect or combine flows, animate a value to
 * zero, wait and then act, or read a value. Only kinds 14, 19, 20, 21, 28 and the else branch
 * return a result, and all other branches end with Unit. If the target's type does not match its
 * kind, the cast throws ClassCastException.
 */
package unnamed

import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

/** Runs one of several suspend tasks on [target], chosen by [kind]. */
class FlowCollectorTask(val target: Any?, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Any code outside 0..28, such as 29 or a negative byte like -1, reaches the else branch
        // and is cast to FlowProviderHolder.
        when (kind.toInt()) {
            0 -> (target as IndexedState).moveTo(0)
            1 -> EventBus.mutableEvents.emit(target as EventModel)
            2 -> EventBus.mutableStatus.emit(target as StatusModel)
            3 -> EventBus.mutableEvents.emit(target as UpdateModel)
            4 -> EventBus.mutableEvents.emit(target as ChangeModel)
            5 -> EventBus.mutableEvents.emit(target as NoticeModel)
            6 -> EventBus.mutableEvents.emit(target as ResponseModel)
            7 -> EventBus.mutableEvents.emit(target as ResultModel)
            8 -> EventBus.mutableEvents.emit(target as RequestModel)
            9 -> EventBus.mutableEvents.emit(target as ErrorModel)
            // collect suspends until the flow completes or this coroutine is cancelled, so this
            // task lasts as long as the collection does.
            10 -> MappedFlow(EventBus.events, 0).onEach(EventAction(target as EventObserver, 2)).collect()
            11 -> {
                val watcher = target as SnapshotWatcher
                is5.E(StateReader(watcher, 6)).mapLatest(LatestMapper(watcher, 8)).collect(ResultCollector(watcher, 0))
            }
            12 -> {
                val engine = target as RelayEngine
                // merge collects all twelve acknowledgement and error flows at once, and catch
                // only handles exceptions from these upstream flows, not from the collector.
                merge(
                    engine.relayService.observePublishAcknowledgement(),
                    engine.relayService.observePublishError(),
                    engine.relayService.observeProposeSessionAcknowledgement(),
                    engine.relayService.observeProposeSessionError(),
                    engine.relayService.observeApproveSessionAcknowledgement(),
                    engine.relayService.observeApproveSessionError(),
                    engine.relayService.observeBatchSubscribeAcknowledgement(),
                    engine.relayService.observeBatchSubscribeError(),
                    engine.relayService.observeSubscribeAcknowledgement(),
                    engine.relayService.observeSubscribeError(),
                    engine.relayService.observeUnsubscribeAcknowledgement(),
                    engine.relayService.observeUnsubscribeError()
                ).catch(ErrorHandler(engine, 2)).collect(AcknowledgementCollector(engine, 2))
            }
            13 -> {
                val holder = target as RepositoryStateHolder
                // The cached state is read once, before combining, and the same instance goes to
                // every LatestAction call.
                val cached = holder.cachedState
                // combine emits only after both flows have produced a value, and collectLatest
                // cancels the running action when a newer pair arrives.
                combine(holder.repository.state, holder.refreshCounter, CombineTransform(3, 0)).collectLatest(LatestAction(cached, holder, 13))
            }
            14 -> return (target as PendingCall).invoke()
            15 -> {
                val holder = target as DataStoreStateHolder
                val cachedState = holder.cachedState
                combine(holder.dataStore.state, holder.progressState, CombineTransform(3, 1)).collectLatest(LatestAction(cachedState, holder, 16))
            }
            16 -> {
                val owner = target as SourceOwner
                // Each run makes three new refs, so separate runs share no state through
                // RefCollector.
                val firstRef = zd5()
                val secondRef = zd5()
                val thirdRef = zd5()
                owner.source.flow.collect(RefCollector(firstRef, secondRef, thirdRef, owner, 1))
            }
            17 -> Operations.await(target as PendingOperation, null)
            18 -> (target as ItemStateHolder).loadItems()
            // first() suspends until the store emits, and a null value gives null instead of
            // calling unwrap.
            19 -> return (target as StoreReader).store.values.first()?.unwrap()
            // Records with no expiry are kept. Records that CoreValidator reports as expired are
            // dropped before mapping.
            20 -> return (target as RecordReader).records.getAll().filter {
                val expiration = it.expiry
                expiration == null || !CoreValidator.isExpired(expiration)
            }.map { RecordMapper.toModel(it) }
            21 -> return (target as LatestReader).source.values.first()
            22 -> {
                val state = target as AnimatedHolder
                val spec = u90.P0(0.0f, 400.0f, 0.5f, 1)
                state.animation.animateTo(0.0f, spec as androidx.compose.animation.core.AnimationSpec<Float>)
            }
            23 -> {
                val holder = target as CatalogueStateHolder
                combine(holder.catalogue.state, holder.refreshCounter, CombineTransform(3, 2)).collectLatest(CountriesLoader(holder.cachedCountriesState, holder))
            }
            24 -> {
                // If the task is cancelled during this five-second wait, execute is never called.
                delay(5000L)
                (target as DelayedTask).execute()
            }
            25 -> {
                val holder = target as AnimatedHolder
                holder.animation.animateTo(0.0f)
            }
            26 -> (target as Animatable<Float, AnimationVector1D>).animateTo(0.0f)
            27 -> {
                // A null target ends the task at once with Unit, with no delay and no dismiss.
                val snackBar = target as SnackBarEvent? ?: return Unit
                // The dismiss runs only after the full duration, so cancelling during the wait
                // leaves the snack bar in place.
                delay(snackBar.duration.e)
                snackBar.dismiss()
            }
            28 -> {
                val owner = target as ChannelOwner
                // coroutineScope waits for every child the consumer launches before it returns the
                // consumer's result.
                return coroutineScope { ChannelConsumer(owner, owner.channel).invoke(this) }
            }
            else -> return (target as FlowProviderHolder).provider.state().first(Transform(2, 9))
        }
        return Unit
    }
}
