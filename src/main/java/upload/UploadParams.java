package upload;

/** Parameters of one upload that a post controller starts. */
public class UploadParams {
}
