package viewstate;

/** The saved state of one child view of a custom layout; its class loader reads the saved child states back. */
public class ChildViewState {
}
