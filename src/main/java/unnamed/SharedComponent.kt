/*
 * Bundles several unrelated roles into one class, chosen by which constructor runs: annotations
 * and compile-time constants of compiled Kotlin classes read from protobuf metadata, a binary
 * suffix-list asset, saved settings with a choice of whether a live tunnel connection must
 * reconnect, WebSocket endpoint parts, and signed requests that open the wallet app. The six
 * untyped fields mean something different in each role, so every method casts them to what its own
 * constructor stored. Called on an instance built by another constructor, such a cast throws
 * ClassCastException. In the annotation role, a member goes through getCallableSignature to a JVM
 * signature, findClassFor finds the class file, and the memoized function in service yields the
 * stored annotations or constants. In the wallet role, sendRequest registers a pending entry in
 * the task registry before the launcher runs, and resetSession clears that registry and the stored
 * keys.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.coinbase.android.nativesdk.CoinbaseWalletSDKError
import java.io.IOException
import java.net.URI
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared holder for several roles: loading annotations and constants of binary classes,
 * reading the public suffix list, storing settings, describing a WebSocket endpoint and
 * sending requests to the wallet app. Each constructor fills the fields for one role.
 */
class SharedComponent : AnnotationLoader, ConstantLoader, SettingsService {
    /**
     * Holds the memoized class-data function (annotation role), an AtomicBoolean (list role), the
     * TunnelConnection (settings role), the host (WebSocket role) or the Context (wallet role).
     */
    @JvmField val service: Any?
    @JvmField val partner: Any?
    @JvmField val resource: Any?
    @JvmField var cache: Any? = null
    /**
     * Holds the metadata version for class lookups, the read-only flow of reconnect requests, or
     * the lazy task registry, depending on the constructor; it stays null in the list and
     * WebSocket roles.
     */
    @JvmField var view: Any? = null
    /**
     * Holds the missing-classes set, the unbounded settings event channel or the callback Uri; in
     * the list role readTheList later stores the rule bytes here.
     */
    @JvmField var payload: Any? = null

    /** The settings role's channel of setting events (payload), as the settings screens send to it. */
    override val events: Any?
        get() = payload

    /**
     * Annotation role: service wraps LoaderFunction so that class data is fetched by passing a
     * KotlinClass to it. cache gets the AnnotationReader that the type and type-parameter loaders
     * read through.
     */
    constructor(module: ModuleHandle, missingClasses: MissingClasses, storageProvider: StorageProvider, classFinder: ClassFinder) {
        resource = classFinder
        service = storageProvider.createMemoizedFunction(LoaderFunction(this, 0))
        partner = module
        payload = missingClasses
        cache = AnnotationReader(module, missingClasses)
        view = MetadataVersion.INSTANCE
    }

    /**
     * List role: the latch starts at one and readTheList counts it down whether reading succeeds
     * or throws; resource names the asset that openListSource opens.
     */
    constructor() {
        service = AtomicBoolean(false)
        partner = CountDownLatch(1)
        resource = "PublicSuffixDatabase.list"
    }

    /**
     * Settings role: an Int.MAX_VALUE capacity makes the event channel unlimited, so sends to it
     * never wait for room. cache is the writable flow that storeSettings posts reconnect requests
     * to, and view exposes the same flow read-only. The SuspendTask is launched in the given scope
     * before the constructor returns.
     */
    constructor(store: SettingsStore, connection: TunnelConnection, logger: Logger, scope: CoroutineScope) {
        resource = store
        service = connection
        partner = logger
        payload = Channel<Any?>(Int.MAX_VALUE)
        val flow = MutableStateFlow<Any?>(null)
        cache = flow
        view = flow.asStateFlow()
        @Suppress("UNCHECKED_CAST")
        val block = SuspendTask(this, null, 8) as suspend CoroutineScope.() -> Unit
        scope.launch(block = block)
    }

