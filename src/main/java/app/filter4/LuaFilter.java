/*
 * Preset filter whose constructor fixes the code to LUA and the entry to main.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.ExecutableCode;

public final class LuaFilter extends ResourceStage implements ScriptContract {
    public LuaFilter() {
        setCode(ExecutableCode.LUA);
        setEntry("main");
    }
}
