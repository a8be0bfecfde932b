package unnamed;

public final class StoredSessionSerializer implements vh2 {
    public static final StoredSessionSerializer INSTANCE;
    private static final t26 descriptor;

    static {
        StoredSessionSerializer storedSessionSerializer = new StoredSessionSerializer();
        INSTANCE = storedSessionSerializer;
        ev4 serialDescriptor = new ev4("io.fenvetra.dvpn.core.data.account.StoredSession", storedSessionSerializer, 2);
        // The second argument is false for token and true for expires_at.
        serialDescriptor.k("token", false);
        serialDescriptor.k("expires_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final d93[] c() {
        um6 stringSerializer = um6.a;
        return new d93[]{stringSerializer, b80.U(stringSerializer)};
    }

    @Override
    public final Object d(hd1 decoder) {
        t26 descriptor = StoredSessionSerializer.descriptor;
        or0 composite = decoder.c(descriptor);
        String expiresAt = null;
        String token = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = composite.i(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                token = composite.n(descriptor, 0);
                // seen records which fields arrived: bit 1 for token and bit 2 for expires_at, so
                // a token alone gives 1.
                seen |= 1;
            } else if (index == 1) {
                // The previous expiresAt is passed in, so a repeated field decodes over it.
                expiresAt = (String) composite.x(descriptor, 1, um6.a, expiresAt);
                seen |= 2;
            } else {
                // An unknown index goes to uk5.b, and null is returned if that call comes back.
                uk5.b(index);
                return null;
            }
        }
        // The composite is ended after every field has been read and before the result is built.
        composite.a(descriptor);
        return new PendingLink(token, seen, expiresAt);
    }

    @Override
    public final t26 a() {
        return descriptor;
    }

    @Override
    public final void e(zv1 encoder, Object value) {
        PendingLink session = (PendingLink) value;
        session.getClass();
        t26 descriptor = StoredSessionSerializer.descriptor;
        qr0 composite = encoder.c(descriptor);
        String expiresAt = session.expiresAt;
        composite.x(descriptor, 0, session.token);
        // expires_at is written when it is non-null or when f returns true; otherwise it is left
        // out.
        if (composite.f(descriptor) || expiresAt != null) {
            composite.B(descriptor, 1, um6.a, expiresAt);
        }
        composite.a(descriptor);
    }
}
