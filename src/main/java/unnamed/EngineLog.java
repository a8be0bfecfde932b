package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/**
 * The engines' log lines (logcat's dvpn-engine lines of this process) as a sequence: INSTANCE
 * reads them (engineLines, ActionInvoker kind 14 is its body), an instance of kind 1 is the
 * sequence over the lines read.
 */
public final class EngineLog implements Sequence {
    public static final EngineLog INSTANCE = new EngineLog(java.util.Collections.emptyList(), 0);

    public final List lines;
    public final int kind;

    public EngineLog(List lines, int kind) {
        this.lines = lines;
        this.kind = kind;
    }

    /** Reads the engines' lines now. */
    public final Sequence engineLines() {
        return (Sequence) new ActionInvoker(0, INSTANCE, EngineLog.class, "engineLines", "engineLines()Lkotlin/sequences/Sequence;", 0, (byte) 14).invoke();
    }

    @Override
    public final Iterator iterator() {
        return this.lines.iterator();
    }
}
