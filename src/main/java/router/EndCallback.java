package router;

import panel.PanelHolderProvider;

/** The route panel's holder handed out by ServiceFactory; it runs its work through the panel executor. */
public class EndCallback extends PanelHolderProvider {
}
