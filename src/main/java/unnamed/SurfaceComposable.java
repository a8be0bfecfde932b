/*
 * Renders a surface in Compose. It animates two floats and builds a modifier chain in this order:
 * scale, optional border, alpha, optional background, clip, and a remembered border callback. It
 * then emits an outer box node and, inside it, an inner box whose only modifier is a remembered
 * clickable callback, and runs the content there. The scale animation's tween duration depends on
 * the ViewState collected from the shape's flow. Remembered callbacks are rebuilt only when their
 * inputs change.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceComposable implements Function2 {
   public final long size;
   public final Modifier2 modifier;
   public final float elevation;
   public final FlowSource shape;
   public final ShapeType colors;
   public final BorderSpec border;
   public final BackgroundType background;
   public final float borderWidth;
   public final StateHolder4 alpha;
   public final boolean clickable;
   public final ComposableBlock content;

   public SurfaceComposable(long size, Modifier2 modifier, float elevation, FlowSource shape, ShapeType colors, BorderSpec border, BackgroundType background, float borderWidth, StateHolder4 alpha, boolean clickable, ComposableBlock content) {
      super();
      this.size = size;
      this.modifier = modifier;
      this.elevation = elevation;
      this.shape = shape;
      this.colors = colors;
      this.border = border;
      this.background = background;
      this.borderWidth = borderWidth;
      this.alpha = alpha;
      this.clickable = clickable;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs based on bit 0 of changed and on whether the low two bits differ from 2;
      // otherwise skipToGroupEnd skips the whole group.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The target is 0.5 when the alpha state holds true and 0 otherwise, and the animated
         // value later feeds AlphaModifier.
         State zIndex = AnimatedFloatKt.animatedFloat(((Boolean)this.alpha.getValue()).booleanValue() ? 0.5F : 0.0F, null, "zIndex", composer, 3072, 22);
         float spacing = ((FloatEquality)composer.consume(LocalSpacing.KEY)).value;
         // surfaceColor is resolved from size and the spacing supplied through LocalSpacing, and
         // it is used later for the clip.
         long surfaceColor = LocalSpacing.resolveSize(this.size, spacing, composer);
         // StateLoading is the initial value, so until the flow emits, the surface counts as
         // loading.
         ViewState viewState = (ViewState)DimensionUtils.observe(this.shape.flow, new StateLoading(), composer, 0, 2).getValue();
         boolean loading = viewState instanceof StateLoading;
         // Tween duration is 300 while loading or for any unlisted state, 500 for StateFailure and
         // 120 for DurationValue.
         int duration = 300;
         if (!loading) {
            if (viewState instanceof StateFailure) {
               duration = 500;
            } else if (viewState instanceof DurationValue) {
               duration = 120;
            }
         }

         TweenSpec spec = AnimationSpecs.tween(duration, 2, Easings.DEFAULT);
         State scale = AnimatedFloatKt.animatedFloat(this.elevation, spec, "tv-surface-scale", composer, 3072, 20);
         float scaleX = ((Number)scale.getValue()).floatValue();
         // The same animated value is used for both axes, so the surface scales evenly.
         float scaleY = ((Number)scale.getValue()).floatValue();
         Modifier2 scaled = IntArrayHasher.scale(this.modifier, scaleX, scaleY);
         // When Features.ENABLED is false the border step becomes the empty modifier, so the chain
         // goes from scale straight to the alpha step.
         boolean bordersEnabled = Features.ENABLED;
         BorderSpec border = this.border;
         long borderColor = border.color;
         float borderWidthDp = border.width;
         // Border colour is resolved from the border's colour and width, and the width is
         // converted through the current Density before RoundedBorder uses it.
         long resolvedBorderColor = LocalSpacing.resolveSize(borderColor, borderWidthDp, composer);
         float borderPx = ((Density)composer.consume(LocalProviders.DENSITY)).toDp(borderWidthDp);
         ShapeType shapeType = this.colors;
         Modifier2 borderModifier = new RoundedBorder(shapeType, borderPx, resolvedBorderColor);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier2 withBorder = scaled.then(!bordersEnabled ? empty : borderModifier);
         float zIndexValue = ((Number)zIndex.getValue()).floatValue();
         Modifier2 withZIndex = withBorder.then(new AlphaModifier(zIndexValue));
         BackgroundType none = BackgroundType.NONE;
         BackgroundType background = this.background;
         // A background modifier is added only when isSameBackground says the background is not
         // BackgroundType.NONE.
         boolean sameBackground = CollectionUtils2.isSameBackground(background, none);
         Modifier2 backgroundModifier = new SimpleNodeElement(shapeType, background);
         Modifier2 clipped = CollectionUtils2.clipTo(withZIndex.then(sameBackground ? empty : backgroundModifier), surfaceColor, shapeType);
         float borderWidth = this.borderWidth;
         // The non-short-circuit | makes sure both changed() calls run, so the composer records
         // both inputs even when the first has already changed.
         boolean borderInvalid = composer.changed(borderWidth) | composer.changed(shapeType);
         Object borderCallback = composer.rememberedValue();
         EmptySlot emptyMarker = Markers.EMPTY;
         // A new BorderCallback is created on first composition, when the slot holds the EMPTY
         // marker, or when borderWidth or shapeType changed; otherwise the remembered one is
         // reused.
         if (borderInvalid || borderCallback == emptyMarker) {
            borderCallback = new BorderCallback(borderWidth, shapeType, (byte)2);
            composer.updateRememberedValue(borderCallback);
         }

         Modifier2 outerSource = IntArrayHasher.applyCallback(clipped, (Function1)borderCallback);
         Alignment center = Alignments.CENTER;
         MeasurePolicy outerPolicy = Layouts.boxMeasure(center, true);
         // Key hash, current locals and the materialized modifier are read before startNode and
         // applied to the node once it is created or reused.
         int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
         Modifier2 outerModifier = MaterializerKt.materialize(composer, outerSource);
         ComposeChecks.INSTANCE.getClass();
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = ComposeNodes.SET_MODIFIER;
         // A node is created only while the composer is inserting; on recomposition the existing
         // node is reused.
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ChangeKey setMeasurePolicy = TypeConstructors.MEASURE_POLICY;
         // Measure policy, locals, key hash and modifier are pushed to the node in this order, and
         // the inner node repeats the same sequence.
         CommonUtils.updateStateIfChanged(setMeasurePolicy, composer, outerPolicy);
         ChangeKey setLocalMap = TypeConstructors.LOCAL_MAP;
         CommonUtils.updateStateIfChanged(setLocalMap, composer, outerLocals);
         CommonUtils.emitIfSubscribed(composer, outerKeyHash);
         CommonUtils.emitUnitValue(composer);
         ChangeKey setModifier = TypeConstructors.MODIFIER;
         CommonUtils.updateStateIfChanged(setModifier, composer, outerModifier);
         boolean clickable = this.clickable;
         boolean clickableChanged = composer.changed(clickable);
         Object clickCallback = composer.rememberedValue();
         // The clickable flag is remembered the same way: a new ClickableModifier is built only on
         // first composition or when the flag changes.
         if (clickableChanged || clickCallback == emptyMarker) {
            clickCallback = new ClickableModifier((byte)5, clickable);
            composer.updateRememberedValue(clickCallback);
         }

         // The inner box starts from the empty modifier, so only the clickable callback applies to
         // it, and its box measure passes false where the outer one passes true.
         Modifier2 innerSource = IntArrayHasher.applyCallback(empty, (Function1)clickCallback);
         MeasurePolicy innerPolicy = Layouts.boxMeasure(center, false);
         int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
         Modifier2 innerModifier = MaterializerKt.materialize(composer, innerSource);
         // The inner node opens inside the outer one and shares its factory and change keys.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         CommonUtils.updateStateIfChanged(setMeasurePolicy, composer, innerPolicy);
         CommonUtils.updateStateIfChanged(setLocalMap, composer, innerLocals);
         CommonUtils.emitIfSubscribed(composer, innerKeyHash);
         CommonUtils.emitUnitValue(composer);
         CommonUtils.updateStateIfChanged(setModifier, composer, innerModifier);
         // The content gets ComposeUnit.INSTANCE, the composer and 6 as its changed flags.
         Integer contentChanged = 6;
         this.content.invoke(ComposeUnit.INSTANCE, composer, contentChanged);
         // The two endGroup calls close the inner node first and then the outer one, matching the
         // two startNode calls.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
