package unnamed;

/**
 * Holds one StringDecoder, created eagerly so that config is never null after construction.
 */
public final class ConfigHolder {
    public StringDecoder config;

    public ConfigHolder() {
        config = new StringDecoder();
    }
}
