package app.evbevio;

/**
 * Stand-in for the "evbevio" plugin (a plugin APK, not in the tree) behind EvbeVioBridge (plugin id 38958130): it
 * is handed the data suppliers and reads none of them.
 */
public class EvbeVioBridgeStandIn implements EvbeVioBridge {
    @Override
    public void bindEvbeVio(String spuBigJsonDataId, ValueSupplier<String> takeJsonRawData,
            ValueSupplier<Integer> takeJsonRawDataSize, ValueSupplier<String> takeStoredValue,
            ValueSupplier<String> takeStoredKey, boolean needReBinderSpuBigJsonDataId) {
    }
}
