// Stand-in for the state of the report dialog (its model, as ComposeUtils.showConfirmDialog takes it).
package unnamed;

public interface DialogState extends DialogModel {
}