    constructor(label: String, host: String, path: String, secure: Boolean) {
        resource = label
        service = host
        partner = path
        val scheme = if (secure) "wss" else "ws"
        URI.create(StringBuilder(scheme).append("://").append(host).append(path).toString())
    }

    /**
     * Wallet role: resource is the package whose launch intent sendRequest looks up and partner
     * receives the intent. cache builds the KeyManager and view the TaskRegistry, each lazily on
     * first access.
     */
    constructor(callbackUri: Uri, context: Context, launcher: (Intent) -> Unit) {
        service = context
        resource = "org.toshi"
        partner = launcher
        cache = lazy(LazyFactory(this, 6))
        view = lazy(StaticFactories.TASK_REGISTRY)
        var uri = callbackUri
        // Callbacks with fewer than two path segments get the default one appended.
        if (uri.pathSegments.size < 2) {
            uri = uri.buildUpon().appendPath("wsegue").build()
        }
        payload = uri
    }

    /**
     * Clears every pending task and deletes the own key pair and the peer public key from
     * encrypted storage, then installs a freshly created key pair. Requests sent afterwards are
     * signed with the new keys and carry no peer key until one is stored again.
     */
    fun resetSession() {
        ((view as Lazy<*>).value as TaskRegistry).tasks.clear()
        val manager = getKeyManager()
        val editor = (manager.storage.preferences as EncryptedPreferences).edit()
        editor.remove("own_key_pair-public_key")
        editor.remove("own_key_pair-private_key")
        editor.remove("peer_public_key")
        editor.commit()
        manager.keyPair = manager.createKeyPair()
    }

    /** The module that annotation arguments' constants are made for. */
    override fun getConstantModule(): Any? = partner

