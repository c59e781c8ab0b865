package holder;

/** Holds what one bound list or pager item shows. */
public class ItemHolder {
}
