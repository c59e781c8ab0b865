package tkplugin;

import plugin.Plugin;

/** The script UI engine plugin (key 627515617). */
public interface TKPlugin extends Plugin {
    /** How long test builds wait before loading the V8 runtime (ms); 0 for no wait. */
    long getV8LoadDelayMs();
}
