package imagesize;

/** Which of a photo's cover images to load: the thumbnail (SMALL, MIDDLE) or the full cover (LARGE). */
public enum ImageSize {
    SMALL,
    MIDDLE,
    LARGE
}
