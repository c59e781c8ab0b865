package tkapi;

/** A script-side callback of a script page container (results, errors, scheduled work). */
public interface ListProvider {
}
