package resources;

/** A patch listed in a resource info. */
public class PatchInfo {
    /** The md5 of the patch file, by which its config is deleted. */
    public String md5;
}
