/*
 * Two-argument composable callback whose kind picks what it renders from a wallet model and
 * wallet. Kind 0 emits a layout node with the wallet sections and, when the model is not
 * WalletModel.EMPTY, a spacer followed by the content. Kind 1 renders the wallet header and any
 * other kind the footer, both receiving the content callback. The composer and change flags come
 * from the two arguments.
 */
package unnamed;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import kotlin.Unit;

public final class WalletContentLambda implements BiCallback {
   public final byte kind;
   public final WalletModel model;
   public final Wallet wallet;
   public final ContentCallback content;

   public WalletContentLambda(WalletModel model, Wallet wallet, ContentCallback content) {
      this.kind = 0;
      this.model = model;
      this.wallet = wallet;
      this.content = content;
   }

   public WalletContentLambda(WalletModel model, Wallet wallet, ContentCallback content, int flags, byte kind) {
      this.kind = kind;
      this.model = model;
      this.wallet = wallet;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      ContentCallback content = this.content;
      Unit unit = Unit.INSTANCE;
      Wallet wallet = this.wallet;
      WalletModel model = this.model;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer) arg1;
            int changed = (Integer) arg2;
            // shouldExecute receives bit 0 of changed and whether its low two bits differ from 2;
            // when it returns false, the composer skips to the end of the group instead.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier2 modifier = Locals.LocalContext;
               IoPolicy measurePolicy = IoCache.rememberIo(Arrangements.EMPTY_STATE, AlignmentValues.defaultAlignment, composer, 54);
               int compositeKeyHash = Long.hashCode(composer.compositionKey);
               CompositionLocalMap context = composer.getContext();
               MaterializedModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               NodeFactory.INSTANCE.getClass();
               composer.startReusableNode();
               // While inserting, a new node is created through the constructor factory; otherwise
               // the existing node is reused.
               if (composer.inserting) {
                  composer.createNode(NodeFactories.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               CommonUtils.updateStateIfChanged(TypeConstructors.IO_KEY, composer, measurePolicy);
               CommonUtils.updateStateIfChanged(TypeConstructors.APPLIER_KEY, composer, context);
               Integer hash = compositeKeyHash;
               CommonUtils.updateStateIfChanged(TypeConstructors.HASH_KEY, composer, hash);
               CommonUtils.emitUnitValue(composer);
               CommonUtils.updateStateIfChanged(TypeConstructors.MODIFIER_KEY, composer, materialized);
               WalletSections.renderWallet(model, wallet, composer, 8);
               // Each branch opens its own group with a distinct key, so the composer can tell the
               // two branches apart when the model changes between EMPTY and other values.
               if (!CollectionUtils2.equal(model, WalletModel.EMPTY)) {
                  composer.startGroup(42493232);
                  SpacerComposables.Spacer(20.0F, composer, 6);
                  CollectionUtils2.Container(null, null, this.content, composer, 0, 3);
                  composer.endRestartGroup(false);
               } else {
                  composer.startGroup(42641226);
                  composer.endRestartGroup(false);
               }

               composer.endRestartGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            UiComposer composer = (UiComposer) arg1;
            ((Integer) arg2).getClass();
            // Header and footer get the same flags value from AppUtils.spreadBits(9); the change
            // flags argument is only unboxed, which fails on null.
            WalletSections.renderWalletHeader(model, wallet, content, composer, AppUtils.spreadBits(9));
            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) arg1;
            ((Integer) arg2).getClass();
            WalletSections.renderWalletFooter(model, wallet, content, composer, AppUtils.spreadBits(9));
            return unit;
         }
      }
   }
}
