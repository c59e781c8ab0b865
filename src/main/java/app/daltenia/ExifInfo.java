/*
 * Holds one image's EXIF metadata, read either from a file through android.media.ExifInterface or
 * from JSON through Gson, and copies it into a DalteNiaProto.DalteNia2 message. The SerializedName
 * keys define the JSON form, and the class is Serializable, so the same fields can be carried as
 * JSON, by Java serialization or as protobuf. Each static parser and toDalteNia first asks
 * PatchProxy and returns its result when it differs from the PatchProxyResult.class sentinel. The
 * two parsers fill missing numbers differently, so readers of the fields must allow for either -1
 * or 0.
 */
package app.daltenia;

import com.google.gson.JsonSyntaxException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import app.gson2.GsonRegistry;
import textutil.StringUtils2;
import video.proto.DalteNiaProto;
import android.media.ExifInterface;
import com.google.gson.annotations.SerializedName;

/**
 * EXIF信息
 */
public final class ExifInfo implements Serializable {
  /**
   * Keeping this at 1 lets stored serialized instances still load; changing it makes them fail to
   * deserialize.
   */
  public static final long serialVersionUID = 1L;
  @SerializedName("orientation")
  public int mOrientation;
  @SerializedName("datetime")
  public String mDatetime;
  @SerializedName("make")
  public String mMake;
  @SerializedName("model")
  public String mModel;
  @SerializedName("flash")
  public int mFlash;
  @SerializedName("image_width")
  public int mImageWidth;
  /**
   * EXIF ImageLength is the image height.
   */
  @SerializedName("image_length")
  public int mImageLength;
  /**
   * GPS coordinates are kept as the raw tag text; nothing here converts them to decimal degrees,
   * and the hemisphere is held only in the Ref fields.
   */
  @SerializedName("gps_latitude")
  public String mGpsLatitude;
  @SerializedName("gps_longitude")
  public String mGpsLongitude;
  @SerializedName("gps_latitude_ref")
  public String mGpsLatitudeRef;
  @SerializedName("gps_longitude_ref")
  public String mGpsLongitudeRef;
  @SerializedName("exposure_time")
  public String mExposureTime;
  /**
   * Filled from the FNumber tag.
   */
  @SerializedName("aperture")
  public String mAperture;
  /**
   * Filled from the ISOSpeedRatings tag.
   */
  @SerializedName("iso")
  public String mIso;
  @SerializedName("gps_altitude")
  public double mGpsAltitude;
  @SerializedName("gps_altitude_ref")
  public int mGpsAltitudeRef;
  @SerializedName("gps_timestamp")
  public String mGpsTimestamp;
  @SerializedName("gps_datestamp")
  public String mGpsDatestamp;
  @SerializedName("white_balance")
  public int mWhiteBalance;
  @SerializedName("focal_length")
  public double mFocalLength;
  @SerializedName("gps_processing_method")
  public String mGpsProcessingMethod;
  @SerializedName("software")
  public String mSoftWare;
  @SerializedName("user_comment")
  public String mUserComment;

  /**
   * 从文件读取 EXIF 信息
   */
  public static ExifInfo parseFromFile(File file) {
    Object proxyResult = PatchProxy.applyOneRefs(file, null, ExifInfo.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (ExifInfo) proxyResult;
    }
    // A null or missing file returns null without opening ExifInterface, and an IOException while
    // reading also returns null, so callers get null rather than an exception.
    if (file == null || !file.exists()) {
      return null;
    }
    try {
      ExifInfo exifmeta = new ExifInfo();
      ExifInterface reader = new ExifInterface(file.getPath());
      // Numeric tags use -1 as the default, so -1 here means the tag was absent or could not be
      // parsed, not a real value.
      exifmeta.mOrientation = reader.getAttributeInt("Orientation", -1);
      // String tags get no default, so an absent tag stays null here; toDalteNia turns it into an
      // empty string.
      exifmeta.mDatetime = reader.getAttribute("DateTime");
      exifmeta.mMake = reader.getAttribute("Make");
      exifmeta.mModel = reader.getAttribute("Model");
      exifmeta.mFlash = reader.getAttributeInt("Flash", -1);
      exifmeta.mImageWidth = reader.getAttributeInt("ImageWidth", -1);
      exifmeta.mImageLength = reader.getAttributeInt("ImageLength", -1);
      exifmeta.mGpsLatitude = reader.getAttribute("GPSLatitude");
      exifmeta.mGpsLongitude = reader.getAttribute("GPSLongitude");
      exifmeta.mGpsLatitudeRef = reader.getAttribute("GPSLatitudeRef");
      exifmeta.mGpsLongitudeRef = reader.getAttribute("GPSLongitudeRef");
      exifmeta.mExposureTime = reader.getAttribute("ExposureTime");
      exifmeta.mAperture = reader.getAttribute("FNumber");
      exifmeta.mIso = reader.getAttribute("ISOSpeedRatings");
      // GPSAltitude and FocalLength are EXIF rationals, which getAttributeDouble returns as a
      // quotient: a value of 35/1 gives 35.0, and an absent tag gives -1.0.
      exifmeta.mGpsAltitude = reader.getAttributeDouble("GPSAltitude", -1.0);
      exifmeta.mGpsAltitudeRef = reader.getAttributeInt("GPSAltitudeRef", -1);
      exifmeta.mGpsTimestamp = reader.getAttribute("GPSTimeStamp");
      exifmeta.mGpsDatestamp = reader.getAttribute("GPSDateStamp");
      exifmeta.mWhiteBalance = reader.getAttributeInt("WhiteBalance", -1);
      exifmeta.mFocalLength = reader.getAttributeDouble("FocalLength", -1.0);
      exifmeta.mGpsProcessingMethod = reader.getAttribute("GPSProcessingMethod");
      exifmeta.mSoftWare = reader.getAttribute("Software");
      exifmeta.mUserComment = reader.getAttribute("UserComment");
      return exifmeta;
    } catch (IOException e) {
      Log.e("ExifInfo", "parseFromFile: ", e);
    }
    return null;
  }

