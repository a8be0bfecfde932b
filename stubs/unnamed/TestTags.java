package unnamed;

/** Stand-in: Modifier.testTag under this holder's name. */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier2 tag(Modifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }
}
