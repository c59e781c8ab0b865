package callback;

/** Callback of an effect file factory (EffectProvider.Factory2.getCallback). */
public interface FactoryCallback {
}
