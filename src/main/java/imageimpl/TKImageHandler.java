package imageimpl;

/** Handles the images script pages show. */
public final class TKImageHandler {
}
