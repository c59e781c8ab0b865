package app.comment.panel;

/**
 * Passes true to s on the host's listener, if one is set.
 */
public final class PanelShowRunnable implements Runnable {

  public final com.kwai.component.tabs.panel.c_2 host;

  public PanelShowRunnable(com.kwai.component.tabs.panel.c_2 host) {
    this.host = host;
  }

  @Override public final void run() {
    com.kwai.component.tabs.panel.c_2.f_2 listener = host.c;
    if (listener != null) {
      listener.s(true);
    }
  }
}
