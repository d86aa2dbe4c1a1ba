package unnamed;

/**
 * Mutable holder for one ConfigEntry, null until assigned.
 */
public final class ConfigHolder {
    public ConfigEntry config;

    public ConfigHolder() {
    }
}
