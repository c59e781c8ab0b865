package videomodel;

/** Marker class whose package names the model package of com.velbeno.gifshow.media.Stag$Factory. */
public class MapMarker {
}
