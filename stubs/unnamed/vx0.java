// Stand-in for a merged class as BackgroundTask uses it: emoji2's loader callback (b0 = its failure) and the reading of a log's last lines (X).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public abstract class vx0 {
    /** The font could not be loaded. */
    public abstract void b0(Throwable failure);

    /** The file's last 300 lines (none when it is missing). */
    public static List<String> X(File file) throws IOException {
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        return new ArrayList<>(lines.subList(Math.max(0, lines.size() - 300), lines.size()));
    }

    /** Stand-in for the composable under this merged name (FlagComposable kind 0): a leaf for the UI state in the modifier; option,
     *  the defaulted argument and the flag are passed through. */
    public static void b(do2 state, Modifier modifier, Object option, Object defaulted, boolean flag, eh2 composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, MeasurePolicy.LEAF, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new DescriptionElement(String.valueOf(state))));
    }
}
