package tkplugin;

/**
 * Stand-in for the script UI engine plugin (an engine plugin, not in the tree) behind TKPlugin (plugin id
 * 627515617): it asks for no delay before the V8 runtime loads.
 */
public class TKPluginStandIn implements TKPlugin {
    @Override
    public long getV8LoadDelayMs() {
        return 0;
    }
}
