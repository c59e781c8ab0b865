package adinfo;

/** The ad data of a photo that ad actions are taken on. */
public class AdInfo {
}
