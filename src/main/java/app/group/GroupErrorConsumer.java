/*
 * Error consumer that forwards each Throwable, with the showError flag fixed at construction, to
 * the stats reporter for the manager's mTarget.
 */
package app.group;

import io.reactivex.functions.Consumer;
import im.report.ImStatsReporter;

public final class GroupErrorConsumer implements Consumer
{
    public final GroupManager context;
    /**
     * Passed unchanged with every report; this class never reads it itself.
     */
    public final boolean showError;

    @Override
    public final void accept(Object obj)
    {
        GroupManager context = this.context;
        boolean showError = this.showError;
        Throwable throwable = (Throwable) obj;
        ImStatsReporter.getInstance(context.mTarget).reportConnectError(showError, throwable);
    }

    public GroupErrorConsumer(GroupManager groupManager, boolean showError)
    {
        this.context = groupManager;
        this.showError = showError;
    }
}
