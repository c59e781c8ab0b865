package gravity;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;

import popup.decor.Decorator;
import toast.impl.ToastPopup;

/**
 * Applies the toast style given to ToastPopup.makeText*: a style resource whose background,
 * textColor, icon and layout_gravity items set the toast's look and place. A value that is not a
 * resource id is taken as a plain Gravity. Runs once the toast content is attached.
 */
public class ToastGravityModifier implements Decorator<ToastPopup> {

    public static final int[] STYLE_ATTRS = {
            android.R.attr.icon,
            android.R.attr.textColor,
            android.R.attr.layout_gravity,
            android.R.attr.background,
    };

    public final int style;

    public ToastGravityModifier(int style) {
        this.style = style;
    }

    @Override
    public void apply(@NonNull ToastPopup toast) {
        View content = toast.contentView;
        if (content == null) {
            return;
        }
        int gravity = Gravity.CENTER;
        if ((style >>> 24) != 0) {
            TypedArray a = content.getContext().obtainStyledAttributes(style, STYLE_ATTRS);
            try {
                // The attrs array must be sorted by id: icon, textColor, layout_gravity, background.
                Drawable background = a.getDrawable(3);
                if (background != null && toast.builder.background == null) {
                    content.setBackground(background);
                }
                TextView text = content.findViewById(R.id.toast_text);
                if (text != null && a.hasValue(1)) {
                    text.setTextColor(a.getColorStateList(1));
                }
                ImageView icon = content.findViewById(R.id.toast_icon);
                Drawable iconDrawable = a.getDrawable(0);
                if (icon != null && iconDrawable != null && toast.builder.icon == null) {
                    icon.setImageDrawable(iconDrawable);
                    icon.setVisibility(View.VISIBLE);
                }
                gravity = a.getInt(2, Gravity.CENTER);
            } finally {
                a.recycle();
            }
        } else if (style != 0) {
            gravity = style;
        }
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            content.setLayoutParams(lp);
        }
    }
}
