// Stand-in for the compiled pattern of a parser (a java.util.regex.Pattern).
package unnamed;

import java.util.regex.Pattern;

public final class ParsePattern {
    public final Pattern pattern;

    public ParsePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
