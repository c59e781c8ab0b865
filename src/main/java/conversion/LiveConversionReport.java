package conversion;

/**
 * The report of an ad's social conversions in a live room.
 */
public class LiveConversionReport {
}
