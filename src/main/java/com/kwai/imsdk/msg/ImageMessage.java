/*
 * Models an image chat message whose content bytes are a serialized Messages.Tick. In that Tick,
 * name holds the normal image URI, seconds and nanos hold width and height, offset holds the
 * upload size, and the optional next counter describes the original image. Constructors fill the
 * Tick and serialize it, and handleContent parses received bytes back into mImage. Before upload,
 * preProcessBeforeUpload rebuilds the Tick and registers local file URIs in mFiles under
 * KEY_NORMAL_IMAGE or KEY_ORIGINAL_IMAGE. uploadFinished routes each result back by that key, and
 * every mutation reserializes so the content bytes match mImage.
 */
package com.kwai.imsdk.msg;

import android.net.Uri;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.ValueWrapper;

import androidx.annotation.NonNull;

import upload.BaseMessage;
import upload.FilePathUtils;
import support.UploadNamesMapper;
import im.message.MessageInfo;

import app.chat.message.MessageHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import proto3.Messages;

import upload.UploadUri;
import image.ImageInfoReader;
import config.ImageSize;

import logging.Logger2;

public class ImageMessage extends BaseMessage {

    public static String KEY_NORMAL_IMAGE = "normal_image";
    public static String KEY_ORIGINAL_IMAGE = "original_image";

    /**
     * Parsed payload; it is null until a constructor or handleContent fills it, and the getters
     * then return 0 or null.
     */
    public Messages.Tick mImage;

    public int mImageDownLoadStatus;

    public ImageMessage(int targetType, String target, String localPath) {
        this(targetType, target, localPath, null);
    }

    public ImageMessage(int targetType, String target, String localPath, byte[] extra) {
        super(targetType, target, localPath, extra);
        setMsgType(1);
    }

    @Override
    public String getName() {
        return "imsdk_image_msg";
    }

    public ImageMessage(int targetType, String target, String uploadUri, int width, int height,
                        byte[] extra) {
        // The upload URI is also handed to the other constructor as the local path.
        this(targetType, target, uploadUri, extra);
        mImage = new Messages.Tick();

        mImage.name = uploadUri;
        mImage.seconds = width;
        mImage.nanos = height;
        setContentBytes(MessageNano.toByteArray(mImage));
    }

    public ImageMessage(int targetType, String target, @NonNull Uri uri, int width, int height,
                        byte[] extra) {
        this(targetType, target, uri.toString(), extra);
        // The delegated constructor may already have set mImage; in that case only the fields
        // below are overwritten.
        if (null == mImage) {
            mImage = new Messages.Tick();

        }
        // An empty URI string leaves name as it was.
        if (!TextUtils.isEmpty(uri.toString())) {
            mImage.name = uri.toString();
        }
        mImage.seconds = width;
        mImage.nanos = height;
        setContentBytes(MessageNano.toByteArray(mImage));
    }

    public ImageMessage(MessageInfo msgInfo) {
        super(msgInfo);
    }

