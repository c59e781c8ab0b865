package com.kwai.sdk.edge;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the on-device inference engine SDK (kgi engine, com.kwai.sdk.edge): models are
 * registered by id and inference runs the model on the inputs; an unknown model fails as the SDK does.
 */
public final class KwaiInstantSimpleEngineWrapper {
    private static final KwaiInstantSimpleEngineWrapper INSTANCE = new KwaiInstantSimpleEngineWrapper();

    private final Map<String, Function<List<String>, String>> models = new ConcurrentHashMap<>();

    public static KwaiInstantSimpleEngineWrapper getInstance() {
        return INSTANCE;
    }

    public void registerModel(String modelId, Function<List<String>, String> model) {
        models.put(modelId, model);
    }

    public String inference(List<String> inputs, String modelId, String query, String extra, int mode) {
        Function<List<String>, String> model = models.get(modelId);
        if (model == null) {
            throw new IllegalStateException("model not loaded: " + modelId);
        }
        return model.apply(inputs);
    }
}
