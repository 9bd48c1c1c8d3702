package unnamed;

/**
 * Holds one HexCodec, created eagerly so that config is never null after construction.
 */
public final class ConfigHolder {
    public HexCodec config;

    public ConfigHolder() {
        config = new HexCodec();
    }
}
