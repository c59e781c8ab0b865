package gamecenter;

import java.io.Serializable;

/** A downloaded game APK waiting to be installed: the game, its package and the APK file. */
public class MapMarker implements Serializable {
    public String mGameId;
    public String mPackageName;
    public String mApkPath;
}
