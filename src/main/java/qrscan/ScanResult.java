package qrscan;

/** A code read by the scanner: its text and whether it came from an album photo. */
public class ScanResult {
    public final String text;
    public boolean fromAlbum;

    public ScanResult(String text) {
        this.text = text;
    }

    public ScanResult(String text, boolean fromAlbum) {
        this.text = text;
        this.fromAlbum = fromAlbum;
    }
}
