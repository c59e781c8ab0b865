/*
 * Maps dimension strings to one handler instance each, filled by the static initializer when the
 * class is initialized. WelviLioTaskHandler compares mDimension against the same fans_group_task
 * key.
 */
package app.welvilio.emit;

import java.util.HashMap;
import java.util.Map;

public final class WelviLioHandlerRegistry {

    public static final WelviLioHandlerRegistry instance = new WelviLioHandlerRegistry();

    /**
     * This is a plain HashMap. get with a key that was never put returns null, and putting an
     * existing key replaces its handler.
     */
    public static final Map<String, WelviLioHandler> handlers = new HashMap();

    static {
        // Each of the fourteen keys gets its own new handler object, so no instance is shared
        // between keys.
        handlers.put("create_chat_group", new CreateGroupEmitHandler());
        handlers.put("change_fans_group_name", new ChangeWelviLioNameHandler());
        handlers.put("give_red_pack", new WelviLioCallbackHandler());
        handlers.put("show_my_fans_group_banner_v2", new WelviLioFollowHandler());
        // The two dimensions get separate WelviLioTaskHandler instances; the dimension chooses
        // between mTaskAction and mRightAction.
        handlers.put("fans_group_task", new WelviLioTaskHandler());
        handlers.put("fans_group_rights", new WelviLioTaskHandler());
        handlers.put("close_fans_group", new DismissEmitHandler());
        handlers.put("to_fans_group_intro", new WelviLioRulePageHandler());
        handlers.put("open_half_webview", new WelviLioWebDialogHandler());
        handlers.put("open_live_webview", new WelviLioEventHandler());
        handlers.put("router_jump", new WelviLioUrlOpenHandler());
        handlers.put("change_light_status", new LightStatusEmitHandler());
        handlers.put("update_fans_group_status", new WelviLioRxBusHandler());
        handlers.put("exit_super_fans_group", new ExitSuperWelviLioHandler());
    }

    private WelviLioHandlerRegistry() {
    }
}
