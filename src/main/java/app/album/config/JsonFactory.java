package app.album.config;

import com.google.gson.Gson;

/**
 * JSON 工厂类
 * 用于创建 Gson 实例
 */
public class JsonFactory {

    /**
     * Each call returns a new default Gson with no custom adapters.
     */
    public Gson createGson() {
        return new Gson();
    }
}
