package unnamed;

import java.util.List;

public final class AddEthereumChainSerializer implements vh2 {
    public static final AddEthereumChainSerializer INSTANCE;
    public static final ev4 descriptor;

    static {
        AddEthereumChainSerializer serializer = new AddEthereumChainSerializer();
        INSTANCE = serializer;
        // Six elements whose indexes 0 to 5 follow the order of the calls below. That order must
        // match the cases in d and the writes in e. Only chainId is added with false.
        ev4 builder = new ev4("wallet_addEthereumChain", serializer, 6);
        builder.k("chainId", false);
        builder.k("blockExplorerUrls", true);
        builder.k("chainName", true);
        builder.k("iconUrls", true);
        builder.k("nativeCurrency", true);
        builder.k("rpcUrls", true);
        descriptor = builder;
    }

    @Override
    public final d93[] b() {
        return es5.m;
    }

    @Override
    public final d93[] c() {
        um6 stringSerializer = um6.a;
        // Serializers in element order; rpcUrls at index 5 is the only list not wrapped by b80.U.
        return new d93[]{stringSerializer, b80.U(new yv(stringSerializer, (byte) 0)), b80.U(stringSerializer), b80.U(new yv(stringSerializer, (byte) 0)), b80.U(qb.a), new yv(stringSerializer, (byte) 0)};
    }

    @Override
    public final Object d(hd1 decoder) {
        ev4 desc = descriptor;
        or0 input = decoder.c(desc);
        boolean reading = true;
        // Bit i records that element i was read, e.g. reading only chainId and rpcUrls gives 1 |
        // 32 = 33.
        int mask = 0;
        String chainId = null;
        Object blockExplorerUrls = null;
        Object chainName = null;
        Object iconUrls = null;
        Object nativeCurrency = null;
        Object rpcUrls = null;
        while (reading) {
            int index = input.i(desc);
            switch (index) {
                // An index of -1 ends the object.
                case -1:
                    reading = false;
                    break;
                case 0:
                    chainId = input.n(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    blockExplorerUrls = input.x(desc, 1, new yv(um6.a, (byte) 0), blockExplorerUrls);
                    mask |= 2;
                    break;
                case 2:
                    chainName = input.x(desc, 2, um6.a, chainName);
                    mask |= 4;
                    break;
                case 3:
                    iconUrls = input.x(desc, 3, new yv(um6.a, (byte) 0), iconUrls);
                    mask |= 8;
                    break;
                case 4:
                    nativeCurrency = input.x(desc, 4, qb.a, nativeCurrency);
                    mask |= 16;
                    break;
                case 5:
                    // rpcUrls is read with r, while the other optional elements use x.
                    rpcUrls = input.r(desc, 5, new yv(um6.a, (byte) 0), rpcUrls);
                    mask |= 32;
                    break;
                default:
                    // For an index outside 0 to 5, uk5.b is called and no request is built.
                    uk5.b(index);
                    return null;
            }
        }
        input.a(desc);
        return new AddEthereumChainRequest(mask, chainId, (List) blockExplorerUrls, (String) chainName, (List) iconUrls, (sb) nativeCurrency, (List) rpcUrls);
    }

    @Override
    public final t26 a() {
        return descriptor;
    }

    @Override
    public final void e(final zv1 encoder, final Object value) {
        final AddEthereumChainRequest request = (AddEthereumChainRequest) value;
        request.getClass();
        final ev4 desc = AddEthereumChainSerializer.descriptor;
        final qr0 output = encoder.c(desc);
        final List list = request.rpcUrls;
        final sb nativeCurrency = request.nativeCurrency;
        final List iconUrls = request.iconUrls;
        final String chainName = request.chainName;
        final List blockExplorerUrls = request.blockExplorerUrls;
        // chainId is always written.
        output.x(desc, 0, request.chainId);
        // Optional elements are written when non-null, or whenever output.f reports true.
        if (output.f(desc) || blockExplorerUrls != null) {
            output.B(desc, 1, new yv(um6.a, (byte) 0), blockExplorerUrls);
        }
        if (output.f(desc) || chainName != null) {
            output.B(desc, 2, um6.a, chainName);
        }
        if (output.f(desc) || iconUrls != null) {
            output.B(desc, 3, new yv(um6.a, (byte) 0), iconUrls);
        }
        if (output.f(desc) || nativeCurrency != null) {
            output.B(desc, 4, qb.a, nativeCurrency);
        }
        // rpcUrls is skipped when it equals nv1.e, not when it is null.
        if (output.f(desc) || !gz2.w(list, nv1.e)) {
            output.o(desc, 5, new yv(um6.a, (byte) 0), list);
        }
        output.a(desc);
    }
}
