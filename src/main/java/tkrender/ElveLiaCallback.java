package tkrender;

import elvelia.ElveLia;

/**
 * Told when the dynamic-template engine has created a template view, or failed to.
 */
public interface ElveLiaCallback {
    void onViewError(int errorCode);

    void onViewCreated(ElveLia elveLia);
}
