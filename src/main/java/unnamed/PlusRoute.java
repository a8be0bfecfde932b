package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The Plus offer's route; trigger names why it opened (a NavAction or a TV tier name). */
public final class PlusRoute {
    public final String trigger;

    public PlusRoute(String trigger) {
        trigger.getClass();
        this.trigger = trigger;
    }

    /** The serializer's form: bit 0 of seen tells that trigger was read; it is required. */
    public PlusRoute(int seen, String trigger) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PlusRouteSerializer.INSTANCE.getDescriptor());
        }
        this.trigger = trigger;
    }

    public static KSerializer serializer() {
        return PlusRouteSerializer.INSTANCE;
    }

    /** Kotlin's companion, where kotlinx.serialization looks a class's serializer up by reflection. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return PlusRouteSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PlusRoute && this.trigger.equals(((PlusRoute) other).trigger);
    }

    @Override
    public int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public String toString() {
        return "PlusRoute(trigger=" + this.trigger + ")";
    }
}
