package mediascene;

import java.io.Serializable;

/** A media scene launch handed to the post plugin: server params and the page's launch params. */
public class LaunchRequest implements Serializable {
    public String mServerParams;
    public String mLaunchParams;
}
