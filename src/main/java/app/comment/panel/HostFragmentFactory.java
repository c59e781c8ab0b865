/*
 * Supplies a non-null tabs panel host fragment from create().
 */
package app.comment.panel;

import androidx.annotation.NonNull;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

public interface HostFragmentFactory {

  @NonNull
  TabsPanelHostFragment create();

}
