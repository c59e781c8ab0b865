package app.groupshare;

import action.ActionConsumer;

/** Defers updateBadge with its arguments until the message plugin is loaded. */
public final class UpdateBadgeConsumer implements ActionConsumer<MessagePlugin> {
    public final int count;

    public UpdateBadgeConsumer(int count) {
        this.count = count;
    }

    @Override
    public final void accept(MessagePlugin plugin) {
        plugin.updateBadge(count);
    }
}
