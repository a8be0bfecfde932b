// Stand-in for the serialization plugin's marker annotation on a record class (kept at run time only as a mark).
package unnamed

@Target(AnnotationTarget.CLASS)
annotation class ConfigSerializable

/** The serializer holder of [OptionalFieldsRecord]; nothing calls into it. */
class OptionalFieldsRecordCompanion
