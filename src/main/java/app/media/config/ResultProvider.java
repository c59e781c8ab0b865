package app.media.config;

import me3.e0_2;

public interface ResultProvider {

    e0_2<String, Exception> getResult();
}
