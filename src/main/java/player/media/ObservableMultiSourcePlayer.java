/*
 * A MultiSourcePlayer that also lets SimpleCallback listeners be added and removed.
 */
package player.media;

import player.SimpleCallback;

public interface ObservableMultiSourcePlayer extends MultiSourcePlayer {

    void addListener(SimpleCallback listener);

    void removeListener(SimpleCallback listener);
}
