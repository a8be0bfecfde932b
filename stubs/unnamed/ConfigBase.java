// Stand-in: Jackson's MapperConfig: the shared settings and the mapper's feature bits of a config.
package unnamed;

public abstract class ConfigBase {
    public final SettingsBase settings;
    public final long features;

    public ConfigBase(ConfigBase base, long features) {
        this.settings = base.settings;
        this.features = features;
    }

    public ConfigBase(SettingsBase settings, long features) {
        this.settings = settings;
        this.features = features;
    }
}
