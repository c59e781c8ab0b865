package media.upload;

/** How log uploads are paced: at least minUploadInterval ms (one minute) between two uploads. */
public class UploadSettings {
    public long minUploadInterval = 60_000L;
}
