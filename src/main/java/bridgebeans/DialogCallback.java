package bridgebeans;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 */
public class DialogCallback {
}
