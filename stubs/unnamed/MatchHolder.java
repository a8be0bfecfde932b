// Stand-in: kotlin's MatcherMatchResult: one regex match, read through its Matcher.
package unnamed;

import java.util.regex.Matcher;

public final class MatchHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
