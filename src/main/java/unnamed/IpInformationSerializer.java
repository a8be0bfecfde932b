package unnamed;

/**
 * Serializer for a record of six nullable fields. Any field may be absent, and an absent field
 * decodes as null.
 */
public final class IpInformationSerializer implements vh2
{
	public static final IpInformationSerializer INSTANCE;
	private static final t26 descriptor;

	static {
		IpInformationSerializer serializer = new IpInformationSerializer();
		INSTANCE = serializer;
		// Element indices 0 to 5 follow the order of these k calls. The decode switch, the mask
		// bits and the encode calls all rely on this order.
		ev4 serialDescriptor = new ev4("io.fenvetra.dvpnsdk.internal.model.IpInformationDto", serializer, 6);
		serialDescriptor.k("city", true);
		serialDescriptor.k("country", true);
		serialDescriptor.k("country_code", true);
		serialDescriptor.k("isp", true);
		serialDescriptor.k("latitude", true);
		serialDescriptor.k("longitude", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final t26 a() {
		return descriptor;
	}

	@Override
	public final d93[] c() {
		um6 stringSerializer;
		d93 citySerializer;
		stringSerializer = um6.a;
		citySerializer = b80.U(stringSerializer);
		d93 countrySerializer = b80.U(stringSerializer);
		d93 countryCodeSerializer = b80.U(stringSerializer);
		d93 ispSerializer = b80.U(stringSerializer);
		vn1 doubleSerializer = vn1.a;
		d93 latitudeSerializer = b80.U(doubleSerializer);
		d93 longitudeSerializer = b80.U(doubleSerializer);
		return new d93[]{citySerializer, countrySerializer, countryCodeSerializer, ispSerializer, latitudeSerializer, longitudeSerializer};
	}

	@Override
	public final Object d(final hd1 decoder) {
		final t26 descriptor = IpInformationSerializer.descriptor;
		final or0 compositeDecoder = decoder.c(descriptor);
		boolean reading = true;
		// Bit n is set when element n was read. For example, reading only city and latitude gives
		// 0x1 | 0x10 = 0x11.
		int presentMask = 0;
		String city = null;
		String country = null;
		String countryCode = null;
		String isp = null;
		Double latitude = null;
		Double longitude = null;
		// Reads fields until the decoder reports -1; the mask records which fields were present.
		while (reading) {
			final int index = compositeDecoder.i(descriptor);
			switch (index) {
				case -1: {
					reading = false;
					break;
				}
				case 0: {
					city = (String) compositeDecoder.x(descriptor, 0, um6.a, city);
					presentMask |= 0x1;
					break;
				}
				case 1: {
					country = (String) compositeDecoder.x(descriptor, 1, um6.a, country);
					presentMask |= 0x2;
					break;
				}
				case 2: {
					countryCode = (String) compositeDecoder.x(descriptor, 2, um6.a, countryCode);
					presentMask |= 0x4;
					break;
				}
				case 3: {
					isp = (String) compositeDecoder.x(descriptor, 3, um6.a, isp);
					presentMask |= 0x8;
					break;
				}
				case 4: {
					latitude = (Double) compositeDecoder.x(descriptor, 4, vn1.a, latitude);
					presentMask |= 0x10;
					break;
				}
				case 5: {
					longitude = (Double) compositeDecoder.x(descriptor, 5, vn1.a, longitude);
					presentMask |= 0x20;
					break;
				}
				default: {
					// Any index outside 0 to 5 goes to throwUnknownField, and no record is built.
					XChaCha20KeyParser.throwUnknownField(index);
					return null;
				}
			}
		}
		// The structure is ended only after the decoder reports -1.
		compositeDecoder.a(descriptor);
		return new OptionalFieldsRecord(presentMask, city, country, countryCode, isp, latitude, longitude);
	}

	@Override
	public final void e(final zv1 encoder, final Object value) {
		final OptionalFieldsRecord optionalFieldsRecord = (OptionalFieldsRecord) value;
		// A null value fails here, before the encoder is opened.
		optionalFieldsRecord.getClass();
		final Double longitude = optionalFieldsRecord.longitude;
		final Double latitude = optionalFieldsRecord.latitude;
		final String isp = optionalFieldsRecord.isp;
		final String countryCode = optionalFieldsRecord.countryCode;
		final String country = optionalFieldsRecord.country;
		final String city = optionalFieldsRecord.city;
		final t26 descriptor = IpInformationSerializer.descriptor;
		final qr0 compositeEncoder = encoder.c(descriptor);
		// Null fields are written only when the encoder asks for defaults.
		if (compositeEncoder.f(descriptor) || city != null) {
			compositeEncoder.B(descriptor, 0, um6.a, city);
		}
		if (compositeEncoder.f(descriptor) || country != null) {
			compositeEncoder.B(descriptor, 1, um6.a, country);
		}
		if (compositeEncoder.f(descriptor) || countryCode != null) {
			compositeEncoder.B(descriptor, 2, um6.a, countryCode);
		}
		if (compositeEncoder.f(descriptor) || isp != null) {
			compositeEncoder.B(descriptor, 3, um6.a, isp);
		}
		if (compositeEncoder.f(descriptor) || latitude != null) {
			compositeEncoder.B(descriptor, 4, vn1.a, latitude);
		}
		if (compositeEncoder.f(descriptor) || longitude != null) {
			compositeEncoder.B(descriptor, 5, vn1.a, longitude);
		}
		compositeEncoder.a(descriptor);
	}
}
