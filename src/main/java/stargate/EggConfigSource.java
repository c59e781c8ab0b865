package stargate;

import java.util.List;

import egg.StargateEggConfig;

/** Where the easter-egg popup gets its configs. */
public interface EggConfigSource {
    List<StargateEggConfig> get();

    boolean isEnabled();
}
