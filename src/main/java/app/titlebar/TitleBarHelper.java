/*
 * Fills a title bar with three parts: a left image button, a right button and a title text view,
 * found by fixed ids. setTitleBar resolves the title string and passes the views to bindViews.
 * bindViews sets the left icon and the title and hands the right side to bindRightButton. Each
 * method returns at once when its PatchProxy apply call returns true. A zero or negative button id
 * makes the view INVISIBLE (4), which keeps its layout space, while VISIBLE is 0.
 */
package app.titlebar;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

public final class TitleBarHelper {
    /**
     * Shared instance; the class has no instance fields, so one object serves every activity.
     */
    public static final TitleBarHelper INSTANCE = new TitleBarHelper();

    /**
     * i is the left icon id, i2 is the right button's resource id and i4 is the title string id.
     * getString runs before any view lookup, so i4 must be a valid string resource.
     */
    public final void setTitleBar(Activity activity, int i, int i2, int i4) {
        if (PatchProxy.isSupport(TitleBarHelper.class) && PatchProxy.applyVoidFourRefs(activity, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i4), this, TitleBarHelper.class, "3")) {
            return;
        }
        String string = activity.getString(i4);
        // A second patch check runs with the resolved title string in place of its id.
        if (PatchProxy.isSupport(TitleBarHelper.class) && PatchProxy.applyVoidFourRefs(activity, Integer.valueOf(i), Integer.valueOf(i2), string, this, TitleBarHelper.class, "4")) {
            return;
        }
        View findViewById = activity.findViewById(R.id.left_btn);
        View findViewById2 = activity.findViewById(R.id.right_btn);
        // findViewById may return null for any of the three ids. bindViews skips a null left
        // button or title, and a null right view fails both instanceof checks.
        bindViews(findViewById, findViewById2, activity.findViewById(R.id.title_tv), i, i2, string);
    }

    // 设置标题栏左侧按钮、右侧按钮和标题的内容与可见性。
    private final void bindViews(View view, View view2, View view3, int i, int i2, String str) {
        // 如果补丁已处理此调用，则直接返回
        if (PatchProxy.isSupport(TitleBarHelper.class) && PatchProxy.applyVoid(new Object[]{view, view2, view3, Integer.valueOf(i), Integer.valueOf(i2), str}, this, TitleBarHelper.class, "6")) {
            return;
        }
        // 左侧按钮
        if (view != null) {
            // 以 ImageButton 的类型来操作左侧按钮
            ImageButton imageButton = (ImageButton) view;
            // 如果传入的图标资源（i）大于 0，则设置按钮的图标为资源，并显示按钮
            if (i > 0) {
                // The cast above throws ClassCastException when left_btn is not an ImageButton.
                imageButton.setImageResource(i);
                imageButton.setVisibility(0);
            } else {
                // 否则隐藏按钮
                imageButton.setVisibility(4);
            }
        }
        // 调用右侧按钮的图标设定方法（私有方法）
        bindRightButton(view2, i2);
        // 如果标题 View 非空
        if (view3 != null) {
            // 判断类型
            if (view3 instanceof TextView) {
                // 设置标题文本（如果字符串非空的话），以及显示 TextView
                if (str != null) {
                    ((TextView) view3).setText(str);
                } else {
                    ((TextView) view3).setText("");
                }
                view3.setVisibility(0);
            } else {
                // A title view that is not a TextView is hidden and gets no text.
                view3.setVisibility(4);
            }
        }
    }
    // 为右侧按钮设置图标或文字，以及相应的可见性。
    private final void bindRightButton(View view, int i) {
        // 如果补丁已处理此调用，则不执行接下来的代码
        if (PatchProxy.isSupport(TitleBarHelper.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(i), this, TitleBarHelper.class, "5")) {
            // The same int means different things depending on the view type: a drawable for an
            // ImageButton, or a string resource for the right_tv text inside a FrameLayout. Any
            // other view type, including null, is left unchanged.
            return;
        }
        // 判断 view 是否是一个 ImageButton 的实例
        if (view instanceof ImageButton) {
            // 如果传入的整数 i 大于 0
            if (i > 0) {
                // 将 view 转换为一个 ImageButton 对象
                ImageButton imageButton = (ImageButton) view;
                // 尝试改变 ImageButton 的图像资源
                imageButton.setImageResource(i);
                // 显示按钮
                imageButton.setVisibility(0);
            } else {
                // 使视图不可见
                ((ImageButton) view).setVisibility(4);
            }
        } else {
            // 如果 view 不是一个 ImageButton 的实例，检查它是否是一个 FrameLayout 的实例
            if (view instanceof FrameLayout) {
                // 查找 "right_tv" 的 TextView
                TextView textView = (TextView) view.findViewById(R.id.right_tv);
                // 如果找到了 TextView，并且 i 大于 0
                if (textView != null && i > 0) {
                    // 设置视图的文本
                    textView.setText(i);
                    // 显示视图
                    view.setVisibility(0);
                } else {
                    // 使视图不可见
                    view.setVisibility(4);
                }
            }
        }
    }
}
