package progress;

/**
 * Stand-in for the plugin that provides the play progress service behind {@link ProgressService}
 * (plugin id -647739804; no implementation of it is in the tree): it keeps no progress here, so a
 * refresh at start-up has nothing to reload.
 */
public class ProgressServiceStandIn implements ProgressService {
    @Override
    public void refresh() {
    }
}