    @Override
    public void handleContent(byte[] contentBytes) {
        try {
            // Parses into a fresh Tick; if parsing throws, mImage keeps its previous value and the
            // error is only logged.
            mImage = MessageNano.mergeFrom(new Messages.Tick(), contentBytes);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public synchronized void preProcessBeforeUpload() {
        super.preProcessBeforeUpload();
        Messages.Tick tick = new Messages.Tick();
        tick.name = ValueWrapper.of(registerUploadFile(KEY_NORMAL_IMAGE, getUploadFile())).orElse("");
        // If the size can't be read, width and height stay at the proto default of 0.
        ImageSize size = ImageInfoReader.readImageSize(getUploadFile());
        if (size != null) {
            tick.seconds = size.width;
            tick.nanos = size.height;
        }

        // The original image is carried over only when the current payload already names one.
        if (!TextUtils.isEmpty(getOriginalImageUploadUri())) {
            tick.next = new Messages.Tick.Counter();
            tick.next.label = ValueWrapper.of(registerUploadFile(KEY_ORIGINAL_IMAGE, getOriginalImageUploadUri())).orElse("");
            tick.next.count = mImage.next.count;
            tick.next.total = mImage.next.total;
            tick.next.lastSeen = mImage.next.lastSeen;
        }

        // Replaces the whole payload, so fields not copied above, such as offset, are dropped.
        mImage = tick;
        setContentBytes(MessageNano.toByteArray(tick));
    }


    @Override
    public synchronized void setUploadUri(final String uploadUri, long uploadSize) {
        // With no payload, the upload result is discarded.
        if (null != mImage) {
            mImage.name = uploadUri;
            mImage.offset = uploadSize;
            setContentBytes(MessageNano.toByteArray(mImage));
        }
    }

    public synchronized void setOriginalImageUploadUri(final String uploadUri, long uploadSize) {
        // The original image result is stored only when the next counter exists; the upload size
        // goes into lastSeen.
        if (null != mImage && mImage.next != null) {
            mImage.next.label = uploadUri;
            mImage.next.lastSeen = uploadSize;
            setContentBytes(MessageNano.toByteArray(mImage));
        }
    }

    /**
     * Builds a new next counter from the holder, replacing any existing one: content becomes
     * label, timestamp becomes lastSeen, type becomes count, and status becomes total. A null
     * holder changes nothing.
     */
    public void setKwaiIMOriginalImage(MessageHolder messageHolder) {
        if (null != messageHolder) {
            if (null == mImage) {
                mImage = new Messages.Tick();
            }
            mImage.next = new Messages.Tick.Counter();
            if (!TextUtils.isEmpty(messageHolder.getContent())) {
                mImage.next.label = messageHolder.getContent();
            }
            mImage.next.lastSeen = messageHolder.timestamp;
            mImage.next.count = messageHolder.type;
            mImage.next.total = messageHolder.status;
            setContentBytes(MessageNano.toByteArray(mImage));
        }
    }

    @Override
    public void uploadFinished(String pathKey, String uploadUri, long uploadSize) {
        // TextUtils.equals tolerates a null key, which falls through to the log branch.
        if (TextUtils.equals(pathKey, KEY_NORMAL_IMAGE)) {
            setUploadUri(uploadUri, uploadSize);
        } else if (TextUtils.equals(pathKey, KEY_ORIGINAL_IMAGE)) {
            setOriginalImageUploadUri(uploadUri, uploadSize);
        } else {
            Logger2.logMessage("path key not support.");
        }
    }

    public int getWidth() {
        return mImage != null ? mImage.seconds : 0;
    }

    public int getHeight() {
        return mImage != null ? mImage.nanos : 0;
    }

    @NonNull
    @Override
    public List<String> getUploadKsUriList() {
        List<String> ksUriList = new ArrayList<>();
        // The normal URI is always added, even when it is null.
        ksUriList.add(getUploadUri());
        if (!TextUtils.isEmpty(getOriginalImageUploadUri())) {
            ksUriList.add(getOriginalImageUploadUri());
        }
        return ksUriList;
    }

    @Override
    public String getUploadUri() {
        return mImage != null ? mImage.name : null;
    }

    public String getOriginalImageUploadUri() {
        return (mImage != null && mImage.next != null) ? mImage.next.label : null;
    }

    @Override
    public List<String> getOriginUrl() {
        String uploadUri = getUploadUri();
        // An invalid URI returns an empty list without querying the manager.
        if (!UploadUri.isValid(uploadUri)){
            return Collections.emptyList();
        }
        return KwaiIMManagerInternal.getInstance(getSubBiz()).queryIds(new UploadUri(uploadUri));
    }

    @Override
    public String getSummary() {
        return KwaiIMManagerInternal.getInstance(getSubBiz()).getMessageSummary(this);
    }

    /**
     * 消息内嵌的图片 缩略url
     */
    public List<String> getThumbnailUrl() {
        String uploadUri = getUploadUri();
        // Only emptiness is checked here, not UploadUri.isValid.
        if (TextUtils.isEmpty(uploadUri)) {
            return Collections.emptyList();
        }

        KwaiIMManagerInternal manager = KwaiIMManagerInternal.getInstance(getSubBiz());
        UploadUri ksUri = new UploadUri(uploadUri);
        // blockingFirst blocks the calling thread until the init observable emits, then
        // UploadNamesMapper turns that into the URL list.
        return manager.createInitObservable()
                .map(new UploadNamesMapper(manager, ksUri))
                .blockingFirst();
    }

    /**
     * 原始图片 url
     */
    public List<String> getOriginalImageUrl() {
        String uploadUri = getOriginalImageUploadUri();
        if (!UploadUri.isValid(uploadUri)){
            return Collections.emptyList();
        }
        return KwaiIMManagerInternal.getInstance(getSubBiz()).queryIds(new UploadUri(uploadUri));
    }

    public Messages.Tick getImage() {
        return mImage;
    }

    @NonNull
    @Override
    public Map<String, File> getUploadFiles() {
        // Fills mFiles lazily from the stored URIs, and only when it is empty. registerUploadFile
        // adds entries only for file URIs.
        if (mFiles.isEmpty()){
            if (getUploadUri() != null){
                registerUploadFile(KEY_NORMAL_IMAGE, getUploadUri());
            }
            if (getOriginalImageUploadUri() != null){
                registerUploadFile(KEY_ORIGINAL_IMAGE, getOriginalImageUploadUri());
            }
        }
        return mFiles;
    }

    public final String registerUploadFile(String key, String uploadFilePath) {
        // Non-file URIs are returned as is and are never put into mFiles.
        if (FilePathUtils.isFileUri(uploadFilePath)) {
            String filePath = Uri.parse(uploadFilePath).getPath();
            // fileCheck runs on the path before the file is registered.
            fileCheck(filePath);
            File uploadFile = new File(filePath);
            mFiles.put(key, uploadFile);
            return Uri.fromFile(uploadFile).toString();
        }
        return uploadFilePath;
    }

    /**
     * Holds whatever status callers set; this class never reads it itself.
     */
    public int getImageDownLoadStatus() {
        return mImageDownLoadStatus;
    }

    public void setImageDownLoadStatus(int imageDownLoadStatus) {
        mImageDownLoadStatus = imageDownLoadStatus;
    }
}
