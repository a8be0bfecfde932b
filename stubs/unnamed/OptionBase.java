package unnamed;

/** Base class of merged option constants (OptionHolder); it holds nothing of its own. */
public class OptionBase {
}
