package events;

/** An event that carries one piece of data of type T; posted through the app's buses. */
public interface EventData<T> {
}
