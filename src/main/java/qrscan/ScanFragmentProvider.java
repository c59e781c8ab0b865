package qrscan;

/** The object the QR scan page gives under the "provider" tag. */
public class ScanFragmentProvider {
}
