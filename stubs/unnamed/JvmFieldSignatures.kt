// Stand-in for kotlin-reflect's JvmProtoBufUtil.getJvmFieldSignature over the stand-in metadata messages: a property's
// backing field as kotlin-reflect's JvmMemberSignature.Field (its name and descriptor).
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

object JvmFieldSignatures {
    /** null when the metadata names no field (and one is required) or gives no descriptor. */
    @JvmStatic
    fun fieldSignature(proto: PropertyProto, nameResolver: NameResolver, typeTable: TypeTable, requireHasFieldFlag: Boolean): JvmMemberSignature.Field? {
        val signature = ProtoExtensions.getExtensionOrNull(proto, JvmExtensions.propertySignature) as JvmPropertySignature? ?: return null
        val field = signature.field
        if (field == null && requireHasFieldFlag) return null
        val desc = field?.descIndex ?: return null
        val name = if (field.nameIndex >= 0) field.nameIndex else proto.nameIndex
        return JvmMemberSignature.Field(nameResolver.getString(name), nameResolver.getString(desc))
    }
}
