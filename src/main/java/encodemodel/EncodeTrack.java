package encodemodel;

/** One track of a post that the encode host encodes. */
public class EncodeTrack {
}
