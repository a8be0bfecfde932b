// Stand-in: Jackson's BaseSettings that configs share; the tree only passes it through.
package unnamed;

public class SettingsBase {
}
