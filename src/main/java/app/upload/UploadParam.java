package app.upload;

import java.io.Serializable;

/** Upload settings handed to a publish flow. */
public class UploadParam implements Serializable {
}
