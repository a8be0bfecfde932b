// Stand-ins for the library pieces that TaggedHolder's kinds work with: kotlin-reflect's class data of a package fragment,
// enum entries and not-found classes; Koin's registries; androidx's view model store and back-event dispatch; the keyset
// primitive set; an HTTP call's failure, request ids and error describer; sockets' sinks; RxJava's subscriber.
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// kotlin-reflect

/** A class's metadata: its name's index and its enum entries. */
class ClassProto(@JvmField val fqName: Int, @JvmField val enumEntryList: List<EnumEntryProto>) : ExtendableMessage()

/** A package fragment's metadata: its classes. */
class PackageFragmentProto(@JvmField val classList: List<ClassProto>) : ProtoMessage()

/** The source element of a class, by its id. */
interface SourceLookup : (Any?) -> Any?

/** A class's metadata with what reading it needs. */
class ClassData(
    @JvmField val nameResolver: NameResolver,
    @JvmField val classProto: ClassProto,
    @JvmField val metadataVersion: MetadataVersion,
    @JvmField val sourceElement: SourceElement,
)

/** Finds a class's metadata by its id. */
interface ClassDataFinder {
    fun findClassData(classId: ClassId): ClassData?
}

object NameResolverUtils {
    @JvmStatic
    fun classIdOf(nameResolver: NameResolver, index: Int): ClassId = ClassId.fromString(nameResolver.getQualifiedClassName(index))

    /** The name at index; one in angle brackets is a special name. */
    @JvmStatic
    fun nameOf(nameResolver: NameResolver, index: Int): JavaClassMapping {
        val name = nameResolver.getString(index)
        return if (name.startsWith("<")) JavaClassMapping.special(name) else JavaClassMapping.create(name)
    }
}

/** A class read from metadata: its proto and the context it was read in. */
class DeserializedClass(@JvmField val classProto: ClassProto, @JvmField val context: Context) {
    class Context(@JvmField val nameResolver: NameResolver, @JvmField val components: Components)

    class Components(@JvmField val storageManager: StorageManager)
}

/** A not-found class asked for by id, with the type parameter count at each nesting level. */
data class ClassRequest(@JvmField val classId: ClassId, @JvmField val typeParametersCount: List<*>)

/**
 * The functions of a not-found classes holder (TaggedHolder kind 16): kind 0 makes the descriptor of a requested class,
 * kind 1 the package of a qualified name. Their bodies are not in the tree.
 */
class NotFoundFunction(private val owner: TaggedHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = throw IllegalStateException("no not-found descriptor (kind $kind) for $key")
}

/** The functions of an enum's entries holder (TaggedHolder kind 8, kind 3: an entry's class); its body is not in the tree. */
class TaggedFunction(private val owner: TaggedHolder, private val descriptor: DeserializedClass, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = throw IllegalStateException("no enum entry class (kind $kind) for $name")
}

/** The computations of an enum's entries holder (kind 9: every entry's name): the names the holder keeps. */
class TaggedComputation(private val owner: TaggedHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.primary as Map<*, *>).keys.toSet()
}

/** A value computed once, on first use, under its storage manager. */
class LockedLazyValue(@JvmField val storageManager: StorageManager, private val compute: () -> Any?) {
    val value: Any? by lazy(compute)
}

object DescriptorUtils {
    /**
     * The value parameter of the annotation class's constructor with that name, or null; the class descriptors of this
     * build carry no constructor, so none is found and array arguments are only unwrapped from repeatable containers.
     */
    @JvmStatic
    fun findParameter(name: Identifier, descriptor: ClassDescriptor): ValueParameter? = null

    /** Built-in classes by qualified name, as the module registers them. */
    private val classes = HashMap<FqName, ClassDescriptor>()

    @JvmStatic
    fun register(fqName: FqName, descriptor: ClassDescriptor) {
        classes[fqName] = descriptor
    }

    /** The descriptor's original (itself unless it is a copy). */
    @JvmStatic
    fun original(descriptor: ClassDescriptor): ClassDescriptor =
        ((descriptor as? DeclarationDescriptor)?.getOriginal() as? ClassDescriptor) ?: descriptor

    /** The registered qualified name of the class, or null. */
    @JvmStatic
    fun fqNameOf(descriptor: ClassDescriptor): FqName? = classes.entries.firstOrNull { it.value === descriptor }?.key

