package parser;

/** The host's bundle parser handed to the script-bundle framework through KxbConfig. */
public interface BundleParser {
}
