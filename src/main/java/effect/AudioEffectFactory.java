package effect;

/** Creates the audio effects of a recording. */
public interface AudioEffectFactory {
}
