/*
 * Callback receiving a selected MenuItem and returning a boolean decided by the implementer.
 */
package menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface OnMenuItemSelectedListener {
    boolean onItemSelected(@NonNull MenuItem item);
}
