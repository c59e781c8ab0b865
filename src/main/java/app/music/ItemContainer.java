package app.music;

/** A music item container as the music API returns it; read by GsonItemContainerDeserializer. */
public class ItemContainer {
}
