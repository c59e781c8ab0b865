package sharemodel;

import java.util.List;

/** The ids of photos like the asked one. */
public class SimilarPhotos {

    public List<String> photoIds;
}
