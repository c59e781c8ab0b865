package paycore;

import com.google.gson.Gson;

/**
 * The pay SDK's shared settings: the Gson that its logs are serialized with.
 */
public class RuntimeConfig {
    public static final Gson serializer = new Gson();
}
