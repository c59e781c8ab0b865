package resource;

/** Told when an effect file preparation (EffectProvider.Factory2.prepareFile) ends. */
public interface EndCallback {
}
