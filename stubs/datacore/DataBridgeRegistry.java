package datacore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import result.ProcessorResult;
import task.InferenceTask;

/**
 * Stand-in for the on-device data engine (not part of this build): the data providers by scheme;
 * asking for a scheme runs its provider on the argument.
 */
public class DataBridgeRegistry {

    private final Map<String, Function1<ProcessorResult, ProcessorResult>> providers = new ConcurrentHashMap<>();

    public void registerCommonProvider(String scheme, Function1<? super ProcessorResult, ? extends ProcessorResult> provider) {
        providers.put(scheme, (Function1<ProcessorResult, ProcessorResult>) provider);
    }

    public ProcessorResult get(InferenceTask task, String scheme, ProcessorResult arg) {
        Function1<ProcessorResult, ProcessorResult> provider = providers.get(scheme);
        return provider == null ? null : provider.invoke(arg);
    }
}
