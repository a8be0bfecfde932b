/*
 * A single Function0 class serves several view model actions, and the id picks which one. Id 0
 * returns whether the view model is disabled, id 1 selects all text, and any other id runs
 * onDispose when it is set.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

public final class StateActionInvoker implements Function0 {
   public final byte id;
   public final ClipboardViewModel viewModel;

   public StateActionInvoker(ClipboardViewModel viewModel, byte id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      ClipboardViewModel viewModel = this.viewModel;
      switch (id) {
         case 0:
            // A boxed Boolean is returned here; the other branches return Unit.
            return !viewModel.enabled;
         case 1:
            {
               // Select the whole text.
               EditorValue value = ClipboardViewModel.create(viewModel.getCurrentValue().styledText, CommonUtils.packRange(0, viewModel.getCurrentValue().styledText.text.length()));
               // The new value goes to onValueChange first. Its selection is then copied into the
               // local selection and textValue before update(true). For a five-character text the
               // range packs 0 and 5.
               viewModel.onValueChange.invoke(value);
               long selection = value.selection;
               viewModel.selection = new SelectionRange(selection);
               viewModel.textValue = EditorValue.copy(viewModel.textValue, null, selection, 5);
               viewModel.update(true);
               return result;
            }
         default:
            {
               Function0 onDispose = viewModel.onDispose;
               if (onDispose != null) {
                  onDispose.invoke();
               }

               return result;
            }
      }
   }
}
