package unnamed

import kotlin.reflect.KClass

/**
 * Merged holder: how the settings service names a setting change in its log, and kotlin's class
 * mappings of an annotation (its KClass, a KClass's Java class).
 */
object CommonFunctions {
    /** The setting that [change] changes, as the log names it. */
    @JvmStatic
    fun describe(change: SettingChange): String = when (change) {
        is GlobalSettingChange -> when (change.kind) {
            0 -> "advanced obfuscation"
            1 -> "dns"
            10 -> "kill switch"
            11 -> "start on boot"
            else -> "setting " + change.kind
        }
        is EndpointSettingChange -> "protocols"
        else -> change.toString()
    }

    @JvmStatic
    fun annotationClass(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun <T : Any> toJavaClass(type: KClass<T>): Class<T> = type.java
}
