package unnamed

import kotlin.jvm.internal.PropertyReference1
import kotlinx.serialization.KSerializer

/**
 * A merged holder of small helpers: IPv4 network parsing, the orderings of the location lists,
 * the route id of a navigation route, reflection's boxed class, and rect conversions.
 */
object IpNetworkParser {
    /** Parses "a.b.c.d/n" (or a bare address, as /32); null when it is not an IPv4 network. */
    @JvmStatic
    fun parse(text: String): IpNetwork? {
        val slash = text.indexOf('/')
        val address = CommonUtils.parseIpv4Address(if (slash < 0) text else text.substring(0, slash)) ?: return null
        val prefix = if (slash < 0) 32 else text.substring(slash + 1).toIntOrNull() ?: return null
        return if (prefix in 0..32) IpNetwork(address, prefix) else null
    }

    /** The boxed Java class of a Kotlin class reference (int becomes Integer). */
    @JvmStatic
    fun toJavaObjectType(reference: Any): Class<*> {
        // KClassImpl keeps its Java class in its public field jClass.
        val jClass = if (reference is kotlin.reflect.KClass<*>) reference.java else reference.javaClass.getField("jClass").get(reference) as Class<*>
        return jClass.kotlin.javaObjectType
    }

    /** A recent place as the list shows it; the places kept need no change. */
    @JvmStatic
    fun normalize(place: LastExit): LastExit = place

    /** A server record as the search shows it. */
    @JvmStatic
    fun resolveRecord(record: ServerRecord): ServerRecord = record

    /** The countries in the backend's order (priority), then by name. */
    @JvmStatic
    fun comparator(order: CountryOrder): Comparator<CountryRecord> =
        compareBy<CountryRecord> { it.priority }.thenBy { it.title }

    /** Orders by the value that [property] reads. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun comparatorOf(property: PropertyReference1): Comparator<Any?> =
        Comparator { a, b -> compareValues(property.get(a) as Comparable<Any>?, property.get(b) as Comparable<Any>?) }

    /** The id a navigation route gets from its serializer: the hash of its serial name. */
    @JvmStatic
    fun routeId(serializer: KSerializer<*>): Int = serializer.descriptor.serialName.hashCode()

    @JvmStatic
    fun toRect(bounds: Bounds): android.graphics.Rect = android.graphics.Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    /** The size of [rect], packed as width (high 32 bits) and height (low 32 bits). */
    @JvmStatic
    fun sizeOf(rect: Rect2): Long =
        (java.lang.Float.floatToRawIntBits(rect.right - rect.left).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(rect.bottom - rect.top).toLong() and 0xffffffffL)

    @JvmStatic
    fun cannotSaveMessage(value: Any): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

    /** rememberSaveable(inputs, saver, init): the value init made, kept while the inputs stay the same (no saved-state registry, so the saver is not used). */
    @JvmStatic
    fun P(inputs: Array<Any?>, saver: StateSaver, init: () -> Any?, composer: Composer, changed: Int): Any? =
        x11.N(inputs, init, composer, changed)

    /** DrawScope.drawOutline$default(outline, brush, alpha, style, defaults): the stand-in renders nothing. */
    @JvmStatic
    fun drawOutline(scope: DrawTarget, outline: Any?, brush: PainterBase, alpha: Float, style: Any?, defaults: Int) {
    }
}
