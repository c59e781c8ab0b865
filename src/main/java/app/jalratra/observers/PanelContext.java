package app.jalratra.observers;

/**
 * The nested context of the detail panels that a JalraTraHolder carries; JalraTraBinder publishes it under
 * its class and, when set, adds its own accessors through its binder.
 */
public class PanelContext {
}
