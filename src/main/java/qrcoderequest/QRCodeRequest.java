/*
 * Carries one scanned code to the QR code handler, filled through chained setters that each return
 * the request. Unset fields stay null or false; UriQRCodeHandler reads the result text, the album
 * flag and the subject map.
 */
package qrcoderequest;

import java.util.Map;

import io.reactivex.subjects.Subject;
import scanparam.ScanParam;

/** A scanned code handed to the QR code handler, with where it came from and the page's subjects. */
public final class QRCodeRequest {
    private String qrCodeResult;
    private boolean fromAlbum;
    private String scanSource;
    private ScanParam scanParams;
    /**
     * The scan page's subjects by name; UriQRCodeHandler looks up "KEY_SHOW_MASK" here and accepts
     * a null map or a missing key.
     */
    private Map<String, Subject> qrCodeSubjects;

    /**
     * Stores the decoded text as given; the handler trims it before parsing it as a link.
     */
    public QRCodeRequest setQRCodeResult(String qrCodeResult) {
        this.qrCodeResult = qrCodeResult;
        return this;
    }

    public QRCodeRequest setFromAlbum(boolean fromAlbum) {
        this.fromAlbum = fromAlbum;
        return this;
    }

    public QRCodeRequest setScanSource(String scanSource) {
        this.scanSource = scanSource;
        return this;
    }

    public QRCodeRequest setScanParams(ScanParam scanParams) {
        this.scanParams = scanParams;
        return this;
    }

    public QRCodeRequest setQRCodeSubjects(Map<String, Subject> qrCodeSubjects) {
        this.qrCodeSubjects = qrCodeSubjects;
        return this;
    }

    public String getQRCodeResult() {
        return qrCodeResult;
    }

    public boolean isFromAlbum() {
        return fromAlbum;
    }

    public String getScanSource() {
        return scanSource;
    }

    public ScanParam getScanParams() {
        return scanParams;
    }

    public Map<String, Subject> getQRCodeSubjects() {
        return qrCodeSubjects;
    }
}
