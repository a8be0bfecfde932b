/*
 * SpecBase subclass that adds no behaviour and can be built with or without a SpecConfig.
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
    public DefaultSpec(SpecConfig config) {
        super(config);
    }

    public DefaultSpec() {}
}
