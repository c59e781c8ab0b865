package panel;

/** The music panel a music router creates for a post page. */
public interface MusicPanel {
}
