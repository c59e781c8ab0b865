package sharemodel;

/**
 * One IM share send as its callbacks (im.share.MessageCallback) see it: handed to each send event and
 * passed on as the result of the send.
 */
public class ShareContext {
}
