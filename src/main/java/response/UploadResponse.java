package response;

/** The server's answer to a music file upload. */
public class UploadResponse {
}
