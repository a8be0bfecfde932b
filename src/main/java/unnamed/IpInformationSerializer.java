/*
 * Serializes IP lookup data as a structure of six optional nullable fields: city, country, country
 * code, ISP, latitude and longitude. The static descriptor fixes each field's index, and
 * childSerializers, the decode switch and the encode calls all rely on that same order.
 * deserialize fills an OptionalFieldsRecord together with a bitmask of the keys present. serialize
 * reads that record's slots back and skips null fields unless defaults are requested.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IpInformationSerializer implements GeneratedSerializer
{
	/**
	 * Shared singleton; the descriptor is built once in the static block and given this serializer
	 * as its owner.
	 */
	public static final IpInformationSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		IpInformationSerializer serializer = new IpInformationSerializer();
		INSTANCE = serializer;
		// The last argument is the element count and must match the six addElement calls; passing
		// true to each marks the field optional, so a missing key does not fail decoding.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenvetra.dvpnsdk.internal.model.IpInformationDto", serializer, 6);
		serialDescriptor.addElement("city", true);
		serialDescriptor.addElement("country", true);
		serialDescriptor.addElement("country_code", true);
		serialDescriptor.addElement("isp", true);
		serialDescriptor.addElement("latitude", true);
		serialDescriptor.addElement("longitude", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer;
		KSerializer citySerializer;
		stringSerializer = StringSerializer.INSTANCE;
		citySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer countrySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer countryCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer ispSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
		DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
		KSerializer latitudeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
		KSerializer longitudeSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
		return new KSerializer[]{citySerializer, countrySerializer, countryCodeSerializer, ispSerializer, latitudeSerializer, longitudeSerializer};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor = IpInformationSerializer.descriptor;
		// Fields whose keys never appear stay null.
		final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		boolean reading = true;
		int presentMask = 0;
		String city = null;
		String country = null;
		String countryCode = null;
		String isp = null;
		Double latitude = null;
		Double longitude = null;
		// Reads fields until the decoder reports -1; the mask records which fields were present.
		while (reading) {
			final int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index) {
				case -1: {
					reading = false;
					break;
				}
				case 0: {
					// The current value is passed in as the previous one, and the key's decoded
					// value, which may be null, replaces it.
					city = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, city);
					// Each present field sets its own bit; for example, city and latitude alone
					// give 0x1 | 0x10, a mask of 0x11.
					presentMask |= 0x1;
					break;
				}
				case 1: {
					country = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, country);
					presentMask |= 0x2;
					break;
				}
				case 2: {
					countryCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, countryCode);
					presentMask |= 0x4;
					break;
				}
				case 3: {
					isp = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, isp);
					presentMask |= 0x8;
					break;
				}
				case 4: {
					latitude = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, latitude);
					presentMask |= 0x10;
					break;
				}
				case 5: {
					longitude = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, longitude);
					presentMask |= 0x20;
					break;
				}
				default: {
					// An index outside 0 to 5 stops decoding through this call instead of being
					// ignored.
					XChaCha20KeyParser.throwUnknownField(index);
					return null;
				}
			}
		}
		compositeDecoder.endStructure(descriptor);
		// The mask goes to the record together with the six decoded values, in descriptor order.
		return new OptionalFieldsRecord(presentMask, city, country, countryCode, isp, latitude, longitude);
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		// Any value that is not an OptionalFieldsRecord fails at this cast with
		// ClassCastException.
		final OptionalFieldsRecord optionalFieldsRecord = (OptionalFieldsRecord) value;
		optionalFieldsRecord.getClass();
		// The record's six slots hold, in order, city, country, country code, ISP, latitude and longitude.
		final Double longitude = optionalFieldsRecord.lon;
		final Double latitude = optionalFieldsRecord.lat;
		final String isp = optionalFieldsRecord.description;
		final String countryCode = optionalFieldsRecord.subtitle;
		final String country = optionalFieldsRecord.title;
		final String city = optionalFieldsRecord.name;
		final SerialDescriptor descriptor = IpInformationSerializer.descriptor;
		// Elements are written in index order between beginStructure and endStructure.
		final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
		// Null fields are written only when the encoder asks for defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || city != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, city);
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || country != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, country);
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || countryCode != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, countryCode);
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || isp != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, isp);
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || latitude != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, latitude);
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || longitude != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, longitude);
		}
		// The structure is closed even when every field was skipped, leaving it with no elements.
		compositeEncoder.endStructure(descriptor);
	}
}
