package audiosession;

/** Creates the audio sessions of one context. */
public interface AudioSessionFactory {
}
