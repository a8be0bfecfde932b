// Stand-in for kotlinx.serialization's list serializer as the merged code builds it (kind 0).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class ListCodec(element: KSerializer<*>, private val kind: Byte) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
