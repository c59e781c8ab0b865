package com.kwai.yoda;

import app.router3.BridgeRequestBase;
import app.router3.CommandKey;
import app.router3.CommandRouter;
import com.velbeno.utility.SystemUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry of the hybrid web container: one instance holding the command router whose custom
 * commands are the bridge functions the app registers by namespace and command name; it runs in
 * debug mode in a debug or developer build.
 */
public class Yoda {
    private static final Yoda INSTANCE = new Yoda();

    public final CommandRouter router = new CommandRouter();

    public static Yoda get() {
        return INSTANCE;
    }

    /** Registers (or replaces) the function a page reaches as namespace.command. */
    public void registerFunction(String namespace, String command, BridgeRequestBase function) {
        Map<String, BridgeRequestBase> commands =
                router.getCustomCommands().computeIfAbsent(namespace, key -> new ConcurrentHashMap<>());
        commands.put(command, function);
        router.customKeys.add(new CommandKey(namespace, command));
    }

    public boolean isDebugMode() {
        return SystemUtil.isDebugMode();
    }
}
