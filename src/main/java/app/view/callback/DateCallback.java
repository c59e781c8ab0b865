/*
 * Single-method callback that receives a selected Date.
 */
package app.view.callback;

import java.util.Date;

public interface DateCallback {
    void onDateSelected(Date date);
}
