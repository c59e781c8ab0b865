/*
 * Click listener whose onClick does nothing; share the single INSTANCE.
 */
package ui.click;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
  public static final EmptyClickListener INSTANCE = new EmptyClickListener();
  @Override
  public final void onClick(View view) {
  }
}
