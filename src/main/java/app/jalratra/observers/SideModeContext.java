package app.jalratra.observers;

/**
 * The nested context of the side-mode (side bar) feed that a JalraTraHolder carries; JalraTraBinder publishes it under
 * its class and, when set, adds its own accessors through its binder.
 */
public class SideModeContext {
}
