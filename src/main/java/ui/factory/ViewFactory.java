/*
 * Creates views from a resource id string and receives action callbacks.
 */
package ui.factory;

import android.content.Context;
import android.view.View;

/**
 * 视图工厂接口
 */
public interface ViewFactory {
    View createView(Context context, String resId);

    void onAction(int action, Context context, String data);
}
