package sharecontent;

import java.util.List;

/** What a share shows: title, description, source name, icon, link and images. */
public class ShareContent {
    public String mTitle;
    public String mDesc;
    public String mSourceName;
    public String mIconUrl;
    public String mUrl;
    public List<String> mImageUrls;
}
