/*
 * Serializable holder for a list of photos together with two cursor strings.
 */
package app.corona.state;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.List;

public class PagedPhotoList implements Serializable {
    public List<QPhoto> mSerialPhotoList;
    public String mPcursor;
    public String mBcursor;
}
