// Stand-in: the UI text library's AnnotatedString made from a plain string (no spans), under the name the text node uses.
package unnamed;

import java.util.Collections;

public class SpannedText extends StyledText {
    public SpannedText(String text) {
        super(text, Collections.emptyList());
    }
}
