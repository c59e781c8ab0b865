package share;

/** Middleware that may rework the share data before a share goes out. */
public interface ShareDataMiddleWare {
}
