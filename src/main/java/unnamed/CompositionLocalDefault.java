/*
 * Acts as the default-value factory for many composition locals, with the kind byte picking which
 * one. Some kinds return Unit, null, a fresh holder, a wrapped value or the boxed float 1.0f. Most
 * kinds report through LocalErrors that no value was provided for the named local and then throw.
 * Kind 26 treats any call at all as an error.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompositionLocalDefault implements Function0
{
    /**
     * Chosen at construction and never changed. Any value outside 0 to 28, including negative
     * bytes, falls to the default branch and yields 1.0f.
     */
    public final byte kind;

    public CompositionLocalDefault(final byte kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
                return null;
            case 5:
                LocalErrors.noLocalProvidedFor("LocalViewConfiguration");
                // The throw ends the branch for the compiler, since invoke must return or throw.
                // If noLocalProvidedFor ever returned, throwing null would raise a
                // NullPointerException.
                throw null;
            case 6:
                LocalErrors.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 7:
                // A new EmptyLocalHolder is built on every call, so two reads of this default
                // never share an instance.
                return new EmptyLocalHolder();
            case 8:
                return null;
            case 9:
                LocalErrors.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            case 10:
                LocalErrors.noLocalProvidedFor("LocalAutofillManager");
                throw null;
            case 11:
                LocalErrors.noLocalProvidedFor("LocalClipboardManager");
                throw null;
            case 12:
                LocalErrors.noLocalProvidedFor("LocalClipboard");
                throw null;
            case 13:
                LocalErrors.noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 14:
                LocalErrors.noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 15:
                LocalErrors.noLocalProvidedFor("LocalDensity");
                throw null;
            case 16:
                LocalErrors.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 17:
                LocalErrors.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 18:
                LocalErrors.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 19:
                LocalErrors.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 20:
                LocalErrors.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 21:
                LocalErrors.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            case 22:
            case 23:
                return null;
            case 24:
                LocalErrors.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 25:
                LocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 26: {
                // The KotlinNothingValueException is reached only if fail returns normally.
                ErrorReporter.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 27:
                // Wraps the shared DefaultEntries instance with tag 0 and creates a new wrapper on
                // each call.
                return new WrappedValue(DefaultEntries.instance, (byte) 0);
            case 28:
                return Unit.INSTANCE;
            default:
                // This covers kind 29 and above as well as any negative kind.
                return 1.0f;
        }
    }
}
