package items;

/** The items of a recycler list. */
public interface ItemSource<T> {
}
