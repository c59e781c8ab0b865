package ksbuilder;

import com.velbeno.gifshow.media.builder.MP4Builder;

import java.io.File;
import java.io.IOException;

/** The MP4 builder of the Kwai encode pipeline: the native muxer is made in its Kwai mode. */
public class KsMediaBuilder extends MP4Builder {
    public KsMediaBuilder(File file, String audioMime, int width, int height, int rotation) throws IOException {
        super(file, audioMime, width, height, rotation);
    }
}
