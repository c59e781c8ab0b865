package delta;

/** One file's entry in a delta upgrade's meta file. */
public class FileDelta {
}
