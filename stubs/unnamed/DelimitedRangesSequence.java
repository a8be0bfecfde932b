// Stand-in: kotlin's DelimitedRangesSequence: b is the input text, c the function that finds the next match (text, index) -> (index, length).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelimitedRangesSequence {
    public final CharSequence b;
    public final Function2 c;

    public DelimitedRangesSequence(CharSequence input, Function2 getNextMatch) {
        this.b = input;
        this.c = getNextMatch;
    }
}
