package parceler;

/**
 * Writes values of one type to a Parcel and reads them back as the same type.
 */
public interface Parceler<T> extends ContainerParceler<T, T> {
}
