package publisher;

/** Publishes a work for a third party. */
public interface Publisher {
}
