/*
 * Exposes comment feature switches as ObservableValue<Boolean> objects. Each one wraps a
 * SwitchSupplier bound to a key from CommentKeys, passed through ObservableFactory.of.
 */
package app.comment2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

import app.value.ObservableValue;
import app.value.ObservableFactory;

public final class CommentSwitch {
    public static final CommentSwitch INSTANCE = new CommentSwitch();
    public static final ObservableValue<Boolean> commentAtMoreSwitch;
    public static final ObservableValue<Boolean> commentKeyboardPictureSwitch;

    static {
        // INSTANCE is declared above this block, so it is already set when static initialisation
        // reaches here. Moving the field below the block would make createSwitch run on null.
        CommentSwitch commentSwitch = INSTANCE;
        commentAtMoreSwitch = commentSwitch.createSwitch(CommentKeys.KEY_ENABLE_COMMENT_AT_MORE);
        commentKeyboardPictureSwitch = commentSwitch.createSwitch(CommentKeys.KEY_ENABLE_COMMENT_KEYBOARD_WITH_PICTURE);
    }

    @JvmStatic
    public static final boolean isCommentAtMoreEnabled() {
        // A PatchProxy result other than PatchProxyResult.class replaces the switch value.
        Object obj = PatchProxy.apply(null, null, CommentSwitch.class, "1");
        if (obj != PatchProxyResult.class) {
            return ((Boolean) obj).booleanValue();
        }
        // Reads the switch on every call, so a change in configuration shows up without
        // restarting.
        Object obj2 = commentAtMoreSwitch.get();
        return ((Boolean) obj2).booleanValue();
    }

    public final ObservableValue<Boolean> createSwitch(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, CommentSwitch.class, "3");
        return applyOneRefs != PatchProxyResult.class ? (ObservableValue) applyOneRefs : ObservableFactory.of(new SwitchSupplier(str));
    }
}
