package floattools;

/** Settings of the debug float tools: which tool entries the floating panel offers. */
public class FloatToolsConfig {

    public final java.util.List<String> tools = new java.util.ArrayList<>();
}
