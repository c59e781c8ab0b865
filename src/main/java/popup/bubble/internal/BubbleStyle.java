/*
 * Holds the shared bubble layout ids and the helpers that style and show a bubble. The apply
 * methods set the builder's position where they need to and install a view callback that inflates
 * the chosen layout. They then show the popup and cast it back to BubbleLayout. The show and hide
 * animators call setArrowPivot to move the scale pivot onto the arrow. The class is deprecated in
 * favour of Bubble.applyStyle(), with Popup.forceDark() or forceLight() for forced themes.
 */
package popup.bubble.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmStatic;

@Deprecated(
        level = DeprecationLevel.WARNING,
        message = "废弃",
        replaceWith = @ReplaceWith(expression = "使用Bubble.applyStyle()代替，针对强制Dark/Light的，推荐使用Popup.forceDark()或者forceLight()", imports = {})
)
public final class BubbleStyle {
    // These are mutable statics that BubbleLayoutFactory reads at inflation time, so reassigning
    // one changes the layout that later bubbles use for that side.
    public static int leftLayout = R.layout.popup_bubble_left;
    public static int topLayout = R.layout.popup_bubble_top;
    public static int rightLayout = R.layout.popup_bubble_right;
    public static int bottomLayout = R.layout.popup_bubble_bottom;
    public static int leftLayoutAlt = 2131558484;
    public static int topLayoutAlt = 2131558486;
    public static int rightLayoutAlt = 2131558485;
    public static int bottomLayoutAlt = 2131558483;
    public static int leftLayoutAlt2 = 2131558472;
    public static int topLayoutAlt2 = R.layout.popup_bubble_top_light;
    public static int rightLayoutAlt2 = 2131558473;
    public static int bottomLayoutAlt2 = 2131558471;

    // This is the single instance through which the animators call setArrowPivot.
    public static final BubbleStyle INSTANCE = new BubbleStyle();

    @JvmStatic
    public static final BubbleLayout applyTopBubbleAlt(BubbleLayout.Builder builder) {
        // The position must be set first, because the popup is shown inside applyBubbleStyle.
        builder.setPosition(BubbleInterface.Position.TOP);
        return applyBubbleStyle(builder, topLayoutAlt2);
    }

    @JvmStatic
    public static final BubbleLayout applyTopBubble(BubbleLayout.Builder builder) {
        builder.setPosition(BubbleInterface.Position.TOP);
        return applyBubbleStyle(builder, topLayout);
    }

    @JvmStatic
    public static final BubbleLayout applyBubbleStyle(BubbleLayout.Builder builder, int styleRes) {
        builder.setPopupInterface(new PopupInterface.ViewCallback() {
            @Override
            public final View onCreateView(Popup parent, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return inflater.inflate(styleRes, container, false);
            }
        });
        Popup popup = builder.show();
        return (BubbleLayout) popup;
    }

    public final void setArrowPivot(View view, BubbleInterface.Position position) {
        View arrow = view.findViewById(R.id.arrow);
        // Only a LinearLayout root that holds an arrow is re-pivoted; any other view keeps its
        // current pivot.
        if (arrow == null || !(view instanceof LinearLayout)) {
            return;
        }
        switch (position) {
            case LEFT:
                // For LEFT and RIGHT, pivot x moves to the arrow's left or right edge and pivot y
                // shifts by the arrow's translation; TOP and BOTTOM swap the axes. For example,
                // TOP with pivotX 100 and an arrow translationX of -24 scales about x 76 at the
                // arrow's top edge.
                view.setPivotX(arrow.getX());
                view.setPivotY(view.getPivotY() + arrow.getTranslationY());
                break;
            case TOP:
                view.setPivotX(view.getPivotX() + arrow.getTranslationX());
                view.setPivotY(arrow.getY());
                break;
            case RIGHT:
                view.setPivotX(arrow.getX() + arrow.getWidth());
                view.setPivotY(view.getPivotY() + arrow.getTranslationY());
                break;
            case BOTTOM:
                view.setPivotX(view.getPivotX() + arrow.getTranslationX());
                view.setPivotY(arrow.getY() + arrow.getHeight());
                break;
        }
    }
}
