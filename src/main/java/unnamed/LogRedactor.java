/*
 * Cleans a log message in a fixed order: it cuts it to 4000 chars, turns control chars into spaces
 * and drops any embedded JSON. It then erases each string from keySupplier that has at least 8
 * chars, and runs a chain of regex replacements for URLs, queries, tokens, secrets, emails and
 * long encoded runs. Process maps each logging process to its log file name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LogRedactor {
    public static final Regex CONTROL_CHARS;
    public static final Regex JSON_OPEN;
    public static final Regex URL;
    public static final Regex PATH_QUERY;
    public static final Regex NAMESPACED_TOKEN;
    public static final Regex BEARER;
    public static final Regex SECRET_KV;
    public static final Regex CODE_STATE;
    public static final Regex EMAIL;
    public static final Regex LONG_TOKEN;
    public static final Regex BASE64;

    public final Function0 keySupplier;

    public LogRedactor(Function0 keySupplier) {
        this.keySupplier = keySupplier;
    }

    public static final LogRedactor DEFAULT = new LogRedactor(new CryptoOutputStream((byte) 10));
    /** DEFAULT under the name ServiceProvider's variant 10 reads it by. */
    public static final LogRedactor instance = DEFAULT;

    /** Each process logs to its own file in the logs folder. */
    public enum Process {
        APP("app.log"),
        VPN("vpn.log");

        public final String fileName;

        Process(String fileName) {
            this.fileName = fileName;
        }
    }

    public static final Process APP = Process.APP;
    public static final Process VPN = Process.VPN;

    public final String redact(String str) {
        String truncated;
        int length = str.length();
        // A 5000-char message keeps its first 4000 chars plus one ellipsis char, so it becomes
        // 4001 chars long.
        if (length > 4000) {
            truncated = StringSplitter.take(4000, str).concat("\u2026");
        } else {
            truncated = str;
        }
        Regex controlChars = CONTROL_CHARS;
        String strReplaceAll = controlChars.replace(truncated, " ");
        // Matches only a brace or bracket followed, after optional whitespace, by a quote, brace
        // or bracket, as in {"a":1} or [[1]]; a plain "[x]" is kept.
        RegexMulti regexMultiFind = Regex.find(JSON_OPEN, strReplaceAll);
        if (regexMultiFind != null) {
            // Cut everything after the start of an embedded JSON object or array
            strReplaceAll = strReplaceAll.substring(0, regexMultiFind.getRange().first) + ('{' == strReplaceAll.charAt(regexMultiFind.getRange().first) ? "{\u2026}" : "[\u2026]");
        }
        List keys;
        // If the supplier throws, or yields a non-string and the cast fails, no strings are erased
        // and only the regex passes below run.
        try {
            Iterable iterable = (Iterable) this.keySupplier.invoke();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Strings shorter than 8 chars are skipped, so short values are never erased from
                // the text.
                if (((String) obj).length() >= 8) {
                    arrayList.add(obj);
                }
            }
            // Each replacement edits the running text, so the sort order decides which key wins
            // when one key contains another.
            keys = CollectionUtils.sortedWith(arrayList, new ChunkedObserver((byte) 19));
        } catch (Exception unused) {
            keys = EmptyList.INSTANCE;
        }
        Iterator it = keys.iterator();
        String redacted = strReplaceAll;
        while (it.hasNext()) {
            redacted = StringReplacer.replace(redacted, (String) it.next(), "\u2026");
        }
        Regex url = URL;
        // URLs are handled before PATH_QUERY, and that pattern only matches a path at the start of
        // the text or after whitespace.
        String strReplaceAll2 = url.replace(new PublicKey((byte) 17), redacted);
        String strReplaceAll3 = PATH_QUERY.replace(new PublicKey((byte) 18), strReplaceAll2);
        // The nested calls run from the inside out: NAMESPACED_TOKEN, BEARER, SECRET_KV,
        // CODE_STATE, then EMAIL (a match becomes "…@…"), then BASE64, and LONG_TOKEN last, so the
        // broad length-based rules only see what the narrower ones left.
        return LONG_TOKEN.replace(new PublicKey((byte) 24), BASE64.replace(new PublicKey((byte) 23), EMAIL.replace(CODE_STATE.replace(new PublicKey((byte) 22), SECRET_KV.replace(new PublicKey((byte) 21), BEARER.replace(new PublicKey((byte) 20), NAMESPACED_TOKEN.replace(new PublicKey((byte) 19), strReplaceAll3)))), "\u2026@\u2026")));
    }

    static {
        // Covers \p{Cc} control chars such as newline and tab, plus the Unicode line and paragraph
        // separators, so each message stays on one log line.
        Regex regex = new Regex("[\\p{Cc}\\u2028\\u2029]");
        CONTROL_CHARS = regex;
        Regex regex2 = new Regex("[{\\[]\\s*[\"{\\[]");
        JSON_OPEN = regex2;
        Regex regex3 = new Regex("\\b[A-Za-z][A-Za-z0-9+.-]*://[^\\s\"'<>]+");
        URL = regex3;
        // Group 1 is the path; the rest of the match is the query or fragment. In "GET /a/b?t=x"
        // group 1 is "/a/b" and the match also takes "?t=x".
        Regex regex4 = new Regex("((?:^|(?<=\\s))/[^\\s?#]*)[?#]\\S+");
        PATH_QUERY = regex4;
        // Matches words that start with nls_, nlc_ or nld_; group 1 holds that prefix.
        Regex regex5 = new Regex("\\b(nl[scd]_)[A-Za-z0-9_\\-]+");
        NAMESPACED_TOKEN = regex5;
        Regex regex6 = new Regex("(?i)\\b(bearer)\\s+[^\\s,;]+");
        BEARER = regex6;
        List listOf = Curve25519Field.listOf(new String[]{"authorization", "proxy-authorization", "cookie", "set-cookie", "x-device-token", "x-app-token", "device_token", "device-token", "devicetoken", "app_token", "app-token", "apptoken", "access_token", "refresh_token", "id_token", "token", "code_verifier", "code_challenge", "verifier", "challenge", "device_code", "user_code", "password", "passwd", "secret", "client_secret", "private_key", "privatekey", "preshared_key", "key", "uid"});
        // Group 1 runs from a listed name through "=" or ":" and any opening quote; the value
        // stops at whitespace, comma, semicolon, ampersand or quote. In "token=abc123" group 1 is
        // "token=", while "mytoken=abc" is not matched because of the lookbehind.
        Regex regex7 = new Regex(StringConcat.concat("(?i)((?<![A-Za-z0-9_/-])\"?(?:", CollectionUtils.joinToString(listOf, "|", null, null, new PublicKey((byte) 25), 30), ")\"?\\s*[=:]\\s*\"?)[^\\s,;&\"]+"));
        SECRET_KV = regex7;
        // A code or state value matches only at 16 or more chars of [A-Za-z0-9_-], and group 2
        // holds it, so "state=abc" is left as is.
        Regex regex8 = new Regex("(?i)((?<![A-Za-z0-9_/-])\"?(?:code|state)\"?\\s*[=:]\\s*\"?)([A-Za-z0-9_-]{16,})");
        CODE_STATE = regex8;
        Regex regex9 = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
        EMAIL = regex9;
        // Any run of 20 or more URL-safe chars matches, even inside a longer word.
        Regex regex10 = new Regex("[A-Za-z0-9_-]{20,}");
        LONG_TOKEN = regex10;
        // Needs 32 or more base64 chars, with up to two trailing "=" as padding.
        Regex regex11 = new Regex("[A-Za-z0-9+/]{32,}={0,2}");
        BASE64 = regex11;
    }
}
