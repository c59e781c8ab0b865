package qrsupport;

/** The object a QR fragment gives under the "provider" tag. */
public class QRBaseFragmentProvider {
}
