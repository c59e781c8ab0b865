package app.elladex;

// Patch target for the photo type and biz lookups in the launch recorder.
public class PhotoPatchHolder {
}
