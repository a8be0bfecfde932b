/*
 * Computes the encoded byte size of one map entry from the key and value field types kept in a
 * SpanProcessor. The key counts as field 1 and the value as field 2. Each part adds a tag size
 * plus a payload size chosen by its field type's ordinal. Fixed-width kinds cost 4 or 8 bytes,
 * varint kinds are measured by VarintSizes, and length-delimited kinds add a varint32 length
 * prefix to their length. The constructor builds that SpanProcessor from the two field types and
 * the codec.
 */
package unnamed;

import kotlin.Lazy;

public final class MapEntrySizer {
   public final SpanProcessor metadata;

   public MapEntrySizer(FieldType keyType, FieldType valueType, Codec codec) {
      this.metadata = new SpanProcessor(keyType, valueType, codec, (byte) 27);
   }

   // Serialized size of one map entry: key field (tag 1) plus value field (tag 2).
   public static int computeEntrySize(SpanProcessor metadata, Object key, Object value) {
      FieldType keyType = (FieldType) metadata.keyType;
      // Starts at 1 because the boolean value branch leaves it unchanged, so this initial value is
      // the size counted for a boolean value.
      int valueSize = 1;
      // The field 1 tag size comes from VarintSizes; the value side later asks for field 2.
      int keyTagSize = VarintSizes.tagSize(1);
      FieldType group = FieldType.GROUP;
      // A GROUP key counts twice the tag size.
      if (keyType == group) {
         keyTagSize <<= 1;
      }
      int keySize;
      // Three exits set the key size. Breaking keySized means keySize is already set. Breaking
      // keyFixed64 falls through to the 8-byte assignment. A plain break out of the switch adds
      // length and lengthPrefix.
      keySized: {
         keyFixed64: {
            int length;
            int lengthPrefix;
            switch (keyType.ordinal()) {
               // The cast and getClass throw on a null or mistyped key; the value itself is not
               // needed because the size is fixed, as in every other fixed-width case.
               case 0:
                  {
                     ((Double) key).getClass();
                     break keyFixed64;
                  }
               case 1:
                  {
                     ((Float) key).getClass();
                     keySize = 4;
                     break keySized;
                  }
               // Ordinals 2 and 3 size a Long with varint64Size, ordinals 4 and 13 pass it an
               // Integer's int value, and ordinal 12 uses varint32Size instead.
               case 2:
                  keySize = VarintSizes.varint64Size((Long) key);
                  break keySized;
               case 3:
                  keySize = VarintSizes.varint64Size((Long) key);
                  break keySized;
               case 4:
                  keySize = VarintSizes.varint64Size(((Integer) key).intValue());
                  break keySized;
               case 5:
                  {
                     ((Long) key).getClass();
                     break keyFixed64;
                  }
               case 6:
                  {
                     ((Integer) key).getClass();
                     keySize = 4;
                     break keySized;
                  }
               case 7:
                  {
                     ((Boolean) key).getClass();
                     keySize = 1;
                     break keySized;
                  }
               // A ByteStrings key uses its own size; otherwise the key must be a String, measured
               // by n.a.d. Either way a varint32 length prefix is added.
               case 8:
                  {
                     if (key instanceof ByteStrings) {
                        length = ((ByteStrings) key).size();
                        lengthPrefix = VarintSizes.varint32Size(length);
                        break;
                     }
                     String text = (String) key;
                     length = androidx.datastore.preferences.protobuf.n.a.d(text);
                     lengthPrefix = VarintSizes.varint32Size(length);
                     break;
                  }
               // Ordinal 9 takes the size reported by a(null) with no length prefix, while ordinal
               // 10 adds a varint32 prefix to that same size.
               case 9:
                  keySize = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) key)
                        .a(null);
                  break keySized;
               case 10:
                  if (key instanceof Lazy) {
                     ((Object) null).getClass();
                     throw null;
                  }
                  length = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) key)
                        .a(null);
                  lengthPrefix = VarintSizes.varint32Size(length);
                  break;
               // Ordinal 11 accepts either a ByteStrings or a raw byte array, both measured by
               // element count.
               case 11:
                  if (key instanceof ByteStrings) {
                     length = ((ByteStrings) key).size();
                     lengthPrefix = VarintSizes.varint32Size(length);
                     break;
                  }
                  length = ((byte[]) key).length;
                  lengthPrefix = VarintSizes.varint32Size(length);
                  break;
               case 12:
                  keySize = VarintSizes.varint32Size((Integer) key);
                  break keySized;
               case 13:
                  keySize = VarintSizes.varint64Size(((Integer) key).intValue());
                  break keySized;
               case 14:
                  {
                     ((Integer) key).getClass();
                     keySize = 4;
                     break keySized;
                  }
               case 15:
                  {
                     ((Long) key).getClass();
                     break keyFixed64;
                  }
               case 16:
                  {
                     // Zigzag maps signed values to small unsigned ones before sizing: 0 stays 0,
                     // -1 becomes (-2 ^ -1) = 1, 1 becomes 2 and -2 becomes 3, so small negative
                     // numbers stay short.
                     int intValue = (Integer) key;
                     keySize = VarintSizes.varint32Size(intValue << 1 ^ intValue >> 31);
                     break keySized;
                  }
               case 17:
                  {
                     // The same zigzag transform on 64 bits, shifting by 63 to spread the sign.
                     long longValue = (Long) key;
                     keySize = VarintSizes.varint64Size(longValue << 1 ^ longValue >> 63);
                     break keySized;
                  }
               // Any other ordinal goes to Assertions.fail; the return of 0 is reached only if
               // that call returns.
               default:
                  Assertions.fail("There is no way to get here, but the compiler thinks otherwise.");
                  return 0;
            }
            // Length-delimited kinds end here, as payload length plus its varint32 prefix.
            keySize = length + lengthPrefix;
            break keySized;
         }
         // Reached only through keyFixed64, for ordinals 0, 5 and 15.
         keySize = 8;
      }
      // keyTotal already includes the key tag, doubled for GROUP.
      int keyTotal = keySize + keyTagSize;
      FieldType valueType = (FieldType) metadata.valueType;
      int valueTagSize = VarintSizes.tagSize(2);
      if (valueType == group) {
         valueTagSize <<= 1;
      }
      // The value is sized like the key, with field number 2 and the same GROUP doubling, except
      // for the boolean case below.
      valueSized: {
         valueFixed64: {
            int length;
            int lengthPrefix;
            switch (valueType.ordinal()) {
               case 0:
                  {
                     ((Double) value).getClass();
                     break valueFixed64;
                  }
               case 1:
                  {
                     ((Float) value).getClass();
                     valueSize = 4;
                     break valueSized;
                  }
               case 2:
                  valueSize = VarintSizes.varint64Size((Long) value);
                  break valueSized;
               case 3:
                  valueSize = VarintSizes.varint64Size((Long) value);
                  break valueSized;
               case 4:
                  valueSize = VarintSizes.varint64Size(((Integer) value).intValue());
                  break valueSized;
               case 5:
                  {
                     ((Long) value).getClass();
                     break valueFixed64;
                  }
               case 6:
                  {
                     ((Integer) value).getClass();
                     valueSize = 4;
                     break valueSized;
                  }
               // No assignment here: valueSize keeps its starting value of 1, matching the 1 byte
               // a boolean key gets.
               case 7:
                  {
                     ((Boolean) value).getClass();
                     break valueSized;
                  }
               case 8:
                  {
                     if (value instanceof ByteStrings) {
                        length = ((ByteStrings) value).size();
                        lengthPrefix = VarintSizes.varint32Size(length);
                        break;
                     }
                     String text = (String) value;
                     length = androidx.datastore.preferences.protobuf.n.a.d(text);
                     lengthPrefix = VarintSizes.varint32Size(length);
                     break;
                  }
               case 9:
                  valueSize = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) value)
                        .a(null);
                  break valueSized;
               case 10:
                  if (value instanceof Lazy) {
                     ((Object) null).getClass();
                     throw null;
                  }
                  length = ((androidx.datastore.preferences.protobuf.e) (androidx.datastore.preferences.protobuf.a) value)
                        .a(null);
                  lengthPrefix = VarintSizes.varint32Size(length);
                  break;
               case 11:
                  if (value instanceof ByteStrings) {
                     length = ((ByteStrings) value).size();
                     lengthPrefix = VarintSizes.varint32Size(length);
                     break;
                  }
                  length = ((byte[]) value).length;
                  lengthPrefix = VarintSizes.varint32Size(length);
                  break;
               case 12:
                  valueSize = VarintSizes.varint32Size((Integer) value);
                  break valueSized;
               case 13:
                  valueSize = VarintSizes.varint64Size(((Integer) value).intValue());
                  break valueSized;
               case 14:
                  {
                     ((Integer) value).getClass();
                     valueSize = 4;
                     break valueSized;
                  }
               case 15:
                  {
                     ((Long) value).getClass();
                     break valueFixed64;
                  }
               case 16:
                  {
                     int intValue = (Integer) value;
                     valueSize = VarintSizes.varint32Size(intValue << 1 ^ intValue >> 31);
                     break valueSized;
                  }
               case 17:
                  {
                     long longValue = (Long) value;
                     valueSize = VarintSizes.varint64Size(longValue << 1 ^ longValue >> 63);
                     break valueSized;
                  }
               default:
                  Assertions.fail("There is no way to get here, but the compiler thinks otherwise.");
                  return 0;
            }
            valueSize = lengthPrefix + length;
            break valueSized;
         }
         valueSize = 8;
      }
      // The total is both tags plus both payloads; with one-byte tags, an ordinal-6 key and an
      // ordinal-0 value give 1 + 4 + 1 + 8 = 14.
      return valueSize + valueTagSize + keyTotal;
   }
}
