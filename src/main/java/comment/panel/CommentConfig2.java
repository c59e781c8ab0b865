/*
 * Mutable settings for a comment panel, with defaults set in the constructor. Padding, item
 * spacing and corner radius default to 12, icon and text spacing to 8, input height to 60 and
 * height ratio to -1, with the header shown and at most 3 lines. Background color and title text
 * size are read from app resources. Each instance gets its own quick-comment config and visibility
 * subject. All fields are public and none are validated, so callers may change any of them after
 * construction.
 */
package comment.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import quickcomment.QuickCommentConfig;
import textstyle.CommentTextStyle;
import app.misc2.ResourceUtils;

public class CommentConfig2 {

    public CommentSizeProvider sizeProvider;
    public boolean fullscreen;
    public int topOffset;
    public int bottomOffset;
    public boolean animating;
    public boolean swipeable;
    public boolean dismissible;

    public boolean showHeader;

    public boolean showInput;

    public int maxLines;
    public int inputMode;
    public boolean hideCloseButton;
    public boolean hideTitle;

    public boolean disableEmoji;
    public boolean disableAt;
    public boolean disableImage;
    public boolean keepKeyboard;

    public boolean transparentBackground;
    public float heightRatio;
    public float cornerRadius;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public float inputHeight;
    public float itemSpacing;
    public float iconSpacing;
    public float textSpacing;

    public Function0<Integer> heightSupplier;

    public int backgroundColor;

    public int titleTextSize;

    public CommentTextStyle textStyle;

    public QuickCommentConfig quickConfig;

    @JvmField
    public final PublishSubject<Boolean> visibilityChanges;

    public CommentConfig2() {
        this.heightRatio = -1.0F;
        this.cornerRadius = 12.0F;
        this.paddingLeft = 12.0F;
        this.paddingRight = 12.0F;
        this.paddingTop = 12.0F;
        this.paddingBottom = 12.0F;
        this.inputHeight = 60.0F;
        this.itemSpacing = 12.0F;
        this.iconSpacing = 8.0F;
        this.textSpacing = 8.0F;
        this.backgroundColor = ResourceUtils.getColor(2131104455);
        this.titleTextSize = ResourceUtils.getDimensionPixelSize(2131166777);
        QuickCommentConfig config;
        Object patchResult;
        // A patch proxy that is supported for QuickCommentConfig and returns a non-sentinel value
        // supplies the config. Otherwise a new one is built from a fixed resource id and four
        // boolean flags.
        if (PatchProxy.isSupport(QuickCommentConfig.class) && (patchResult = PatchProxy.applyOneRefs(false, (Object)null, QuickCommentConfig.class, "1")) != PatchProxyResult.class) {
            config = (QuickCommentConfig) patchResult;
        } else {
            config = new QuickCommentConfig(2131558647, true, false, false, false);
        }

        this.quickConfig = config;
        this.showHeader = true;
        // A PublishSubject delivers only values emitted after a subscriber attaches, so observers
        // must subscribe before the visibility changes they need.
        PublishSubject<Boolean> changes = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(changes, "PublishSubject.create<Boolean>()");
        this.visibilityChanges = changes;
        this.maxLines = 3;
    }
}
