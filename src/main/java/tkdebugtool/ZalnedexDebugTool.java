package tkdebugtool;

/** The script engine's entry in the debug tools (debug builds). */
public final class ZalnedexDebugTool {
    public String getName() {
        return "zalnedex";
    }
}
