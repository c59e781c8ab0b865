package app.bridge3;

import java.util.List;

/**
 * @Function Supplies bridge module specs and their objects.
 */
public interface BridgeModuleSnapshot {

    /**
     * Specs paired with the objects they describe.
     */
    List<BridgeModuleSpec<?>> getSpecs();

    List<Object> getObjects();

}
