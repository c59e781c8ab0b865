package resources;

/** A file listed in a resource info. */
public class FileInfo {
}
