package source;

/** Where recorded audio comes from. */
public class AudioSource {
}
