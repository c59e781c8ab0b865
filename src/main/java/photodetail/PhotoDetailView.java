package photodetail;

/** The detail view PhotoDetailLauncher builds for one photo. */
public interface PhotoDetailView {
}