    /** The class the map pairs this one with (by qualified name), or null when either is unknown. */
    @JvmStatic
    fun findMapped(descriptor: ClassDescriptor, map: Map<Any?, Any?>): ClassDescriptor? =
        (map[fqNameOf(descriptor)] as? FqName)?.let { classes[it] }
}

object CollectionsUtil {
    @JvmStatic
    fun singleElement(list: List<*>): Any? = list.single()
}

object MapsUtil {
    /** kotlin's mapCapacity: the capacity a hash map needs for n entries at the default load factor. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

typealias IterablesUtil = CollectionSizeHolders

object CollectionSizeHolders {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

// Koin

typealias ModuleDef = org.koin.core.module.Module
typealias Level = org.koin.core.logger.Level
typealias InstanceFactory = org.koin.core.instance.InstanceFactory<*>
typealias SingleFactory = org.koin.core.instance.SingleInstanceFactory<*>
typealias ScopeKey = org.koin.core.qualifier.Qualifier
typealias ModuleList = ArrayList<Any?>
typealias ModuleStack = ArrayDeque<Any?>

/** A read-only reversed view of a list; its iterator walks the list from the end. */
class ReversedList(private val list: List<*>) {
    fun iterator(): ReversedIterator = ReversedIterator(list.listIterator(list.size))
}

class ReversedIterator(@JvmField val delegate: ListIterator<*>)

/** A Koin instance's definitions by key, and the definitions it creates at start, by their definition's hash. */
class InstanceRegistry(@JvmField val koin: TaggedHolder) {
    @JvmField val instances = java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
    @JvmField val eagerInstances = java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
}

/** A Koin instance's scope definitions. */
class ScopeRegistry(@JvmField val koin: TaggedHolder) {
    @JvmField val scopeDefinitions: MutableSet<Any?> = HashSet()

    companion object {
        /** Koin's root scope qualifier ("_root_") under the SDK's qualifier type; equal to any qualifier of that value. */
        @JvmField
        val rootQualifier: ScopeQualifier = object : ScopeQualifier {
            override val value: String = "_root_"
            override fun equals(other: Any?): Boolean = other is org.koin.core.qualifier.Qualifier && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String = value
        }
    }
}

/** The four maps of a Koin property snapshot. */
class RegistrySnapshot(
    @JvmField val first: Map<*, *>,
    @JvmField val second: Map<*, *>,
    @JvmField val third: Map<*, *>,
    @JvmField val fourth: Map<*, *>,
)

// androidx view models

typealias Model = androidx.lifecycle.ViewModel
typealias ModelStore = ah7
typealias ModelExtras = CreationExtras
typealias ModelClass = KClass<*>

/** A view model factory with the three entry points androidx has had. */
interface ModelFactory : fv2 {
    fun create(modelClass: KClass<*>, extras: MutableModelExtras): Model

    fun createForClass(modelClass: Class<*>, extras: MutableModelExtras): Model

    fun createForClassLegacy(modelClass: Class<*>): Model
}

/** A factory that attaches saved state: the lifecycle and the saved-state registry it uses. */
interface StateAwareFactory : ModelFactory {
    val lifecycle: Any?
    val stateRegistry: Any?
}

/** Creation extras that can be added to, starting from [initial]'s. */
class MutableModelExtras(initial: ModelExtras) : CreationExtras {
    @JvmField
    val values: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>().also { if (initial is MutableModelExtras) it.putAll(initial.values) }
}

object ModelKeys {
    /** The key under which the extras carry the view model's key. */
    @JvmField
    val MODEL_KEY = Any()
}

object StateHandles {
    /** Attaches a view model's saved state to the registry; no view model in this build keeps saved state there. */
    @JvmStatic
    fun attachIfNeeded(model: Model, registry: Any, lifecycle: Any) {
    }
}

object ClassMapping {
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}

/** A plain lock object. */
class LockToken(@JvmField val kind: Int)

// androidx back-event dispatch

/** The owner of a back-event dispatcher. */
interface DispatcherOwner

/** A source of back events. */
open class EventInput

/** A back-event source with a priority. */
open class PriorityInput : EventInput()

/** A back gesture's event. */
class BackEvent(@JvmField val progress: Float, @JvmField val swipeEdge: Int)

/** A gesture under way. */
class InProgressState(@JvmField val event: BackEvent)

/** A handler of back events; [dispatcher] is the one it is registered with. */
abstract class BackHandler {
    @JvmField var dispatcher: TaggedHolder? = null

