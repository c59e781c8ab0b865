package detailpage;

/** Controls a photo detail page built by the detail plugin; the factory contract only hands it out. */
public interface PhotoDetailController {
}
