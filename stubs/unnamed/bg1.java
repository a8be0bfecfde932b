// Stand-in: kotlin's DelimitedRangesSequence under its merged name: b is the input text, c the function that finds the next match (text, index) -> (index, length).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class bg1 {
    public final CharSequence b;
    public final Function2 c;

    public bg1(CharSequence input, Function2 getNextMatch) {
        this.b = input;
        this.c = getNextMatch;
    }
}
