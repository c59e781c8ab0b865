/*
 * Callback that receives a selected Date together with a View.
 */
package app.view.callback;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateViewSelected(Date date, View view);
}