    /**
     * Kind 2 takes the field branch of loadPropertyAnnotations and accepts only signatures without
     * the $delegate suffix.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return loadPropertyAnnotations(container, proto, 2)
    }

    /**
     * Skips the write when isAlreadySaved returns true for the current settings; otherwise it
     * applies transform and rereads the result. An IOException in any of these steps is logged as
     * a warning and ends the call without touching the connection.
     */
    override suspend fun storeSettings(request: SettingsRequest) {
        val logger = partner as Logger
        val store = resource as SettingsStore
        val settings: Settings
        try {
            val isAlreadySaved = request.isAlreadySaved
            if (isAlreadySaved.invoke(store.settings.first()) as Boolean) {
                return
            }
            store.update(request.transform)
            settings = store.settings.first() as Settings
        } catch (e: IOException) {
            val message = InlineUtils.concat3("the settings cannot be stored (", ThrowableText.describe(e), ")")
            logger.log(LogLevel.WARN, "settings", message)
            return
        }
        // A request with no change only saves, and nothing is decided about the connection.
        val change = request.change ?: return
        // A reconnect can follow only from a ConnectionStatus that is not disconnecting and has
        // target params; any other state ends in ApplyOnNextConnection.
        val state = (service as TunnelConnection).publicState.value as RequestState
        val active = state as? ConnectionStatus
        val decision: Any = if (active != null) {
            val params = active.target
            if (!active.disconnecting && params != null) {
                // A change to an endpoint the connection does not use can wait for the next connection.
                val keepsConnection = when (change) {
                    is GlobalSettingChange -> false
                    is EndpointSettingChange -> {
                        val endpoint = active.server.protocol
                        // The connection is kept only when the active server's protocol is
                        // non-null, still among the saved endpoints and not in fixedEndpoints; a
                        // GlobalSettingChange never keeps it.
                        endpoint != null && settings.endpoints().contains(endpoint) && !SettingRules.fixedEndpoints.contains(endpoint)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (keepsConnection) {
                    ApplyOnNextConnection.INSTANCE
                } else {
                    // The ordinal of reconnectMode picks the outcome: 0 publishes a reconnect
                    // request, 1 reconnects at once and 2 waits for the next connection.
                    when (settings.reconnectMode.ordinal) {
                        0 -> AskToReconnect(params)
                        1 -> ReconnectNow(params)
                        2 -> ApplyOnNextConnection.INSTANCE
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                ApplyOnNextConnection.INSTANCE
            }
        } else {
            ApplyOnNextConnection.INSTANCE
        }
        if (decision == ApplyOnNextConnection.INSTANCE) {
            logger.log(LogLevel.INFO, "settings", CommonFunctions.describe(change) + ": saved, for the next connection")
            return
        }
        if (decision is AskToReconnect) {
            logger.log(LogLevel.INFO, "settings", CommonFunctions.describe(change) + ": saved, asking to reconnect")
            @Suppress("UNCHECKED_CAST")
            val requests = cache as MutableStateFlow<Any?>
            // Assigning to the state flow replaces any earlier request that is still pending, so
            // collectors of view see only the newest one.
            requests.value = ReconnectRequest(change, decision.params)
            return
        }
        if (decision is ReconnectNow) {
            reconnect(change, decision.params)
            return
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Locates the class file through findClassFor and, when that returns null, falls back to the
     * container's own Kotlin class source. The memoized function then gives that class's
     * AnnotationStorage, whose memberAnnotations are keyed by signature. A missing class or an
     * unknown signature yields NoItems.INSTANCE, never null.
     */
    fun findMemberAnnotations(
        container: ProtoContainer,
        signature: MemberSignature,
        property: Boolean = false,
        field: Boolean = false,
        isConst: Boolean? = null,
        isStatic: Boolean = false
    ): List<Any?> {
        var kotlinClass = findClassFor(container, property, field, isConst, isStatic)
        if (kotlinClass == null) {
            kotlinClass = if (container is ClassContainer) {
                (container.source as? KotlinClassSource)?.kotlinClass
            } else {
                null
            }
        }
        if (kotlinClass != null) {
            @Suppress("UNCHECKED_CAST")
            val list = ((service as MemoizedFunction).invoke(kotlinClass) as AnnotationStorage).memberAnnotations.get(signature) as List<Any?>?
            if (list != null) {
                return list
            }
        }
        return NoItems.INSTANCE
    }

    /**
     * The first call builds the KeyManager through LazyFactory; later calls on the same object
     * return that instance.
     */
    fun getKeyManager(): KeyManager {
        return (cache as Lazy<*>).value as KeyManager
    }

    /**
     * Passes kind 3 and the ANNOTATION_DEFAULT selector, so loadConstant fetches the default value
     * from the class data.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return loadConstant(container, proto, 3, expectedType, ConstantLookups.ANNOTATION_DEFAULT)
    }

    /**
     * Chooses the class file that holds a member's data, checking in order. For properties it
     * tries an interface's DefaultImpls class, then the facade class of a const top-level
     * property. For fields it tries the outer class of a companion object, and last the package
     * part class. Returns null when no rule applies.
     */
    fun findClassFor(container: ProtoContainer, property: Boolean, field: Boolean, isConst: Boolean?, isStatic: Boolean): KotlinClass? {
        val finder = resource as ClassFinder
        val source = container.source as SourceElement
        val interfaceKind = ProtoClassKind.INTERFACE
        if (property) {
            // Properties must pass isConst; null throws IllegalStateException naming the
            // container.
            check(isConst != null) { "isConst should not be null for property (container=$container)" }
            if (container is ClassContainer && container.kind == interfaceKind) {
                return KotlinClassFinders.findKotlinClass(finder, container.classId.createNestedClassId(JavaClassMapping.create("DefaultImpls")), view as MetadataVersion)
            }
            if (isConst && container is PackageContainer) {
                val partSource = source as? PackagePartSource
                val facadeClassName = partSource?.facadeClassName
                if (facadeClassName != null) {
                    val internalName = facadeClassName.internalName()
                    // An internal name such as a/b/FooKt becomes a.b.FooKt, the dotted form that
                    // FqName takes.
                    val dottedName = internalName.replace('/', '.')
                    return KotlinClassFinders.findKotlinClass(finder, ClassId.topLevel(FqName(dottedName)), view as MetadataVersion)
                }
            }
        }
        if (field && container is ClassContainer && container.kind == ProtoClassKind.COMPANION_OBJECT) {
            val outerClass = container.outerClass
            if (outerClass != null) {
                val kind = outerClass.kind
                // A companion's outer class or enum class is always used; an outer interface or
                // annotation class is used only when isStatic is true.
                if (kind == ProtoClassKind.CLASS || kind == ProtoClassKind.ENUM_CLASS ||
                    isStatic && (kind == interfaceKind || kind == ProtoClassKind.ANNOTATION_CLASS)
                ) {
                    return (outerClass.source as? KotlinClassSource)?.kotlinClass
                }
            }
        }
        if (container is PackageContainer && source is PackagePartSource) {
            // A class already known from the package part source is used directly; otherwise it is
            // looked up by the part's class id.
            return source.knownClass ?: KotlinClassFinders.findKotlinClass(finder, source.classId(), view as MetadataVersion)
        }
        return null
    }

    /**
     * Reads each type-annotation extension in order through the AnnotationReader in cache. The
     * list's initial capacity comes from IterableSizes.sizeOrDefault with a default of 10.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val annotations = proto.getExtension(JvmExtensions.typeAnnotation) as Iterable<AnnotationProto>
        val result = ArrayList<Any?>(IterableSizes.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            result.add((cache as AnnotationReader).read(annotation, nameResolver))
        }
        return result
    }

    /**
     * Only a nested class whose short name is Container can qualify, and only if its class file is
     * found and one of its annotations maps to the repeatable class id. A top-level Container
     * returns false without any lookup.
     */
    override fun isImplicitRepeatableContainer(classId: ClassId): Boolean {
        if (classId.outerClassId() != null && classId.shortClassName().asString() == "Container") {
            val kotlinClass = KotlinClassFinders.findKotlinClass(resource as ClassFinder, classId, view as MetadataVersion)
            if (kotlinClass != null) {
                var found = false
                for (annotation in kotlinClass.klass.declaredAnnotations) {
                    if (ReflectClassIds.classIdOf(CommonFunctions.toJavaClass(CommonFunctions.annotationClass(annotation))) == JvmAnnotationIds.repeatable) {
                        found = true
                    }
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, kind, false)
        if (signature != null) {
            return findMemberAnnotations(container, MemberSignature(signature.signature + "@0"))
        }
        return NoItems.INSTANCE
    }

    /**
     * Same as loadTypeAnnotations, but it reads the type-parameter annotation extension.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val annotations = proto.getExtension(JvmExtensions.typeParameterAnnotation) as Iterable<AnnotationProto>
        val result = ArrayList<Any?>(IterableSizes.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            result.add((cache as AnnotationReader).read(annotation, nameResolver))
        }
        return result
    }

    /**
     * Opens the asset named in resource through the current platform's application context and
     * wraps it as a ByteSource. With no assets, PlatformErrors.fail gets one of two messages,
     * chosen by whether Build.FINGERPRINT is null, and null is returned if fail returns.
     */
    @Throws(IOException::class)
    fun openListSource(): ByteSource? {
        val platform = Platform.current
        val contextPlatform = platform as ContextPlatform?
        val context = contextPlatform?.context()
        val assets = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                PlatformErrors.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            PlatformErrors.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        // assets.open throws IOException for a missing asset, and readTheList passes that on after
        // releasing its latch.
        val stream = assets.open(resource as String)
        return ModuleLookups.sourceOf(stream)
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val name = (container.nameResolver as NameResolver).getString(proto.nameIndex)
        val className = ClassIdUtils.internalName((container as ClassContainer).classId.asSingleFqName())
        // The key is the entry name, then #, then the class name from ClassIdUtils.internalName;
        // the container must be a ClassContainer or the cast throws.
        return findMemberAnnotations(container, MemberSignature("$name#$className"))
    }

    /**
     * Kind 2 is a property and goes to loadPropertyAnnotations with kind 1, which applies
     * findClassFor's property rules. Other kinds use their JVM signature, and a callable without
     * one gets NoItems.INSTANCE.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        if (kind == 2) {
            return loadPropertyAnnotations(container, proto as PropertyProto, 1)
        }
        val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, kind, false)
            ?: return NoItems.INSTANCE
        return findMemberAnnotations(container, signature)
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        // Kind 2 with the PROPERTY_CONSTANT selector fetches the property's constant value from
        // the class data.
        return loadConstant(container, proto, 2, expectedType, ConstantLookups.PROPERTY_CONSTANT)
    }

    /**
     * Parameter annotations are keyed as the callable's signature, then @, then the JVM parameter
     * index: the declared index plus the offset found below. A callable with no signature gets
     * NoItems.INSTANCE.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<Any?> {
        val nameResolver = container.nameResolver as NameResolver
        val typeTable = container.typeTable as TypeTable
        var offset = 0
        val signature = getCallableSignature(callableProto, nameResolver, typeTable, kind, false)
        if (signature != null) {
            // Receivers and implicit constructor parameters shift the index of declared parameters.
            if (callableProto is FunctionProto) {
                val bits = callableProto.presenceBits
                // Either presence bit adds one leading slot, so parameterIndex 0 is looked up as
                // @1.
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    offset = 1
                }
            } else if (callableProto is PropertyProto) {
                val bits = callableProto.presenceBits
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    offset = 1
                }
            } else {
                if (callableProto !is ConstructorProto) {
                    // Only function, property and constructor messages are handled; any other
                    // throws UnsupportedOperationException.
                    throw UnsupportedOperationException("Unsupported message: ${callableProto.javaClass}")
                }
                val classContainer = container as ClassContainer
                // Enum constructors get two leading slots and inner-class constructors one, so
                // parameterIndex 0 of an enum constructor is looked up as @2.
                if (classContainer.kind == ProtoClassKind.ENUM_CLASS) {
                    offset = 2
                } else if (classContainer.isInner) {
                    offset = 1
                }
            }
            val index = parameterIndex + offset
            return findMemberAnnotations(container, MemberSignature("${signature.signature}@$index"))
        }
        return NoItems.INSTANCE
    }

    /**
     * Resolves the annotation's class with the module in partner and the missing-classes set in
     * payload. Returns a visitor tied to this loader and to result, which starts with an empty
     * argument map.
     */
    override fun loadAnnotation(classId: ClassId, source: SourceElement, result: List<Any?>): LoaderArgumentVisitor {
        val descriptor = ModuleLookups.findClassAcrossModules(partner as ModuleHandle, classId, payload as MissingClasses)
        val visitor = LoaderArgumentVisitor(0)
        visitor.annotationLoader = this
        visitor.annotationClass = descriptor
        visitor.targetClassId = classId
        visitor.collected = result
        visitor.source = source
        visitor.parent = this
        visitor.arguments = HashMap<Any?, Any?>()
        return visitor
    }

    /**
     * A null return tells the caller to skip this annotation because its class id is in
     * SpecialAnnotations.
     */
    override fun loadAnnotationIfNotSpecial(classId: ClassId, source: AnnotationSource, result: List<Any?>): LoaderArgumentVisitor? {
        if (SpecialAnnotations.classIds.contains(classId)) {
            return null
        }
        return loadAnnotation(classId, source, result)
    }

    /**
     * Kind 3 takes the field branch of loadPropertyAnnotations and accepts only signatures that
     * contain $delegate.
     */
    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return loadPropertyAnnotations(container, proto, 3)
    }

    /**
     * Finds the class file as findMemberAnnotations does, but always as a property field, with
     * isConst and the static flag taken from the proto. The metadata version sets
     * requireHasFieldFlag: true at or above ReleaseVersions.unsignedSupport. Returns null when the
     * class, signature or constant is missing.
     */
    fun loadConstant(container: ProtoContainer, proto: PropertyProto, kind: Int, expectedType: KotlinType, selector: ConstantSelector): Any? {
        var kotlinClass = findClassFor(container, true, true, ProtoFlags.isConst.get(proto.flags), JvmSignatures.isMovedFromInterfaceCompanion(proto))
        if (kotlinClass == null) {
            kotlinClass = if (container is ClassContainer) {
                (container.source as? KotlinClassSource)?.kotlinClass
            } else {
                null
            }
        }
        if (kotlinClass != null) {
            val version: BinaryVersion = kotlinClass.header.metadataVersion as MetadataVersion
            val requirement = ReleaseVersions.unsignedSupport
            val supportsFieldFlag = version.isAtLeast(requirement.major, requirement.minor, requirement.patch)
            val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, kind, supportsFieldFlag)
            if (signature != null) {
                val constant = selector.invoke((service as MemoizedFunction).invoke(kotlinClass), signature)
                if (constant != null) {
                    // For an unsigned expected type, byte, short, int and long constants are
                    // wrapped in UnsignedValue holding the same stored number; other constants are
                    // returned unchanged.
                    if (UnsignedTypes.isUnsignedType(expectedType)) {
                        val value = constant as ConstantValue
                        if (value is ByteConstant) {
                            return UnsignedValue((value.value as Number).toByte())
                        }
                        if (value is ShortConstant) {
                            return UnsignedValue((value.value as Number).toShort())
                        }
                        if (value is IntConstant) {
                            return UnsignedValue((value.value as Number).toInt())
                        }
                        if (value is LongConstant) {
                            return UnsignedValue((value.value as Number).toLong())
                        }
                        return value
                    }
                    return constant
                }
            }
        }
        return null
    }

    /**
     * Reads the class's declared annotations by reflection, skips the special ones and feeds each
     * remaining one through its visitor into result. Without a Kotlin class source it calls
     * Errors.failWithDetail with the class id, and returns null if that returns.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?>? {
        val kotlinClass = (container.source as? KotlinClassSource)?.kotlinClass
        if (kotlinClass != null) {
            val result = ArrayList<Any?>(1)
            for (annotation in kotlinClass.klass.declaredAnnotations) {
                val annotationClass = CommonFunctions.toJavaClass(CommonFunctions.annotationClass(annotation))
                val visitor = loadAnnotationIfNotSpecial(ReflectClassIds.classIdOf(annotationClass), ReflectAnnotationSource(annotation), result)
                if (visitor != null) {
                    SupportFunctions.processAnnotation(visitor, annotation, annotationClass)
                }
            }
            return result
        }
        Errors.failWithDetail("Class for loading annotations is not found: ", container.classId.asString())
        return null
    }

    /**
     * Kind 1 looks up the property's own signature with flag value 40; other kinds use 48 and need
     * the $delegate suffix exactly when kind is 3. For example, kind 2 given x$delegate returns
     * NoItems.INSTANCE.
     */
    fun loadPropertyAnnotations(container: ProtoContainer, proto: PropertyProto, kind: Int): List<Any?> {
        val typeTable = container.typeTable as TypeTable
        val isConst = ProtoFlags.isConst.get(proto.flags)
        val isMoved = JvmSignatures.isMovedFromInterfaceCompanion(proto)
        val nameResolver = container.nameResolver as NameResolver
        if (kind == 1) {
            val signature = PropertySignatures.defaultPropertySignature(proto, nameResolver, typeTable, 40)
            if (signature != null) {
                // Passing field as false keeps findClassFor's companion-field rule out of property
                // lookups.
                return findMemberAnnotations(container, signature, property = true, isConst = isConst, isStatic = isMoved)
            }
        } else {
            val signature = PropertySignatures.defaultPropertySignature(proto, nameResolver, typeTable, 48)
            // Delegate fields are told apart from backing fields by their name suffix.
            if (signature != null && TextSearch.contains(signature.signature, "\$delegate", false) == (kind == 3)) {
                return findMemberAnnotations(container, signature, true, true, isConst, isMoved)
            }
        }
        return NoItems.INSTANCE
    }

    /**
     * Builds a WalletMessage with a random UUID id, the current date, the own public key and the
     * callback Uri. It encodes the message into a wallet link with the own private key and the
     * stored peer key, then opens the wallet app. This method invokes callback only on failure. On
     * success it registers a PendingCallback under the message id and hands the intent to the
     * launcher.
     */
    fun sendRequest(request: WalletRequestContent, callback: (Any?) -> Any?) {
        val id = UUID.randomUUID().toString()
        val date = Date()
        val keyManager = getKeyManager()
        var keyPair = keyManager.keyPair
        // A missing key pair is created and stored, so the first request also sets the keys that
        // the signing step and later requests reuse.
        if (keyPair == null) {
            keyPair = keyManager.createKeyPair()
        }
        if (keyManager.keyPair == null) {
            keyManager.keyPair = keyPair
        }
        val publicKey = keyPair.public as ECPublicKey
        val callbackUrl = (payload as Uri).toString()
        val message = WalletMessage(id, "1.0.4", publicKey, request, date, callbackUrl)
        val uri: Uri
        try {
            val walletUri = Uri.parse("cbwallet://wsegue")
            val ownKeyManager = getKeyManager()
            var ownKeyPair = ownKeyManager.keyPair
            if (ownKeyPair == null) {
                ownKeyPair = ownKeyManager.createKeyPair()
            }
            if (ownKeyManager.keyPair == null) {
                ownKeyManager.keyPair = ownKeyPair
            }
            val privateKey = ownKeyPair.private as ECPrivateKey
            // The peer key is stored as Base64 text. A null value, as after resetSession, is
            // passed to encode as null.
            val peerKey = (getKeyManager().storage.preferences as EncryptedPreferences).getString("peer_public_key", null)
            uri = WalletLinks.encode(
                message,
                walletUri,
                privateKey,
                if (peerKey == null) null else CoreUtils.decodePublicKey(Base64Codec.decode(2, peerKey))
            )
        } catch (e: Throwable) {
            // SDK errors reach the callback as they are; any other throwable becomes
            // EncodingFailed.
            if (e is CoinbaseWalletSDKError) {
                val failure = FailureHolder(e)
                callback.invoke(ResultBox<Any?>(failure))
                return
            }
            val failure = SupportFunctions.createFailure(CoinbaseWalletSDKError.EncodingFailed)
            callback.invoke(ResultBox<Any?>(failure))
            return
        }
        // getLaunchIntentForPackage returns null when the package has no launchable activity,
        // which is reported as OpenWalletFailed.
        val launchIntent = (service as Context).packageManager.getLaunchIntentForPackage(resource as String)
        if (launchIntent != null) {
            launchIntent.setAction("android.intent.action.VIEW")
            // Clears bit 0x10000000 when it is set; masking with 0xefffffff leaves every other
            // flag as it was.
            if ((launchIntent.flags and 0x10000000) > 0) {
                launchIntent.flags = launchIntent.flags and 0xefffffff.toInt()
            }
            launchIntent.data = uri
            val registry = (view as Lazy<*>).value as TaskRegistry
            val tasks = registry.tasks
            val pending = PendingCallback(29)
            // The registry entry uses the same id that the encoded message carries.
            tasks.put(message.id, pending)
            (partner as (Intent) -> Unit).invoke(launchIntent)
            return
        }
        val failure = SupportFunctions.createFailure(CoinbaseWalletSDKError.OpenWalletFailed)
        callback.invoke(ResultBox<Any?>(failure))
    }

    /**
     * The asset holds two length-prefixed blocks, each an int length followed by that many bytes:
     * the rules first, then the exception rules. Both are published together under this object's
     * lock. The latch is counted down in finally, so waiters are released even when opening or
     * reading throws.
     */
    @Throws(IOException::class)
    fun readTheList() {
        try {
            val listSource = BufferedByteSource(openListSource())
            val rules: Bytes
            val exceptionRules: Bytes
            listSource.use { source ->
                rules = source.readBytes(source.readInt().toLong())
                exceptionRules = source.readBytes(source.readInt().toLong())
            }
            synchronized(this) {
                payload = rules
                cache = exceptionRules
            }
        } finally {
            (partner as CountDownLatch).countDown()
        }
    }

    /**
     * Logs the change with the label of the params' key, then offers a ReconnectCommand to the
     * connection's request channel with trySend, which never suspends.
     */
    fun reconnect(change: SettingChange, params: ConnectionParams) {
        val logger = partner as Logger
        val message = StringUtils.concat4(CommonFunctions.describe(change), ": reconnecting (", params.key().label, ")")
        logger.log(LogLevel.INFO, "settings", message)
        (service as TunnelConnection).requestChannel.trySend(ReconnectCommand(params))
    }

    companion object {
        /**
         * Name and value pairs for the standard WebSocket upgrade handshake, with protocol version
         * 13.
         */
        @JvmField val CONNECTION_HEADER = arrayOf("Connection", "Upgrade")
        @JvmField val UPGRADE_HEADER = arrayOf("Upgrade", "websocket")
        @JvmField val VERSION_HEADER = arrayOf("Sec-WebSocket-Version", "13")

        /**
         * Constructors and functions take their JVM signature from JvmSignatures and convert it.
         * Properties need a stored JvmPropertySignature, and the ordinal of kind then picks the
         * field signature (1), the stored getter (2) or the stored setter (3). Any other message
         * type, a missing extension or another ordinal returns null.
         */
        @JvmStatic
        fun getCallableSignature(
            proto: ProtoMessage,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            kind: Int,
            requireHasFieldFlag: Boolean
        ): MemberSignature? {
            if (proto is ConstructorProto) {
                val signature = JvmSignatures.constructorSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return MemberSignatures.fromJvm(signature)
                }
            } else if (proto is FunctionProto) {
                val signature = JvmSignatures.methodSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return MemberSignatures.fromJvm(signature)
                }
            } else if (proto is PropertyProto) {
                val signature = ProtoExtensions.getExtensionOrNull(proto as ExtendableMessage, JvmExtensions.propertySignature) as JvmPropertySignature?
                if (signature != null) {
                    when (InlineUtils.ordinalOf(kind)) {
                        1 -> return PropertySignatures.propertySignature(proto, nameResolver, typeTable, true, true, requireHasFieldFlag)
                        2 -> {
                            // Bit 4 marks a stored getter signature.
                            if ((signature.presenceBits and 4) == 4) {
                                val getter = signature.getter
                                val name = nameResolver.getString(getter.nameIndex)
                                val desc = nameResolver.getString(getter.descIndex)
                                return MemberSignature(name + desc)
                            }
                            return null
                        }
                        3 -> {
                            // Bit 8 marks a stored setter signature.
                            if ((signature.presenceBits and 8) == 8) {
                                val setter = signature.setter
                                val name = nameResolver.getString(setter.nameIndex)
                                val desc = nameResolver.getString(setter.descIndex)
                                return MemberSignature(name + desc)
                            }
                            return null
                        }
                    }
                }
            }
            return null
        }
    }
}
