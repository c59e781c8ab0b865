/*
 * Contract for a panel item: biz id, priority and order, create and destroy hooks, and creating,
 * binding and unbinding its view. It also carries a shared layoutId constant.
 */
package app.panel;

import android.view.View;
import android.view.ViewGroup;

import app.misc2.ResourceUtils;

import androidx.annotation.NonNull;

public interface PanelItem {
    /**
     * As an interface field this is implicitly static and final, so ResourceUtils is read once,
     * when PanelItem is initialized.
     */
    int layoutId = ResourceUtils.getDimensionPixelSize(2131165729);
    @NonNull
    String getBizId();
    int getPriority();
    @NonNull
    int getOrder();
    void onCreate();
    void onDestroy();

    @NonNull
    View createView(@NonNull ViewGroup parent);
    void bindView(@NonNull View object);
    void unbindView(@NonNull View view);
}
