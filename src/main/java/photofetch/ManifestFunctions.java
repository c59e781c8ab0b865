package photofetch;

/** Holder of the manifest fetch function; the patch hook keys on this class ("2"). */
public class ManifestFunctions {
}
