package go;

import java.util.Map;

/** A KRN page's UI memory, in KB by kind. */
public class UiMemoryInfo {
    public final Map<Object, Object> memoryKb;

    public UiMemoryInfo(Map<Object, Object> memoryKb) {
        this.memoryKb = memoryKb;
    }
}