    abstract fun onStarted(event: BackEvent)
}

/** The handlers (the latest first) and inputs of a back dispatcher, and the gesture under way. */
class EventProcessor {
    @JvmField val handlers = ArrayDeque<BackHandler>()
    @JvmField val inputs = LinkedHashMap<EventInput, Int>()
    @JvmField var progressDirection = 0
    @JvmField var inProgressHandler: BackHandler? = null
    @JvmField var inProgressInput: EventInput? = null
    @JvmField val state = MutableStateFlow<Any?>(null)

    fun register(dispatcher: TaggedHolder, input: EventInput, priority: Int) {
        inputs[input] = priority
    }

    /** The handler that gets a gesture: the latest registered. */
    fun resolveHandler(direction: Int): BackHandler? = handlers.firstOrNull()

    fun refresh() {
        if (inProgressHandler != null && inProgressHandler !in handlers) {
            inProgressHandler = null
            progressDirection = 0
        }
    }
}

/** A set that tells whether an element is new to it. */
class TrackingSet {
    private val elements = HashSet<Any?>()

    fun track(element: Any?): Boolean = elements.add(element)
}

object TrackingSets {
    @JvmStatic
    fun newSet(): TrackingSet = TrackingSet()
}

// keyset primitives

/** One primitive of a keyset with its key's identifier (output prefix), status and type. */
class PrimitiveEntry(
    @JvmField val fullPrimitive: Any?,
    @JvmField val primitive: Any?,
    @JvmField val identifier: ByteArray,
    @JvmField val status: Any?,
    @JvmField val outputPrefixType: Any?,
    @JvmField val keyId: Int,
    @JvmField val typeUrl: String,
    @JvmField val key: Any?,
)

/** An output prefix as a map key (compared by content). */
class PrefixKey(@JvmField val prefix: ByteArray) {
    override fun equals(other: Any?): Boolean = other is PrefixKey && other.prefix.contentEquals(prefix)

    override fun hashCode(): Int = prefix.contentHashCode()
}

/** The monitoring annotations of a primitive set. */
class PrimitiveAnnotations(@JvmField val entries: Map<String, String>) {
    companion object {
        @JvmField
        val EMPTY = PrimitiveAnnotations(emptyMap())
    }
}

// HTTP calls and sockets

typealias ConverterFactory = retrofit2.Converter.Factory

/** Describes an exception for the request log (null: the log names the exception's class). */
typealias ErrorDescriber = (Throwable) -> Any?

/** A function with no arguments that produces a value. */
typealias Producer = () -> Any?

/** The lambdas of TaggedHolder's kinds: kind 26, the default error describer, gives no description. */
class TaggedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = null
}

/** The producer of request ids: a new random id for each call. */
object RequestIdSource : () -> Any? {
    @JvmField
    val INSTANCE: () -> Any? = this

    override fun invoke(): Any? = java.util.UUID.randomUUID().toString()
}

/** A socket connection's two directions. */
interface RawConnection {
    fun source(): ByteSource

    fun sink(): ByteSink

    fun cancel()
}

// emoji metadata

/** A table of a flatbuffer (the emoji metadata list and its items): its buffer, where it starts, and its fields' offsets. */
open class MetadataList(@JvmField val buffer: java.nio.ByteBuffer, @JvmField val position: Int) {
    /** The offset of the field at vtableOffset from the table's start, or 0 when the table does not have it. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}

// flows and RxJava

/** The owner of a flow holder (TaggedHolder kind 6). */
interface FlowOwner

/** The flow of a flow holder (kind 4): its values come from the upstream unchanged; no mapping is in the tree. */
class TaggedFlow(private val upstream: Flow<*>, private val owner: TaggedHolder, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}

/** A flow in a box. */
class FlowBox(@JvmField val flow: Flow<*>, @JvmField val kind: Int)

/** A nested-scroll dispatcher's scope producer (kind 2): no scope until the dispatcher is attached to a node. */
class HolderFunction(private val owner: TaggedHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

typealias Subscriber = org.reactivestreams.Subscriber<Any?>

/** A subscriber behind a wrapper that its source talks to. */
class SubscriberWrapper(@JvmField val subscriber: Subscriber)
