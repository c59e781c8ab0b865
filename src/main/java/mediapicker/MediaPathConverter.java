package mediapicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.Media;

/** Turns local file paths that a page hands over into album media items. */
public final class MediaPathConverter {
    private MediaPathConverter() {
    }

    /** One media item per existing file; a null list gives an empty one. */
    public static ArrayList<Media> toMedias(List<String> paths) {
        ArrayList<Media> medias = new ArrayList<>();
        if (paths == null) {
            return medias;
        }
        for (String path : paths) {
            if (path != null && new File(path).exists()) {
                Media media = new Media();
                media.path = path;
                medias.add(media);
            }
        }
        return medias;
    }
}
