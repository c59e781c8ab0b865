package qrhost;

/** Holds the providers a QR fragment shares with its presenters. */
public class QRProviderHolder {
}
