package photosave;

/**
 * The parameters an Activity gives a photo save (PhotoSaver.saveImage).
 */
public class SaveParam {
}
