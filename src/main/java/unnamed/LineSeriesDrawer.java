/*
 * Draw callback for a map overlay, run with a DrawScope. It takes the map frame from valueState,
 * or computes one from the area size and paddings when none is set. It then draws, in order: an
 * optional background path under the frame's translation and scale, an optional edge fade chosen
 * by curveStyle.d, and finally a curved line through the points projected by the frame. The line
 * is stroked with a colour, width and dash pattern chosen by the protection status. Returns Unit,
 * or null when an enum ordinal matches no branch.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class LineSeriesDrawer implements Function1 {
    public final SharedEngine brush;
    public final LayoutConfig curveStyle;
    public final float endPadding;
    public final float lineWidth;
    public final List points;
    public final ProtectionStatus protectionLevel;
    public final boolean reversed;
    public final float spacing;
    public final float startPadding;
    public final MapColors timing;
    public final StateHolder4 valueState;

    /**
     * Line width, paddings and spacing are density-independent values that are turned into pixels
     * with toPx on each draw.
     */
    public LineSeriesDrawer(StateHolder4 stateHolder4, List list, LayoutConfig curveStyle, boolean z, float f, float f2, float f3, float f4, ProtectionStatus kind5, MapColors timing, SharedEngine sharedEngine) {
        this.valueState = stateHolder4;
        this.points = list;
        this.curveStyle = curveStyle;
        this.reversed = z;
        this.lineWidth = f;
        this.startPadding = f2;
        this.endPadding = f3;
        this.spacing = f4;
        this.protectionLevel = kind5;
        this.timing = timing;
        this.brush = sharedEngine;
    }

    @Override // unnamed.ResultCallback
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        MapFrame mapFrame = (MapFrame) this.valueState.getValue();
        List list = this.points;
        LayoutConfig curveStyle = this.curveStyle;
        boolean reversed = this.reversed;
        // A null frame means no layout is held yet. A frame is then computed for this draw only
        // and is not written back to valueState.
        if (mapFrame == null) {
            float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            float density = drawScope.getDensity();
            float px = drawScope.toPx(this.lineWidth);
            float px2 = drawScope.toPx(this.startPadding);
            float px3 = drawScope.toPx(this.endPadding);
            float px4 = drawScope.toPx(this.spacing);
            list.getClass();
            curveStyle.getClass();
            // LayoutParams gets end padding before start padding (px3, then px2). Only the
            // secondary part of the returned holder is used.
            StateHolder2 computeLabelLayout = CoreUtils.computeLabelLayout(list, EmptyList.INSTANCE, EmptyList.INSTANCE, new LayoutParams(intBitsToFloat, intBitsToFloat2, px, px3, px2, px4), density, curveStyle, reversed);
            mapFrame = (MapFrame) computeLabelLayout.secondary;
        }
        ProtectionStatus kind5 = ProtectionStatus.Protected;
        ProtectionStatus kind52 = this.protectionLevel;
        MapColors timing = this.timing;
        // The background path's colour value depends on status: Protected uses protectedDuration,
        // and every other status uses defaultDuration.
        long j = kind52 == kind5 ? timing.protectedDuration : timing.defaultDuration;
        SharedEngine sharedEngine = this.brush;
        // The background is drawn only when a brush path was supplied. The translate and scale are
        // applied between begin and restore, so they do not carry over to the fade and line drawn
        // later.
        if (sharedEngine != null) {
            SpanProcessor drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            drawContext.getTarget().begin();
            try {
                ((WalletConnectDelegate) drawContext.canvas).translate(mapFrame.offsetX, mapFrame.offsetY);
                float scale = mapFrame.scale;
                ((WalletConnectDelegate) drawContext.canvas).scaleAround(scale, scale, 0L);
                DrawScope.drawPath(drawScope, sharedEngine, j, null, 60);
            } finally {
                // Runs in finally, so the saved size is put back even if drawing throws.
                DrawContextUtils.restore(drawContext, previousSize);
            }
        }
        long j2 = timing.gap;
        // The fade length is curveStyle.e in pixels, capped at the larger side of the area. For
        // example, on a 1080 x 200 area, 300 px stays 300 and 2000 px becomes 1080.
        float px5 = drawScope.toPx(curveStyle.e);
        float max = Math.max(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
        if (px5 > max) {
            px5 = max;
        }
        // The gap colour with zero alpha forms the transparent end of every fade.
        long transparent = ColorValues.withAlpha(0.0f, j2);
        // Ordinal 0 draws no fade. Ordinal 1 fades along the bottom strip, and ordinal 2 along the
        // left or right strip depending on reversed. Any other ordinal calls ErrorLog.fail and the
        // draw returns null.
        int ordinal = curveStyle.d.ordinal();
        // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits
        if (ordinal != 0) {
            if (ordinal == 1) {
                List listOf = ListBuilders.listOf(new ColorValues[]{new ColorValues(transparent), new ColorValues(j2)});
                // Vertical fade from transparent at height - fade to the gap colour at the bottom
                // edge. It fills a full-width rectangle at x 0 and y height - fade; for example,
                // height 200 and fade 50 cover y 150 to 200.
                float gradientStart = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - px5;
                float gradientEnd = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long start = Float.floatToRawIntBits(gradientStart) & 4294967295L;
                long end = Float.floatToRawIntBits(gradientEnd) & 4294967295L;
                DrawScope.drawBrushPath(drawScope, new GradientBrush(listOf, null, start, end),
                        Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - px5) & 4294967295L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(px5) & 4294967295L, 0.0f, null, 120);
            } else if (ordinal == 2) {
                if (reversed) {
                    // When reversed, the fade fills the rightmost column, fade pixels wide:
                    // transparent at width - fade, rising to the gap colour at the right edge.
                    GradientBrush gradient = ConnectionSpecs.linearBrush(ListBuilders.listOf(new ColorValues[]{new ColorValues(transparent), new ColorValues(j2)}),
                            Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - px5, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                    long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - px5) << 32;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    DrawScope.drawBrushPath(drawScope, gradient, topLeft,
                            (long) Float.floatToRawIntBits(px5) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L, 0.0f, null, 120);
                } else {
                    // When not reversed, the fade fills a column at the left edge, going from the
                    // gap colour at x 0 to transparent at x = fade.
                    GradientBrush gradient = ConnectionSpecs.linearBrush(ListBuilders.listOf(new ColorValues[]{new ColorValues(j2), new ColorValues(transparent)}), 0.0f, px5);
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    DrawScope.drawBrushPath(drawScope, gradient, 0L,
                            (long) Float.floatToRawIntBits(px5) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L, 0.0f, null, 122);
                }
            } else {
                ErrorLog.fail();
                return null;
            }
        }
        // The route line is drawn only when the area is at least mapHeight tall in pixels; shorter
        // areas get the background and fade only.
        if (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) >= drawScope.toPx(MapPinComposables.mapHeight)) {
            Iterable<GeoPoint> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionTransforms.collectionSizeOrDefault(iterable, 10));
            for (GeoPoint mapPoint : iterable) {
                // Each point is projected to screen coordinates by the frame, either the held one
                // or the one just computed.
                long packedOffset = mapFrame.packedOffset(mapPoint);
                arrayList.add(new PackedOffset(packedOffset));
            }
            // With fewer than two projected points there is no segment, so nothing is stroked.
            if (arrayList.size() >= 2) {
                SharedEngine it = PathPool.obtain();
                Path path = it.path;
                path.moveTo(Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(0)).packed >> 32)), Float.intBitsToFloat((int) (((PackedOffset) arrayList.get(0)).packed & 4294967295L)));
                int size = arrayList.size();
                for (int i2 = 1; i2 < size; i2++) {
                    long j4 = ((PackedOffset) arrayList.get(i2 - 1)).packed;
                    long j5 = ((PackedOffset) arrayList.get(i2)).packed;
                    float x1 = Float.intBitsToFloat((int) (j4 >> 32));
                    float y1 = Float.intBitsToFloat((int) (j4 & 4294967295L));
                    float x2 = Float.intBitsToFloat((int) (j5 >> 32));
                    float y2 = Float.intBitsToFloat((int) (j5 & 4294967295L));
                    // Control point sits off the segment's midpoint, perpendicular to it
                    float dx = -(y2 - y1);
                    float dy = x2 - x1;
                    // The perpendicular is flipped whenever the segment's x change is positive, so
                    // every segment bows to the same side. The control point lies 0.36 of the
                    // segment length from its midpoint. For example, (0,0) to (100,0) gives a
                    // normal of (0,100), flipped to (0,-100), and a control point at (50,-36).
                    if (dy > 0.0f) {
                        dx = -dx;
                        dy = -dy;
                    }
                    float controlX = dx * 0.36f + (x2 + x1) / 2.0f;
                    float controlY = dy * 0.36f + (y2 + y1) / 2.0f;
                    path.quadTo(controlX, controlY, x2, y2);
                }
                // Line colour: NotProtected and Failed use activeDuration, and every other status
                // uses failedDuration.
                long j6 = (kind52 == ProtectionStatus.NotProtected || kind52 == ProtectionStatus.Failed) ? timing.activeDuration : timing.failedDuration;
                int ordinal2 = kind52.ordinal();
                Pair cachedSelection;
                // Stroke by status ordinal: 0 and 1 give 2 dp with 2-on/6-off dashes, 2 and 3 give
                // 2.5 dp with 6-on/6-off dashes, and 4 gives a solid 3 dp line. Any other ordinal
                // calls ErrorLog.fail and returns null. Dash intervals are converted to pixels.
                if (ordinal2 == 0 || ordinal2 == 1) {
                    cachedSelection = new Pair(new FloatEquality(2.0f), new float[]{drawScope.toPx(2.0f), drawScope.toPx(6.0f)});
                } else if (ordinal2 == 2 || ordinal2 == 3) {
                    cachedSelection = new Pair(new FloatEquality(2.5f), new float[]{drawScope.toPx(6.0f), drawScope.toPx(6.0f)});
                } else if (ordinal2 == 4) {
                    cachedSelection = new Pair(new FloatEquality(3.0f), null);
                } else {
                    ErrorLog.fail();
                    return null;
                }
                FloatEquality floatEquality = (FloatEquality) cachedSelection.getFirst();
                float[] intervals = (float[]) cachedSelection.getSecond();
                float strokePx = drawScope.toPx(floatEquality.value);
                // A null interval array means no path effect, so the line is solid.
                PathEffectHolder pathEffect = intervals != null ? new PathEffectHolder(new DashPathEffect(intervals, 0.0f)) : null;
                DrawScope.drawPath(drawScope, it, j6, new StrokeStyle(strokePx, 0.0f, 1, 0, pathEffect, 10), 52);
            }
        }
        return Unit.INSTANCE;
    }
}
