package item;

/** One item that a model binder creates for a list or pager. */
public interface ListItem {
}
