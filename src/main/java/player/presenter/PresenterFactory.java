package player.presenter;

import comment.panel.BaseCommentPanel;

import container.ContainerContext;

import plugin.Plugin2;

/**
 * Plugin that builds the comment panel card for a container context.
 */
public interface PresenterFactory extends Plugin2 {
    BaseCommentPanel createCard(ContainerContext pcc);
}
