package encodemodel;

/** Listener that an encode host tells about its encodes. */
public interface EncodeListener {
}
