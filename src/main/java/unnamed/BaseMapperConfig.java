/*
 * Base mapper configuration that carries a subtype introspector alongside the feature bit set kept
 * by ConfigBase.
 */
package unnamed;

public abstract class BaseMapperConfig extends ConfigBase {
    public static final long DEFAULT_FEATURES;
    public final SubtypeIntrospector introspector;

    static {
        // DEFAULT_FEATURES is the bitwise OR of the mask of every MapperOption whose
        // enabledByDefault flag is set, computed once at class load.
        long features = 0;
        for (MapperOption option : MapperOption.values()) {
            if (option.enabledByDefault) {
                features |= option.mask;
            }
        }
        DEFAULT_FEATURES = features;
        long fieldsMask = MapperOption.AUTO_DETECT_FIELDS.mask;
        long gettersMask = MapperOption.AUTO_DETECT_GETTERS.mask;
        long isGettersMask = MapperOption.AUTO_DETECT_IS_GETTERS.mask;
        long settersMask = MapperOption.AUTO_DETECT_SETTERS.mask;
        long creatorsMask = MapperOption.AUTO_DETECT_CREATORS.mask;
    }

    /**
     * Copies the introspector from the given config but takes the new feature bits, so features
     * can change while the introspector stays shared.
     */
    public BaseMapperConfig(BaseMapperConfig baseMapperConfig, long features) {
        super(baseMapperConfig, features);
        this.introspector = baseMapperConfig.introspector;
    }

    public BaseMapperConfig(SettingsBase settings, SubtypeIntrospector introspector, ConfigComponent mixIns, ConfigComponent rootNames, ConfigComponent overrides, ConfigComponent coercions) {
        super(settings, DEFAULT_FEATURES);
        this.introspector = introspector;
    }
}
