/*
 * Returns the fixed name "tool" for any ClientLogModule passed in.
 */
package app.zalnedex.bridge;

public final class ToolModuleNames {

    public static String getToolName(ClientLogModule module) {
        return "tool";
    }
}
