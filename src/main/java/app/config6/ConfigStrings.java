package app.config6;

import reflect.TypeToken2;
import com.google.gson.Gson;

import java.util.Map;

public class ConfigStrings {
    public static final Map<String,String> values = new Gson().fromJson(
            "",
            new TypeToken2<Map<String, String>>() {}.getType()
    );
}
