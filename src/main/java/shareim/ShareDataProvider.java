package shareim;

import share.ShareConfiguration;
import shareaction.ShareAction;

/** Gives the share of one subject: what to share, built from the share configuration. */
public interface ShareDataProvider {
    ShareAction buildShareData(ShareConfiguration configuration);
}
