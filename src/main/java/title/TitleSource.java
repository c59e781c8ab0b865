package title;

/** Where a share title is taken from. */
public class TitleSource {
}
