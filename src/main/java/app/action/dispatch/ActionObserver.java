package app.action.dispatch;

/** Takes the observers of a tab or container for its actions (ContainerHost.getNodeFactory()). */
public interface ActionObserver {
}
