package bridgemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The images a page picked: 1 with the images (in pick order), 0 when none was picked. */
public class ImageDataResult {
    @SerializedName("result")
    public int mResult = 1;

    @SerializedName("imageDatas")
    public List<ImageData> mImageDatas;

    /** One picked image: its size, the compressed file and the original, its type and its bytes as Base64. */
    public static class ImageData {
        @SerializedName("width")
        public int mWidth;

        @SerializedName("height")
        public int mHeight;

        @SerializedName("filePath")
        public String mFilePath;

        @SerializedName("originFilePath")
        public String mOriginFilePath;

        @SerializedName("fileType")
        public String mFileType;

        @SerializedName("base64Image")
        public String mBase64Image;
    }
}
