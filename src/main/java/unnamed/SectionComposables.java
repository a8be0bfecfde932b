/*
 * Draws a side navigation drawer with Jetpack Compose: drawNavDrawer puts the screen content in a
 * full-size box, then a drawer box holding a header, a top column of main destinations and a
 * bottom column of settings destinations. Each destination goes through drawNavGroup, which
 * remembers its click lambda and hands focus and state flags down to drawNavItem, the animated
 * surface that shows one destination. The drawer widens and gets a scrim, shadow and back handler
 * only while its remembered expanded state is true. Every function follows the same restartable
 * pattern: build a dirty bitmask, skip when nothing changed, and register a restart block that
 * calls it again with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public abstract class SectionComposables {
   /**
    * Destinations drawn in the top column of the drawer, in this order.
    */
   public static final List mainNavItems =
      CollectionUtils.listOf(
         new NavDestination[] {NavDestination.Connect, NavDestination.Locations, NavDestination.Search}
      );
   /**
    * Destinations drawn in the column pinned to the bottom of the drawer.
    */
   public static final List settingsNavItems =
      CollectionUtils.listOf(new NavDestination[] {NavDestination.Account, NavDestination.Settings});

   /**
    * Draws the drawer header row: the logo image, followed by the title text only when
    * expandSidebar is true.
    */
   public static final void drawHeader(String title, boolean expandSidebar, Composer composer, int changed) {
      composer.startRestartGroup(-466883762);
      int dirty;
      // Each parameter owns a three-bit slot in changed and dirty; zero in the slot's low two bits
      // means the caller did not know, so the composer is asked. For title, 4 marks changed and 2
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(title) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(expandSidebar) ? 32 : 16;
      }

      // Skip test: with title unchanged (2) and expandSidebar unchanged (16), dirty & 0x13 is 18
      // and the body may be skipped; any changed value or the force bit 1 makes it run.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier padded = PaddingModifiers.padding(companion, 54.0F, 32.0F, 0.0F, 0.0F, 12);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         // Children of the row are spaced 12 apart and centered vertically.
         RowMeasurePolicy measurePolicy =
            RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new ErrorLog((byte) 14)), centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, padded);
         // Creates the layout node on first composition or reuses the existing one, then pushes
         // measure policy, composition locals, key hash and modifier into it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeUi.setMeasurePolicy, composer, measurePolicy);
         ComposeHelpers.set(ComposeUi.setLocalMap, composer, localMap);
         ComposeHelpers.set(ComposeUi.setKeyHash, composer, Integer.valueOf(keyHash));
         ComposeHelpers.applyPending(composer);
         ComposeHelpers.set(ComposeUi.setModifier, composer, materialized);
         // The logo only carries a description while the title text is hidden
         Images.image(
            Images.painterResource(2131165328, composer),
            expandSidebar ? null : title,
            ClipModifiers.clip(SizeModifiers.size(companion, 36.0F), RoundedShapes.rounded(9.0F)),
            null,
            null,
            0.0F,
            null,
            composer,
            8,
            120
         );
         // Both branches open a replace group with its own key, so the slot table keeps the same
         // shape whether or not the text is present.
         if (expandSidebar) {
            composer.startReplaceGroup(567465331);
            TextStyle style = TextStyles.textStyle(20, 26, FontWeights.medium, -0.5);
            // Passing dirty & 0xe lets the text reuse the header's knowledge of whether title
            // changed.
            Texts.text(
               title,
               null,
               ((ThemeColorScheme) composer.consume(ColorSchemeLocals.LOCAL)).titleColor(),
               0L,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               style,
               composer,
               dirty & 0xe,
               0,
               65530
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(567664568);
            composer.end(false);
         }

         // Closes the row node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // On recomposition the scope reruns drawHeader with the original arguments and changed
         // flags.
         scope.block = new HeaderBlock(title, expandSidebar, changed, (byte) 0);
      }
   }

   /**
    * Draws one destination: a 48-tall box holding a drawNavItem, with a remembered click lambda
    * and the focus requester placed on the selected item.
    */
   public static final void drawNavGroup(
      NavDestination type,
      String title,
      boolean selected,
      boolean expandSidebar,
      Function1 onMenuClick,
      FocusHandle focusRequester,
      Map interactionSources,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(750080397);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(type.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(selected) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(expandSidebar) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onMenuClick) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(focusRequester) ? 131072 : 65536;
      }

      // Bit 0x200000 in changed asks for an identity check through changedInstance instead of an
      // equality check.
      if ((0x180000 & changed) == 0) {
         dirty |= ((0x200000 & changed) == 0 ? composer.changed(interactionSources) : composer.changedInstance(interactionSources))
            ? 1048576
            : 524288;
      }

      // All seven slots unchanged reads 0x92492 (599186) under the mask, which lets the body skip.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         Modifier companion = ModifierCompanion.INSTANCE;
         // The first padding value is 50 when collapsed and 48 when expanded.
         Modifier padded = PaddingModifiers.padding(SizeModifiers.height(companion, 48.0F), !expandSidebar ? 50.0F : 48.0F, 0.0F, 0.0F, 0.0F, 14);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topCenter, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, padded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeUi.setMeasurePolicy, composer, measurePolicy);
         ComposeHelpers.set(ComposeUi.setLocalMap, composer, localMap);
         ComposeHelpers.set(ComposeUi.setKeyHash, composer, Integer.valueOf(keyHash));
         ComposeHelpers.applyPending(composer);
         ComposeHelpers.set(ComposeUi.setModifier, composer, materialized);
         int typeChanged = dirty & 0xe;
         // The click lambda captures onMenuClick and type, so it is rebuilt when either slot reads
         // changed (16384 for onMenuClick, 4 for type) and reused otherwise.
         int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | (typeChanged == 4 ? 1 : 0);
         Object onClick = composer.rememberedValue();
         if (invalid != 0 || onClick == Composers.EMPTY) {
            onClick = new ItemClickLambda(onMenuClick, type, (byte) 9);
            composer.updateRememberedValue(onClick);
         }

         Function0 clickAction = (Function0) onClick;
         // Only the selected item takes the focus requester
         Modifier itemModifier = selected ? FocusModifiers.focusRequester(companion, (ServiceCleaner) focusRequester) : companion;
         // Null when the map has no entry for type; drawNavItem then remembers its own source.
         InteractionSource interactionSource = (InteractionSource) interactionSources.get(type);
         // Slots are moved into drawNavItem's order: shifting right by 3 puts selected (0x380) in
         // 0x70 and expandSidebar (0x1c00) in 0x380, type stays in 0xe, and title's 0x70 shifted
         // left by 12 lands in label's 0x70000.
         int shifted = dirty >> 3;
         drawNavItem(
            type,
            selected,
            expandSidebar,
            clickAction,
            itemModifier,
            title,
            interactionSource,
            composer,
            typeChanged | shifted & 0x70 | shifted & 0x380 | dirty << 12 & 0x70000
         );
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new NavItemBlock(type, title, selected, expandSidebar, onMenuClick, focusRequester, interactionSources, changed);
      }
   }

   /**
    * Draws a full-width section heading on the section background, with its text uppercased and
    * its semantics replaced.
    */
   public static final void drawSectionTitle(String title, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1311544407);
      // The title slot is always filled from composer.changed, ORed onto whatever changed already
      // holds.
      int titleDirty = changed | (composer.changed(title) ? 4 : 2);
      // Bit 2 of defaults means no modifier was passed: its slot is marked 0x30 (static) and the
      // Modifier companion is used inside the body.
      int defaultModifier = defaults & 2;
      int dirty;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         dirty = titleDirty | 0x30;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirty = titleDirty | (composer.changed(modifier) ? 32 : 16);
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         if (defaultModifier != 0) {
            actualModifier = companion;
         }

         AppColors colors = (AppColors) composer.consume(AppTheme.LOCAL_COLORS);
         ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
         // Font size and line height follow dp so the title ignores the font scale
         TextStyle style = TextStyle.copy(
            TextStyles.textStyle(14, 20, FontWeights.medium, 0.0),
            0L,
            density.dpToSp(14.0F),
            null,
            null,
            null,
            0L,
            density.dpToSp(20.0F),
            null,
            null,
            0,
            16646141
         );
         Modifier background = Backgrounds.background(SizeModifiers.fillMaxWidth(actualModifier), colors.sectionBackground, BasicShapes.RECTANGLE);
         // The text sits at the box's center start.
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.centerStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifiers.materialize(composer, background);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(ComposeUi.setMeasurePolicy, composer, measurePolicy);
         ComposeHelpers.set(ComposeUi.setLocalMap, composer, localMap);
         ComposeHelpers.set(ComposeUi.setKeyHash, composer, Integer.valueOf(keyHash));
         ComposeHelpers.applyPending(composer);
         ComposeHelpers.set(ComposeUi.setModifier, composer, materialized);
         // TextUtils.prefix(1, title) is uppercased with Locale.ROOT, so the result is the same
         // under every device locale.
         String text = TextUtils.prefix(1, title).toUpperCase(Locale.ROOT);
         long textColor = colors.sectionText;
         // The semantics lambda has no inputs, so it is created once and kept; clearAndSet
         // replaces the text's own semantics with what it sets.
         Object semantics = composer.rememberedValue();
         if (semantics == Composers.EMPTY) {
            semantics = new SemanticsLambda((byte) 4);
            composer.updateRememberedValue(semantics);
         }

         Texts.text(
            text,
            Semantics.clearAndSet(companion, (Function1) semantics),
            textColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65528
         );
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives actualModifier, which holds the companion when the default
         // was taken, along with the original defaults bits.
         scope.block = new TitleBlock(title, actualModifier, changed, defaults);
      }
   }

   /**
    * Draws the whole navigation shell: screen content, a scrim while open, and the collapsible
    * drawer with header, main and settings groups, plus a back handler while expanded.
    */
   public static final void drawNavDrawer(
      NavDestination currentDestination,
      Function1 onDestinationClick,
      String title,
      Modifier modifier,
      String accountLabel,
      FocusHandle contentFocusRequester,
      Map interactionSources,
      ComposableContent content,
      Composer composer,
      int changed
   ) {
      HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
      ShapeSpec drawerShape = DrawerShapes.DEFAULT;
      NodeSetter setModifier = ComposeUi.setModifier;
      NodeSetter setKeyHash = ComposeUi.setKeyHash;
      NodeSetter setLocalMap = ComposeUi.setLocalMap;
      NodeSetter setMeasurePolicy = ComposeUi.setMeasurePolicy;
      composer.startRestartGroup(2101886710);
      // Every slot is read from the composer except two fixed as static (0x30000 and 0xc00000),
      // which never count as changed.
      int dirty = changed
         | (composer.changed(currentDestination.ordinal()) ? 4 : 2)
         | (composer.changedInstance(onDestinationClick) ? 32 : 16)
         | (composer.changed(title) ? 256 : 128)
         | (composer.changed(modifier) ? 2048 : 1024)
         | (composer.changed(accountLabel) ? 16384 : 8192)
         | 0x30000
         | (composer.changed(contentFocusRequester) ? 1048576 : 524288)
         | 0xc00000;
      Map restartSources;
      // The body may skip only when every slot under 0x2492493 reads unchanged, giving 0x2492492
      // (38347922).
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
         AppColors colors = (AppColors) composer.consume(AppTheme.LOCAL_COLORS);
         Object expandedState = composer.rememberedValue();
         EmptySlot empty = Composers.EMPTY;
         if (expandedState == empty) {
            // Drawer open state, remembered across recompositions and starting collapsed.
            expandedState = CommonHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedState);
         }

         MutableState expanded = (MutableState) expandedState;
         boolean isExpanded = (Boolean) expanded.getValue();
         FocusController focusManager = (FocusController) composer.consume(CompositionLocals.localFocusManager);
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
         // Direction code handed to the back lambda; it depends only on whether the layout is
         // right-to-left.
         int exitDirection = layoutDirection == LayoutDirection.Rtl ? 3 : 4;
         Object rememberedNav = composer.rememberedValue();
         // Two focus requesters: one shared by the nav items, one placed on the drawer box next to
         // its key handler.
         FocusHandle navFocusRequester = (FocusHandle) (rememberedNav == empty ? Helpers.rememberFocusRequester(composer) : rememberedNav);
         Object rememberedDrawer = composer.rememberedValue();
         FocusHandle drawerFocusRequester = (FocusHandle) (rememberedDrawer == empty ? Helpers.rememberFocusRequester(composer) : rememberedDrawer);
         FillElement fillMaxSize = SizeModifiers.fillMaxSize;
         Modifier outerModifier = modifier.then(fillMaxSize);
         Alignment topStart = Alignments.topStart;
         MeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier outerMaterialized = ComposedModifiers.materialize(composer, outerModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, outerPolicy);
         ComposeHelpers.set(setLocalMap, composer, localMap);
         Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, outerMaterialized);
         // Content is emitted first inside the outer box so the scrim and drawer, emitted after
         // it, draw on top.
         content.invoke(composer, Integer.valueOf(6));
         if (isExpanded) {
            composer.startReplaceGroup(1416581969);
            // Scrim over the content while the drawer is open
            BoxLayout.box(Backgrounds.background(fillMaxSize, colors.scrim, drawerShape), composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1416725158);
            composer.end(false);
         }

         Modifier decoration = ModifierCompanion.INSTANCE;
         // The drawer is 320 wide when expanded and 104 when collapsed, always full height.
         Modifier sized = SizeModifiers.width(SizeModifiers.fillMaxHeight(decoration, 1.0F), isExpanded ? 320.0F : 104.0F);
         Modifier companion;
         if (isExpanded) {
            companion = decoration;
            // Shadow and drawer background apply only while expanded; collapsed, the drawer has no
            // decoration.
            decoration = Backgrounds.background(ComposeHelpers.shadow(companion, 24.0F, null, 0L, 26), colors.drawerBackground, drawerShape);
         } else {
            companion = decoration;
         }

         Modifier drawerModifier = sized.then(decoration);
         Object focusCallback = composer.rememberedValue();
         if (focusCallback == empty) {
            // The focus callback receives the expanded state; it is built once because that state
            // object is itself remembered and never replaced.
            focusCallback = new FocusStateLambda(expanded, (byte) 13);
            composer.updateRememberedValue(focusCallback);
         }

         Modifier focusAware = EventModifiers.onFocusChanged(drawerModifier, (Function1) focusCallback);
         boolean directionChanged = composer.changed(layoutDirection.ordinal());
         Object keyCallback = composer.rememberedValue();
         // The key handler depends on layout direction, so it is rebuilt when the direction
         // changes and reused otherwise.
         if (directionChanged || keyCallback == empty) {
            keyCallback = new KeyNavLambda(layoutDirection, drawerFocusRequester, navFocusRequester, (byte) 0);
            composer.updateRememberedValue(keyCallback);
         }

         // Key events and focus changes are watched on the drawer box, which is also a focus group
         // targeted by drawerFocusRequester.
         Modifier drawer = FocusGroups.focusGroup(
            FocusModifiers.focusRequester(InputUtils.onKeyEvent(focusAware, (Function1) keyCallback), (ServiceCleaner) drawerFocusRequester)
         );
         MeasurePolicy drawerPolicy = BoxLayout.measurePolicy(topStart, false);
         int drawerKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap drawerLocalMap = composer.currentCompositionLocalMap();
         Modifier drawerMaterialized = ComposedModifiers.materialize(composer, drawer);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, drawerPolicy);
         ComposeHelpers.set(setLocalMap, composer, drawerLocalMap);
         Helpers.applyKeyHash(drawerKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, drawerMaterialized);
         // dirty >> 6 & 0xe moves title's slot (0x380) into drawHeader's first slot; the expanded
         // flag's slot is left zero, so drawHeader checks it itself.
         drawHeader(title, isExpanded, composer, dirty >> 6 & 0xe);
         Alignment topCenter = Alignments.topCenter;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier topModifier = boxScope.align(companion, topCenter);
         ColumnMeasurePolicy topPolicy =
            ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ErrorLog((byte) 14)), centerHorizontally, composer, 6);
         int topKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap topLocalMap = composer.currentCompositionLocalMap();
         Modifier topMaterialized = ComposedModifiers.materialize(composer, topModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, topPolicy);
         ComposeHelpers.set(setLocalMap, composer, topLocalMap);
         Helpers.applyKeyHash(topKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, topMaterialized);
         composer.startReplaceGroup(-1435310959);
         // The nav items always get an empty map of interaction sources
         Map noSources = MapsKt.emptyMap();
         // Each item is selected when it equals currentDestination, and all share
         // navFocusRequester, which drawNavGroup attaches only to the selected item. accountLabel
         // goes in as each group's title; the flags move its slot (0xe000 >> 9 = 0x70) to title
         // and onDestinationClick's (0x70 << 9 = 0xe000) to onMenuClick, and mark focusRequester
         // and interactionSources static.
         for (NavDestination destination : (List<NavDestination>) mainNavItems) {
            drawNavGroup(
               destination,
               accountLabel,
               destination == currentDestination,
               isExpanded,
               onDestinationClick,
               navFocusRequester,
               noSources,
               composer,
               dirty >> 9 & 0x70 | 0x30000 | dirty << 9 & 0xe000 | 0x180000
            );
         }

         composer.end(false);
         composer.end(true);
         // Bottom column aligned to the drawer's bottom center, with 27 as its last padding value.
         Modifier bottomModifier = PaddingModifiers.padding(boxScope.align(companion, Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, 27.0F, 7);
         ColumnMeasurePolicy bottomPolicy =
            ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ErrorLog((byte) 14)), centerHorizontally, composer, 6);
         int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap bottomLocalMap = composer.currentCompositionLocalMap();
         Modifier bottomMaterialized = ComposedModifiers.materialize(composer, bottomModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeHelpers.set(setMeasurePolicy, composer, bottomPolicy);
         ComposeHelpers.set(setLocalMap, composer, bottomLocalMap);
         Helpers.applyKeyHash(bottomKeyHash, composer, setKeyHash, composer);
         ComposeHelpers.set(setModifier, composer, bottomMaterialized);
         composer.startReplaceGroup(718368552);
         // Same call as the top group, so the settings items share the focus requester, flags and
         // empty source map.
         for (NavDestination destination : (List<NavDestination>) settingsNavItems) {
            drawNavGroup(
               destination,
               accountLabel,
               destination == currentDestination,
               isExpanded,
               onDestinationClick,
               navFocusRequester,
               noSources,
               composer,
               dirty >> 9 & 0x70 | 0x30000 | dirty << 9 & 0xe000 | 0x180000
            );
         }

         // Closes, in order, the settings replace group, the bottom column, the drawer box and the
         // outer box; the order must mirror the starts above.
         composer.end(false);
         composer.end(true);
         composer.end(true);
         composer.end(true);
         if (isExpanded) {
            composer.startReplaceGroup(983056249);
            // The back lambda is rebuilt when the focus manager, the direction code or the
            // contentFocusRequester slot (1048576 meaning changed) differs.
            boolean invalid = composer.changedInstance(focusManager) | composer.changed(exitDirection) | (dirty & 0x380000) == 1048576;
            Object onBack = composer.rememberedValue();
            if (invalid || onBack == empty) {
               onBack = new BackLambda(focusManager, exitDirection, contentFocusRequester);
               composer.updateRememberedValue(onBack);
            }

            // Back handling here is registered only while the drawer is expanded.
            EventModifiers.backHandler(0, 1, (Function0) onBack, composer, false);
            composer.end(false);
         } else {
            composer.startReplaceGroup(983289772);
            composer.end(false);
         }

         // When the body ran, the restart block gets the empty map used above; when skipped, it
         // gets the caller's interactionSources.
         restartSources = noSources;
      } else {
         composer.skipToGroupEnd();
         restartSources = interactionSources;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new NavDrawerBlock(
            currentDestination, onDestinationClick, title, modifier, accountLabel, contentFocusRequester, restartSources, content, changed
         );
      }
   }

   /**
    * Draws one destination as a focusable surface that scales up on focus, takes a mirror value
    * for right-to-left layouts and shows selected colors.
    */
   public static final void drawNavItem(
      NavDestination destinationType,
      boolean selected,
      boolean expanded,
      Function0 action,
      Modifier modifier,
      String label,
      InteractionSource interactionSource,
      Composer composer,
      int changed
   ) {
      InteractionSource source = interactionSource;
      composer.startRestartGroup(-828687107);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(destinationType.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(expanded) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(action) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(label) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(interactionSource) ? 1048576 : 524288;
      }

      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         AppColors colors = (AppColors) composer.consume(AppTheme.LOCAL_COLORS);
         ThemeColorScheme scheme = (ThemeColorScheme) composer.consume(ColorSchemeLocals.LOCAL);
         int hasLabel = label != null ? 1 : 0;
         NavDestination account = NavDestination.Account;
         // The Account destination uses a fixed string resource when a label is present; every
         // other case uses the destination's titleRes.
         String title = StringResources.stringResource(destinationType == account && hasLabel != 0 ? 2131886790 : destinationType.titleRes, composer);
         float mirror;
         // mirror is 1 for right-to-left layouts and 0 otherwise; it is handed to the graphics
         // layer block.
         if (composer.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl) {
            mirror = 1.0F;
         } else {
            mirror = 0.0F;
         }

         String accountName = null;
         // Only the Account destination shows the label as an account name; others get null.
         if (label != null && destinationType == account) {
            accountName = label;
         }

         EmptySlot empty = Composers.EMPTY;
         // With no source from the caller, one is remembered here so focus can still be tracked;
         // both branches open replace groups to keep the slot layout stable.
         if (interactionSource == null) {
            composer.startReplaceGroup(55163934);
            Object remembered = composer.rememberedValue();
            source = (InteractionSource) (remembered == empty ? Helpers.rememberInteractionSource(composer) : remembered);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1799336487);
            composer.end(false);
         }

         // Focused items grow, a little less when the drawer is expanded
         AnimatedState scale = Animations.animateFloat(
            !((Boolean) InteractionStates.collectIsFocused(source, composer, 0).getValue()).booleanValue() ? 1.0F : expanded ? 1.05F : 1.1F,
            null,
            "nav item",
            composer,
            3072,
            22
         );
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // Expanded items are 240 by 48; collapsed ones are a 44 square.
         Modifier sized = modifier.then(expanded ? SizeModifiers.size(companion, 240.0F, 48.0F) : SizeModifiers.size(companion, 44.0F));
         // The layer block is rebuilt when the scale state, the expanded slot (256 meaning
         // changed) or mirror differs.
         boolean layerInvalid = composer.changed(scale) | (dirty & 0x380) == 256 | composer.changed(mirror);
         Object layerBlock = composer.rememberedValue();
         if (layerInvalid || layerBlock == empty) {
            layerBlock = new NavItemLayer(expanded, mirror, scale);
            composer.updateRememberedValue(layerBlock);
         }

         Modifier layered = Layers.graphicsLayer(sized, (Function1) layerBlock);
         // The semantics block captures selected, so it is rebuilt only when that slot reads
         // changed (32).
         int selectedChanged = (dirty & 0x70) != 32 ? 0 : 1;
         Object semanticsBlock = composer.rememberedValue();
         if (selectedChanged != 0 || semanticsBlock == empty) {
            semanticsBlock = new SelectedSemantics((byte) 6, selected);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier withSemantics = Semantics.semantics(layered, false, (Function1) semanticsBlock);
         Shape rectangle = BasicShapes.RECTANGLE;
         // All five shape slots of the surface use the plain rectangle.
         SurfaceShape shape = new SurfaceShape(rectangle, rectangle, rectangle, rectangle, rectangle);
         long containerColor;
         long contentColor;
         // Selected items use the scheme's selected colors; others are transparent with the normal
         // content color. The third to sixth color arguments repeat the app's focusedContainer and
         // focusedContent pair.
         if (selected) {
            containerColor = scheme.selectedContainerColor();
            contentColor = scheme.selectedContentColor();
         } else {
            containerColor = Colors.TRANSPARENT;
            contentColor = scheme.contentColor();
         }

         long focusedContainer = colors.focusedContainer;
         long focusedContent = colors.focusedContent;
         SurfaceColors surfaceColors = ComposeUi.colors(
            containerColor, contentColor, focusedContainer, focusedContent, focusedContainer, focusedContent, 0L, 0L, composer, 100663296, 192
         );
         SurfaceScale surfaceScale = ComposeUi.scale(1.0F, 0.0F, 25);
         BorderSpec noBorder = BorderDefaults.NONE;
         SurfaceBorder border = ComposeUi.border(noBorder, noBorder, noBorder, noBorder, noBorder, composer, 0);
         long glowColor = colors.glowColor;
         // dirty >> 9 & 0xe passes the action slot (0xe00) as the surface's first slot.
         Surfaces.surface(
            action,
            withSemantics,
            false,
            shape,
            surfaceColors,
            surfaceScale,
            border,
            ComposeUi.glow(new Glow(20.0F, glowColor)),
            source,
            ComposableLambdas.composableLambda(-1054142180, new NavItemContent(expanded, accountName, title, destinationType), composer),
            composer,
            dirty >> 9 & 0xe,
            48,
            28
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the caller's interactionSource, possibly null, so a restart
         // again takes the remembered fallback.
         scope.block = new NavItemBlock(destinationType, selected, expanded, action, modifier, label, interactionSource, changed);
      }
   }
}
