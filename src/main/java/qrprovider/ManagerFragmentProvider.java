package qrprovider;

/** The object the scanner manager page gives under the "provider" tag. */
public class ManagerFragmentProvider {
}
