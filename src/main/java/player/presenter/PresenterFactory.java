/*
 * Plugin contract that builds a comment panel from a container context.
 */
package player.presenter;

import comment.panel.BaseCommentPanel;

import container.ContainerContext;

import plugin.Plugin;

public interface PresenterFactory extends Plugin {
    BaseCommentPanel createCard(ContainerContext pcc);
}
