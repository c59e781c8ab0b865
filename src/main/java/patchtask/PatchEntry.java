package patchtask;

/** One entry of a patch update list. */
public class PatchEntry {
}
