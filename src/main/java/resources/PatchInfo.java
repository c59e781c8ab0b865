package resources;

/** A patch listed in a resource info. */
public class PatchInfo {
}
