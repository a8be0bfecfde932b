/*
 * Draws a background behind a node's content. For the default shape it draws a plain colour and a
 * brush. For any other shape it builds an outline on demand, caches it against draw size, layout
 * direction and shape, fills it with the colour, and passes it with the brush to
 * IpNetworkParser.drawOutline. draw writes the cache fields, onReset clears them and asks for a
 * redraw, and content is drawn after the background.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawNode, MeasureAwareNode, SemanticsAwareNode {
    /**
     * ColorValues.UNSET means no colour fill is drawn; any other value fills the whole area or the
     * outline.
     */
    public long color;
    /**
     * Passed only to the brush calls.
     */
    public float alpha;
    public PainterBase brush;
    public ShapeType painter;
    public long size;
    public LayoutDirection layoutDirection;
    /**
     * Set by the observed block that draw runs, then taken and cleared as soon as that block
     * returns.
     */
    public BaseValue pendingPainter;
    /**
     * Outline from the last non-default draw; reused while size, layoutDirection and
     * cachedPainterSource still match the current draw.
     */
    public BaseValue cachedPainter;
    public ShapeType cachedPainterSource;

    @Override
    public final void applySemantics(ValueConsumer receiver) {
        SemanticsSetters.setShapeType(receiver, this.painter);
    }

    @Override
    public final boolean usesCache() {
        return false;
    }

    @Override
    public final void onReset() {
        // Both packed float halves are NaN.
        this.size = 9205357640488583168L;
            this.layoutDirection = null;
            this.cachedPainter = null;
            this.cachedPainterSource = null;
            UiUtils.invalidateDraw(this);
    }

    @Override
    public final void draw(PaintScope scope) {
            DrawTarget drawContext = scope.context;
            if (this.painter == ShapeDefaults.DEFAULT) {
                    if (!ColorEquality.equal(this.color, ColorValues.UNSET)) {
                            DrawTarget.drawColor(scope, this.color, 0L, 0L, 0f, null, 126);
                        }

                        PainterBase brush = this.brush;
                        if (brush != null) {
                                DrawTarget.drawBrush(scope, brush, 0L, 0L, this.alpha, null, 118);
                            }

                    } else {
                    BaseValue painter = null;

                        // The cached outline is reused only when all three keys match; a change of
                        // shape, draw size or layout direction rebuilds it.
                        boolean useCachedPainting = SizeUtils.equal(drawContext.size(), this.size) && scope.getLayoutDirection() == this.layoutDirection && CollectionUtils2.areEqual(this.cachedPainterSource, this.painter);
                            if (useCachedPainting) {
                                    painter = this.cachedPainter;
                                } else {
                                    // Builds a new outline into pendingPainter.
                                    f41.C(this, new LambdaRunner(this, scope, (byte) 14)); // observeReads(node, block)
                                    // pendingPainter is cleared after it is taken, so the node
                                    // does not hold a second reference to the outline.
                                    painter = this.pendingPainter;
                                    this.pendingPainter = null;
                                }

                        // The keys are stored on both paths, so after a rebuild the next draw with
                        // the same size, direction and shape reuses this outline.
                        BaseValue actualPainter = painter;
                            this.cachedPainter = actualPainter;
                            this.size = drawContext.size();
                            this.layoutDirection = scope.getLayoutDirection();
                            this.cachedPainterSource = this.painter;
                            long tintColor = this.color;

                            if (!ColorEquality.equal(tintColor, ColorValues.UNSET)) {
                                    if (actualPainter instanceof ValueWrapper) {
                                            Rect2 size = ((ValueWrapper)actualPainter).value;
                                            // Packs left into the high 32 bits and top into the
                                            // low 32 bits of a long; for left 1.0f and top 0f that
                                            // gives 0x3F80000000000000L.
                                            scope.fillRect(tintColor, (long) Float.floatToRawIntBits(size.left) << 32 | Float.floatToRawIntBits(size.top) & 0xFFFFFFFFL, IpNetworkParser.sizeOf(size), 1.0f, null, 3);
                                        } else if (actualPainter instanceof RoundedOutline) {
                                            OutlinePath path = ((RoundedOutline)actualPainter).path;
                                            if (path == null) {
                                                    RoundedBounds parent1 = ((RoundedOutline)actualPainter).bounds;
                                                    // Only the high 32 bits of cornerRadius are read as
                                                    // a float and used for both radii, so a rounded
                                                    // outline without a path gets equal x and y radii.
                                                    float scaleFactor = Float.intBitsToFloat((int)(parent1.cornerRadius >> 32));
                                                    long offset = (long) Float.floatToRawIntBits(parent1.left) << 32 | Float.floatToRawIntBits(parent1.top) & 0xFFFFFFFFL;
                                                    long width = (long) Float.floatToRawIntBits(parent1.right - parent1.left) << 32 | Float.floatToRawIntBits(parent1.bottom - parent1.top) & 0xFFFFFFFFL;
                                                    long radius = (long) Float.floatToRawIntBits(scaleFactor) << 32 | Float.floatToRawIntBits(scaleFactor) & 0xFFFFFFFFL;
                                                    scope.fillRoundRect(tintColor, offset, width, radius);
                                                } else {
                                                    scope.fillPath(path, tintColor, FillMode.FILL, 3);
                                                }
                                        } else if (actualPainter instanceof GenericOutline) {
                                            OutlinePath outlinePath = ((GenericOutline)actualPainter).path;
                                            scope.fillPath(outlinePath, tintColor, FillMode.FILL, 3);
                                        } else {
                                            // Any other outline type is reported and draw returns
                                            // here, skipping the brush and drawContent.
                                            ErrorLog.reportUnreachable();
                                            return;
                                        }
                                }

                            PainterBase brush = this.brush;
                            if (brush != null) {
                                    IpNetworkParser.drawOutline(scope, actualPainter, brush, this.alpha, null, 56);
                                }

                    }

                scope.drawContent();
        }
}
