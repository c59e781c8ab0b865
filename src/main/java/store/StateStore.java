package store;

/** The state shared by the components of one page. */
public class StateStore {
}
