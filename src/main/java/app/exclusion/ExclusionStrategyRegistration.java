package app.exclusion;

/** Key class of a guarded registration step in app.gson2.GsonRegistry; only its Class object is used. */
public class ExclusionStrategyRegistration {
}
