// Stand-in for a titled section: the title and subtitle above the section's content.
package unnamed;

public final class SectionHost {
    static final MeasurePolicy SECTION = new MeasurePolicy("Column");

    private SectionHost() {
    }

    /** show(changed, defaults, modifier, content, composer, icon, title, subtitle). */
    public static void show(int changed, int defaults, Modifier modifier, Object content, Composer composer, Object icon, String title, String subtitle) {
        NodeEmitter.open(composer, SECTION, modifier != null ? modifier : EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }
}
