package tokenplugin;

import app.clipboard.ClipboardTokenManager;

/**
 * The share-token plugin (service 636320223): a scanned text is a token it can open when the share
 * token rules of the clipboard token manager match it (none do before that manager is set up).
 */
public class ShareTokenPlugin implements TokenPlugin {
    @Override
    public boolean canHandle(String text) {
        return ClipboardTokenManager.getInstance().isValidToken(text);
    }
}
