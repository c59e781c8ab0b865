package mapcore;

/**
 * A map view drawn on a texture.
 */
public interface TextureMapViewWrapper extends MapViewApi {
}