  /**
   * 解析 Exif String
   */
  public static ExifInfo parseFromJsonString(String exifJsonStr) {
    Object proxyResult = PatchProxy.applyOneRefs(exifJsonStr, null, ExifInfo.class, "2");
    if (proxyResult != PatchProxyResult.class) {
      return (ExifInfo) proxyResult;
    }
    // Empty input returns null, and malformed JSON is logged and also yields null.
    if (StringUtils2.isEmpty(exifJsonStr)) {
      return null;
    }
    ExifInfo exif = null;
    try {
      // Fields come from the keys in the SerializedName annotations. Keys missing from the JSON leave ints
      // and doubles at 0, not -1, unlike parseFromFile.
      exif = GsonRegistry.gson.fromJson(exifJsonStr, ExifInfo.class);
    } catch (JsonSyntaxException e) {
      Log.printStackTrace(e);
    }
    return exif;
  }

  public DalteNiaProto.DalteNia2 toDalteNia() {
    Object proxyResult = PatchProxy.apply(null, this, ExifInfo.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return (DalteNiaProto.DalteNia2) proxyResult;
    }
    // Every string field passes through emptyIfNull, so absent tags become empty strings. Numeric
    // fields are copied unchanged and keep the -1 or 0 that the parser used for missing values.
    DalteNiaProto.DalteNia2 exif = new DalteNiaProto.DalteNia2();
    exif.orientation = mOrientation;
    exif.datetime = StringUtils2.emptyIfNull(mDatetime);
    exif.make = StringUtils2.emptyIfNull(mMake);
    exif.model = StringUtils2.emptyIfNull(mModel);
    exif.flash = mFlash;
    exif.imageWidth = mImageWidth;
    exif.imageLength = mImageLength;
    exif.gpsLatitude = StringUtils2.emptyIfNull(mGpsLatitude);
    exif.gpsLongitude = StringUtils2.emptyIfNull(mGpsLongitude);
    exif.gpsLatitudeRef = StringUtils2.emptyIfNull(mGpsLatitudeRef);
    exif.gpsLongitudeRef = StringUtils2.emptyIfNull(mGpsLongitudeRef);
    exif.exposureTime = StringUtils2.emptyIfNull(mExposureTime);
    exif.aperture = StringUtils2.emptyIfNull(mAperture);
    exif.iso = StringUtils2.emptyIfNull(mIso);
    exif.gpsAltitude = mGpsAltitude;
    exif.gpsAltitudeRef = mGpsAltitudeRef;
    exif.gpsTimestamp = StringUtils2.emptyIfNull(mGpsTimestamp);
    exif.gpsDatestamp = StringUtils2.emptyIfNull(mGpsDatestamp);
    exif.whiteBalance = mWhiteBalance;
    exif.focalLength = mFocalLength;
    exif.gpsProcessingMethod = StringUtils2.emptyIfNull(mGpsProcessingMethod);
    exif.software = StringUtils2.emptyIfNull(mSoftWare);
    exif.userComment = StringUtils2.emptyIfNull(mUserComment);
    return exif;
  }
}
