/*
 * An abstract placeable that mirrors a NodeCoordinator during lookahead. It forwards density,
 * layout direction and parent data to that coordinator, keeps its own position and measure result,
 * and serves coordinate queries through a LookaheadLayoutCoordinates wrapping itself. Placement
 * runs i0, then R0, which stores the position, notifies the lookahead pass delegate and calls M0,
 * then Q0 unless p0 is set. T0 records each new measure result, updating the measured size and
 * copying alignment lines. Neighbouring delegates are reached through the coordinator's x0 and y0
 * links via Z0.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends LookaheadCapablePlaceable implements Measurable {
    public final NodeCoordinator layoutNode;

    /**
     * Stays null until T0 sees a result with alignment lines. After that the same map is reused
     * and refilled.
     */
    public LinkedHashMap alignmentLines;
    public mv3 measureResult;
    public final LookaheadLayoutCoordinates lookaheadScope;
    /**
     * A packed position that starts at 0; R0 is the only method here that changes it.
     */
    public long position;
    public final g64 placementCache;

    public LookaheadDelegate(NodeCoordinator layoutNode) {
        this.layoutNode = layoutNode;
        this.position = 0L;
        this.lookaheadScope = new LookaheadLayoutCoordinates(this);
        g64 shared = yf4.a;
        this.placementCache = new g64();
    }

    @Override
    public final Object B() {
        return this.layoutNode.B();
    }

    @Override
    public final LookaheadCapablePlaceable C0() {
        NodeCoordinator o = this.layoutNode.x0;
        if (o != null) {
            return o.Z0();
        }
        return null;
    }

    @Override
    public final LayoutCoordinates E0() {
        return this.lookaheadScope;
    }

    @Override
    public final boolean F0() {
        // True once T0 has stored a non-null result; I0 throws until then.
        return this.measureResult != null;
    }

    @Override
    public final ce3 G0() {
        return this.layoutNode.w0;
    }

    @Override
    public final mv3 I0() {
        mv3 measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw nz4.n(
                "LookaheadDelegate has not been measured yet when measureResult is requested."
        );
    }

    @Override
    public final LookaheadCapablePlaceable J0() {
        NodeCoordinator o = this.layoutNode.y0;
        if (o != null) {
            return o.Z0();
        }
        return null;
    }

    @Override
    public final long K0() {
        return this.position;
    }

    @Override
    public final void O0() {
        i0(this.position, 0.0f, null);
    }

    public void Q0() {
        I0().a();
    }

    public final void R0(long j) {
        long pos = this.position;
        // The position is compared and stored only when jx2.a reports a change, so repeated
        // placement at the same spot skips the notifications. The B0 call below runs either way
        // while q0 is false.
        if (!jx2.a(pos, j)) {
            this.position = j;
            NodeCoordinator o = this.layoutNode;
            LookaheadPassDelegate lookaheadPassDelegate =
                    o.w0.I0.q;
            if (lookaheadPassDelegate != null) {
                lookaheadPassDelegate.B0();
            }
            LookaheadCapablePlaceable.M0(o);
        }
        if (!this.q0) {
            // I0 throws when no result has been recorded, so placing an unmeasured delegate fails
            // here.
            B0(I0());
        }
    }

    public final long S0(
            LookaheadDelegate lookaheadDelegate,
            boolean local
    ) {
        // Walks the y0 chain from this delegate until it reaches lookaheadDelegate, combining each
        // position into the offset with jx2.c. When local is true, delegates with n0 set add
        // nothing. The target must lie on this chain; otherwise the walk reaches a null link and
        // throws.
        LookaheadDelegate current = this;
        long offset = 0L;
        while (!current.equals(lookaheadDelegate)) {
            if (!current.n0 || !local) {
                offset = jx2.c(offset, current.position);
            }
            NodeCoordinator wrapped = current.layoutNode.y0;
            current = wrapped.Z0();
        }
        return offset;
    }

    public final void T0(mv3 result) {
        if (result != null) {
            // Packs the measured size: e() goes in the high 32 bits and c() in the low 32 bits.
            // For example, e = 100 and c = 50 give (100 << 32) | 50. A null result sets 0.
            k0(
                    ((long) result.e() << 32)
                            | (result.c() & 0xffff_ffffL)
            );
        } else {
            k0(0L);
        }

        // Alignment lines are revisited only for a new non-null result. They are copied only if
        // the old map or the new lines are non-empty and the two differ, and the lookahead
        // delegate's t0.f() runs before the copy.
        if (!gz2.w(this.measureResult, result) && result != null) {
            Map currentMap = this.alignmentLines;
            if ((currentMap != null && !currentMap.isEmpty()) || !result.b().isEmpty()) {
                if (!gz2.w(result.b(), this.alignmentLines)) {
                    LookaheadPassDelegate delegate =
                            this.layoutNode.w0.I0.q;
                    delegate.t0.f();
                    LinkedHashMap targetMap = this.alignmentLines;
                    if (targetMap == null) {
                        targetMap = new LinkedHashMap();
                        this.alignmentLines = targetMap;
                    }
                    // Clearing and refilling keeps the same map instance instead of replacing it.
                    targetMap.clear();
                    targetMap.putAll(result.b());
                }
            }
        }
        // Stored even when the result is equal or null, so F0 and I0 reflect the latest call.
        this.measureResult = result;
    }

    @Override
    public final float Z() {
        return this.layoutNode.Z();
    }

    @Override
    public final float a() {
        return this.layoutNode.a();
    }

    @Override
    public final boolean c0() {
        return true;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutNode.w0.B0;
    }

    @Override
    public final void i0(long position, float zIndex, Function1 layerBlock) {
        // zIndex and layerBlock are not used; only the position matters for lookahead placement.
        this.R0(position);
        if (!this.p0) {
            this.Q0();
        }
    }
}
