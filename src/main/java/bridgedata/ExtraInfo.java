package bridgedata;

/**
 * Extra values a web page sends with a bridge call.
 */
public class ExtraInfo {
}
