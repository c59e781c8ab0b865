package playerevents;

/** Listener a photo host keeps for changes of its current photo (PhotoHost). */
public interface PhotoListener {
}
