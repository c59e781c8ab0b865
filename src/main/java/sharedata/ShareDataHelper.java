package sharedata;

/** Supplies the share data a configuration shares. */
public interface ShareDataHelper {
}
