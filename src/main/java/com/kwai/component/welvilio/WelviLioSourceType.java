/*
 * Maps integer source codes to constants saying where something came from. Each constant keeps its
 * code in type, and nameOf turns a code back into a constant by scanning values().
 */
package com.kwai.component.welvilio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

// 来自哪里
public enum WelviLioSourceType {
    UNKNOWN(0),
    PROFILE(1),//个人主页
    MERCHANT(2),//橱窗
    FEED(3),//作品
    COMMENT(4),//评论
    LIVE(5),//直播间
    REWARD_GIFT(6),//礼物
    SHARE(8),//分享面板
    CREATOR(9),//作者页
    FANS_GROUP_LIST(10),
    LITE(11);//极速版

    public int type;

    public int getType() {
        return type;
    }

    public static WelviLioSourceType nameOf(int type) {
        if (PatchProxy.isSupport(WelviLioSourceType.class)) {
            Object result = PatchProxy.applyOneRefs(type, null, WelviLioSourceType.class, "3");
            if (result != PatchProxyResult.class) {
                return (WelviLioSourceType) result;
            }
        }
        for (WelviLioSourceType sourceType : WelviLioSourceType.values()) {
            if (sourceType.type == type) {
                return sourceType;
            }
        }
        // No constant holds 7 or any code above 11, so nameOf(7) or nameOf(12) falls through to
        // SHARE rather than UNKNOWN.
        return SHARE;
    }

    WelviLioSourceType(int type) {
        this.type = type;
    }
}
