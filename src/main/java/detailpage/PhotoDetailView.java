package detailpage;

/** The detail view built for one photo (typed by what it shows); the factory contract only returns it. */
public interface PhotoDetailView<T> {
}
