package unnamed;

import java.util.regex.MatchResult;

/** Stand-in for the merged kotlin.text.MatchResult: one match with its groups. */
public final class RegexMulti {
    public final MatchResult match;

    public RegexMulti(MatchResult match) {
        this.match = match;
    }

    public Range getRange() {
        return new Range(match.start(), match.end() - 1);
    }

    public String getValue() {
        return match.group();
    }

    /** The text of group i, or null when it did not take part in the match. */
    public String group(int i) {
        return match.group(i);
    }

    /** The indices of a match, first and last inclusive. */
    public static final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
