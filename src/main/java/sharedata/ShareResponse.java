package sharedata;

/** The answer of a share: the id the server gave it. */
public class ShareResponse {

    public String shareId;
}
