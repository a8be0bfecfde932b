package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** The redaction's replacements: what each of LogRedactor's patterns leaves of a match. */
public final class PublicKey implements Function1 {
    public final byte kind;

    public PublicKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 25) {
            // A key name, quoted so that it matches only itself inside the pattern.
            return Pattern.quote((String) arg);
        }
        RegexMulti match = (RegexMulti) arg;
        switch (kind) {
            case 17: {
                // A URL keeps its scheme, host and path; its query and fragment go.
                String url = match.getValue();
                int cut = url.length();
                int query = url.indexOf('?');
                int fragment = url.indexOf('#');
                if (query >= 0) {
                    cut = query;
                }
                if (fragment >= 0 && fragment < cut) {
                    cut = fragment;
                }
                return cut < url.length() ? url.substring(0, cut) + url.charAt(cut) + "\u2026" : url;
            }
            case 18:
                return match.group(1) + "?\u2026";
            case 19:
            case 21:
            case 22:
                return match.group(1) + "\u2026";
            case 20:
                return match.group(1) + " \u2026";
            default:
                return "\u2026";
        }
    }
}
