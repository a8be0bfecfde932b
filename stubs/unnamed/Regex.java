package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged kotlin.text.Regex, in the form that the merged code calls it; java.util.regex does the work. */
public final class Regex {
    private final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Replaces every match; the replacement may name groups as $1. */
    public String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    /** Replaces every match with what transform makes of it. */
    public String replace(Function1 transform, CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new RegexMulti(matcher.toMatchResult())));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }

    /** The first match in input, or null. */
    public static RegexMulti find(Regex regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find() ? new RegexMulti(matcher.toMatchResult()) : null;
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
