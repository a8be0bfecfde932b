// Stand-in: a merged holder of the UI library's AnnotatedString statics (the ranges over a part of a text: StyledTexts).
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnnotatedStringEmpty {
    private AnnotatedStringEmpty() {
    }

    public static List spansInRange(StyledText text, int start, int end, Function1 filter) {
        return StyledTexts.annotationsInRange(text, start, end, filter);
    }
}
