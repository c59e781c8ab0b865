package elvelia;

/**
 * Listens to the banner template's life cycle.
 */
public interface TorvoFenListener {
}
