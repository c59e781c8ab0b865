/*
 * Wraps one native render instance behind a Java object. createRender attaches a YCNNModelConfig,
 * createCPUModel or createGPUModel hand the object to KSJNILib, and runModelBuffer or
 * runModelPostGL store their input in mModelIn or mModelPostIn before calling into native code.
 * Model settings live in the public m*Param fields, and each setter swaps a reference and adds one
 * to mModelParamIndex. Results sit in the m*Out fields: runModelBuffer calls updateModelOut while
 * holding this object's monitor, and the get*Out methods take that same monitor to copy results
 * into caller-owned objects.
 */
package com.kwai.kscnnrenderlib;

import android.util.Pair;

import com.kwai.kscnnrenderlib.YCNNComm.KSImage;
import com.kwai.kscnnrenderlib.YCNNComm.KSPtInfo;
import com.kwai.kscnnrenderlib.YCNNComm.KSRect;
import com.kwai.kscnnrenderlib.YCNNComm.KSVec2f;
import com.kwai.kscnnrenderlib.YCNNComm.KSVec3i;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSContourInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSFaceAttributeParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSFaceDetectOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSFaceInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSGeneralRecogOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSGeneralRecogParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHeadSegOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHeadSegParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHumanMattingParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHumanPoseOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSHumanposeParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInpaintingOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInpaintingParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInstanceSegInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInstanceSegOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSInstanceSegParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSLandmarksParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSMattingOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSPoseInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSSceneClassInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSSceneClassOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSStyleTransferParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSTaskDetectInfo;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSTaskDetectOut;
import com.kwai.kscnnrenderlib.YCNNModelInfo.KSTaskDetectParam;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelConfig;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelIn;
import com.kwai.kscnnrenderlib.YCNNModelInfo.YCNNModelPostIn;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

import static com.kwai.kscnnrenderlib.YCNNComm.FuncCopyKSImage;

/**
 * KSJNILib calls receive this whole object rather than single fields, so every public field here
 * can be reached from those calls.
 */
public class KSRenderObj {
    /**
     * Single-method callback that receives one String; it is registered through
     * setUploadStatsCallBack.
     */
    public interface uploadStatsCallBack {
        public void uploadStats(String info);
    }

    // lib
    public KSJNILib mKSJNILib;
    // 模型参数
    public YCNNModelConfig mModelConfig;
    // jni层实例对象
    public long mKSJNIRenderObj = 0;
    /**
     * Set by setUploadStatsCallBack and null until that is called.
     */
    public uploadStatsCallBack mUploadStatsCallBack;
    // jni层能力信息
    public String mJNIRenderInfo = "none";
    /**
     * Change counter: each of the ten set*Param methods adds one. volatile makes each new count
     * visible to other threads.
     */
    public volatile long mModelParamIndex = 0;
    // add param
    public Object mObjSync = new Object();
    /**
     * Every task's parameter object and output object is created eagerly, so these fields are
     * non-null from construction.
     */
    public KSLandmarksParam mLandmarksParam = new KSLandmarksParam();
    public KSFaceDetectOut mFaceDetectOut = new KSFaceDetectOut();
    public KSTaskDetectParam mTaskDetectParam = new KSTaskDetectParam();
    public KSTaskDetectOut mTaskDetectOut = new KSTaskDetectOut();
    public KSHumanMattingParam mMattingParam = new KSHumanMattingParam();
    public KSMattingOut mMattingOut = new KSMattingOut();
    public KSHumanposeParam mHumanposeParam = new KSHumanposeParam();
    public KSHumanPoseOut mHumanposeOut = new KSHumanPoseOut();
    public KSHeadSegParam mHeadSegParam = new KSHeadSegParam();
    public KSHeadSegOut mHeadSegOut = new KSHeadSegOut();
    public KSInstanceSegParam mInstanceSegParam = new KSInstanceSegParam();
    public KSInstanceSegOut mInstanceSegOut = new KSInstanceSegOut();
    public KSSceneClassOut mSceneOut = new KSSceneClassOut();
    public KSStyleTransferParam mStyleTransferParam = new KSStyleTransferParam();
    public KSGeneralRecogParam mGeneralRecogParam = new KSGeneralRecogParam();
    public KSGeneralRecogOut mGeneralRecogOut = new KSGeneralRecogOut();
    public KSInpaintingParam mInpaintingParam = new KSInpaintingParam();
    public KSInpaintingOut mInpaintingOut = new KSInpaintingOut();
    public KSFaceAttributeParam mFaceAttributeParam = new KSFaceAttributeParam();

    // 图像输入数据信息
    public YCNNModelIn mModelIn = new YCNNModelIn();
    /**
     * Holds the last YCNNModelPostIn given to runModelPostGL; mModelIn above plays the same role
     * for runModelBuffer.
     */
    public YCNNModelPostIn mModelPostIn = new YCNNModelPostIn();

    /**
     * Factory that builds the object and attaches the config. The public constructor alone leaves
     * mModelConfig null, and loadImageToRGBA and YCNNGetConfig2Model dereference it.
     */
    public static KSRenderObj createRender(YCNNModelConfig config) {
        // PatchProxy returns the PatchProxyResult.class sentinel when nothing intercepts the call;
        // any other value is cast and returned instead of running the body. The same guard opens
        // most methods below, each with its own key string.
        Object result = PatchProxy.applyOneRefs(config, null, KSRenderObj.class, "1");
        if (result != PatchProxyResult.class) {
            return (KSRenderObj) result;
        }
        KSRenderObj render = new KSRenderObj();
        render.mModelConfig = config;
        return render;
    }

    public KSRenderObj() {
        this.mKSJNILib = new KSJNILib();
    }

    // 创建cpu模型
    public boolean createCPUModel() {
        Object result = PatchProxy.apply(null, this, KSRenderObj.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Native model creation receives the whole object, including mModelConfig; true is
        // reported once this call returns.
        mKSJNILib.createModel(this);
        return true;
    }

    // 创建gpu模型
    public boolean createGPUModel() {
        Object result = PatchProxy.apply(null, this, KSRenderObj.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // 创建gpu模型
        mKSJNILib.createModelPost(this);

        // As on the CPU path, true is returned without inspecting what the native call did.
        return true;
    }

    public void releaseCPU() {
        if (PatchProxy.applyVoid(null, this, KSRenderObj.class, "4")) {
            return;
        }
        // Counterpart of createCPUModel.
        mKSJNILib.releaseModel(this);
    }

    public void releaseGPU() {
        if (PatchProxy.applyVoid(null, this, KSRenderObj.class, "5")) {
            return;
        }
        // Counterpart of createGPUModel.
        mKSJNILib.releaseModelPost(this);
    }

    public void release() {
        if (PatchProxy.applyVoid(null, this, KSRenderObj.class, "6")) {
            return;
        }
        // Separate from releaseCPU and releaseGPU, which go through their own native calls.
        mKSJNILib.releaseObj(this);
    }

    // CPU模型
    // 运行主线程的模型算法
    public int runModelBuffer(YCNNModelIn ksModelIn) {
        Object result = PatchProxy.applyOneRefs(ksModelIn, this, KSRenderObj.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        // The input reference is stored first so the native call can reach it through this object;
        // data_0 is also passed explicitly.
        mModelIn = ksModelIn;
        mKSJNILib.renderModel(this, mModelIn.data_0);
        // Copying outputs under this object's monitor pairs with the get*Out methods, which lock
        // the same monitor, so a getter cannot copy while updateModelOut holds the lock.
        synchronized (this) {
            mKSJNILib.updateModelOut(this);
        }
        // Returns 0 whatever the native calls did.
        return 0;
    }

    // GPU模型
    // 运行udpate的模型算法
    public int runModelPostGL(YCNNModelPostIn ksModelPostIn) {
        Object result = PatchProxy.applyOneRefs(ksModelPostIn, this, KSRenderObj.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        mModelPostIn = ksModelPostIn;
        // Unlike runModelBuffer, the native return code is passed back, and no locked output-copy
        // step follows.
        return mKSJNILib.renderModelPost(this);
    }

    public int getGeneralRecogOut(KSGeneralRecogOut generalRecogOut) {
        synchronized (this) {
            // Plain field assignment under the lock, so the caller's object ends up with the same
            // out_json value as mGeneralRecogOut.
            generalRecogOut.out_json = mGeneralRecogOut.out_json;
        }

        return 0;
    }

    public int getInpaintingOut(KSInpaintingOut inpaintingOut) {
        synchronized (this) {
            // Likewise a plain assignment: afterwards inpaintingOut.out and mInpaintingOut.out
            // hold the same value.
            inpaintingOut.out = mInpaintingOut.out;
        }

        return 0;
    }

    public KSLandmarksParam getLandmarksParam() {
        // Returns the live field, not a copy, so edits by the caller change the parameters without
        // raising mModelParamIndex.
        return mLandmarksParam;
    }

    // 设置变量参数
    public void setTaskDetectParam(KSTaskDetectParam param) {
        mTaskDetectParam = param;
        // Every setter below follows this pattern: store the caller's object itself, then count
        // the change.
        mModelParamIndex++;
    }

    public void setLandmarksParam(KSLandmarksParam param) {
        mLandmarksParam = param;
        mModelParamIndex++;
    }

    public void setHumanMattingParam(KSHumanMattingParam param) {
        mMattingParam = param;
        mModelParamIndex++;
    }

    public void setHumanposeParam(KSHumanposeParam param) {
        mHumanposeParam = param;
        mModelParamIndex++;
    }

    public void setHeadSegParam(KSHeadSegParam param) {
        mHeadSegParam = param;
        mModelParamIndex++;
    }

    public void setInstanceSegParam(KSInstanceSegParam param) {
        mInstanceSegParam = param;
        mModelParamIndex++;
    }

    public void setStyleTransferParam(KSStyleTransferParam param) {
        mStyleTransferParam = param;
        mModelParamIndex++;
    }

    public void setGeneralRecogParam(KSGeneralRecogParam param) {
        mGeneralRecogParam = param;
        mModelParamIndex++;
    }

    public void setInpaintingParam(KSInpaintingParam param) {
        mInpaintingParam = param;
        mModelParamIndex++;
    }

    public void setFaceAttributeParam(KSFaceAttributeParam param) {
        mFaceAttributeParam = param;
        mModelParamIndex++;
    }

    // 获取输出结构
    public int getTaskDetectOut(KSTaskDetectOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            // Clearing first makes the caller's list mirror the current result exactly; with no
            // detections it ends up empty.
            out.detects.clear();
            for (KSTaskDetectInfo v_i : mTaskDetectOut.detects) {
                // Fresh objects are built so the caller's copy stays unchanged when the next run
                // rewrites mTaskDetectOut.
                KSTaskDetectInfo o = new KSTaskDetectInfo();
                o.index = v_i.index;
                o.left = v_i.left;
                o.top = v_i.top;
                o.width = v_i.width;
                o.height = v_i.height;
                o.confidence = v_i.confidence;
                out.detects.add(o);
            }
        }
        return 0;
    }

    public int getLandmarks(KSFaceDetectOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "9");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.faces.clear();
            mFaceDetectOut.faces.size();

            {
                for (KSFaceInfo v_i : mFaceDetectOut.faces) {
                    KSFaceInfo o = new KSFaceInfo();
                    o.index = v_i.index;
                    o.left = v_i.left;
                    o.top = v_i.top;
                    o.width = v_i.width;
                    o.height = v_i.height;
                    o.confidence = v_i.confidence;
                    o.yaw = v_i.yaw;
                    o.pitch = v_i.pitch;
                    o.roll = v_i.roll;

                    // Nested copy: a face with 3 points adds one KSFaceInfo holding 3 new KSPtInfo
                    // objects, none of them shared with mFaceDetectOut.
                    for (KSPtInfo tp : v_i.pos) {
                        KSPtInfo o_p = new KSPtInfo();
                        o_p.xPos = tp.xPos;
                        o_p.yPos = tp.yPos;
                        o_p.zPos = tp.zPos;
                        o_p.valid = tp.valid;
                        o.pos.add(o_p);
                    }
                    out.faces.add(o);
                }
            }
        }

        return 0;
    }

    public int getHumanMattingOut(KSMattingOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "12");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.contours.clear();
            for (KSContourInfo v_i : mMattingOut.contours) {
                KSContourInfo o = new KSContourInfo();
                o.index = v_i.index;
                for (KSVec2f cpt : v_i.pos) {
                    KSVec2f nv = new KSVec2f();
                    nv.x = cpt.x;
                    nv.y = cpt.y;
                    o.pos.add(nv);
                }
                out.contours.add(o);
            }
            // The mask is copied after the contours while the lock is still held, so contours and
            // mask come from the same update.
            FuncCopyKSImage(mMattingOut.mask, out.mask);
        }
        return 0;
    }

    public int getHumanposeOut(KSHumanPoseOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "13");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.poses.clear();
            for (KSPoseInfo v_i : mHumanposeOut.poses) {
                KSPoseInfo o = new KSPoseInfo();
                // Only xPos, yPos and valid are carried over here, so each nv keeps zPos at its
                // KSPtInfo default.
                for (KSPtInfo cpt : v_i.pos) {
                    KSPtInfo nv = new KSPtInfo();
                    nv.xPos = cpt.xPos;
                    nv.yPos = cpt.yPos;
                    nv.valid = cpt.valid;
                    o.pos.add(nv);
                }

                // range is filled field by field on the KSRect that o already owns.
                o.range.left = v_i.range.left;
                o.range.top = v_i.range.top;
                o.range.width = v_i.range.width;
                o.range.height = v_i.range.height;

                o.pose_type = v_i.pose_type;
                o.index = v_i.index;

                out.poses.add(o);
            }
        }

        return 0;
    }

    public int getHeadSegOut(KSHeadSegOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "16");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.seg.width = mHeadSegOut.seg.width;
            out.seg.height = mHeadSegOut.seg.height;
            out.seg.channel = mHeadSegOut.seg.channel;
            // The buffer is cloned only when width is positive. With width 0 the sizes are still
            // updated, but out.seg.buffer keeps whatever it held before.
            if (out.seg.width > 0)
                out.seg.buffer = cloneByteBuffer(mHeadSegOut.seg.buffer);
        }
        return 0;
    }

    public int getInstanceSegOut(KSInstanceSegOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "14");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.segs.clear();
            for (KSInstanceSegInfo v_i : mInstanceSegOut.segs) {
                KSInstanceSegInfo o = new KSInstanceSegInfo();
                o.index = v_i.index;
                // Each instance mask is copied into o.img rather than sharing v_i.img.
                FuncCopyKSImage(v_i.img, o.img);
                out.segs.add(o);
            }
        }

        return 0;
    }

    public int getSceneClassOut(KSSceneClassOut out) {
        Object result = PatchProxy.applyOneRefs(out, this, KSRenderObj.class, "15");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        synchronized (this) {
            out.infos.clear();
            // Two-level copy that keeps the outer order and rebuilds each inner list; for example,
            // 2 groups of 3 entries give 2 new lists holding 6 new KSSceneClassInfo objects.
            for (ArrayList<KSSceneClassInfo> v_v_i : mSceneOut.infos) {
                ArrayList<KSSceneClassInfo> on_v = new ArrayList<>();
                for (KSSceneClassInfo v_i : v_v_i) {
                    KSSceneClassInfo o = new KSSceneClassInfo();
                    o.conf = v_i.conf;
                    o.type = v_i.type;

                    on_v.add(o);
                }
                out.infos.add(on_v);
            }
        }

        return 0;
    }

    public static ByteBuffer cloneByteBuffer(ByteBuffer original) {
        Object result = PatchProxy.applyOneRefs(original, null, KSRenderObj.class, "11");
        if (result != PatchProxyResult.class) {
            return (ByteBuffer) result;
        }

        // A null source or a zero-capacity source yields null rather than an empty buffer.
        if (original == null || original.capacity() < 1) {
            return null;
        }

        // The clone is direct and sized to the source's capacity, whatever the source's current
        // position.
        ByteBuffer clone = ByteBuffer.allocateDirect(original.capacity());
        // rewind sets position to 0 but keeps the limit, so put copies limit bytes. With capacity
        // 16 and limit 16, all 16 bytes move and the clone's position becomes 16.
        original.rewind();
        clone.put(original);
        // The second rewind undoes the position advance that put caused on the source, leaving it
        // readable from 0 again.
        original.rewind();
        // flip sets the clone's limit to the number of bytes written and its position to 0, so it
        // reads from the start.
        clone.flip();
        clone.array();
        return clone;
    }

    // 返回jni层能力信息
    public String getInfo() {
        Object result = PatchProxy.apply(null, this, KSRenderObj.class, "26");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // A trailing newline is appended to the info string, which starts as "none".
        return mJNIRenderInfo + "\n";
    }

    public void addTest(int idx) {
        if (PatchProxy.isSupport(KSRenderObj.class)) {
            PatchProxy.applyVoidOneRefs(idx, this, KSRenderObj.class, "17");
        }
    }

    // 缓存图像数据
    public void addKSImage(LinkedList<KSImage> list, ByteBuffer buf, int width, int height, int channel, int left, int top)
    {
        // isSupport is checked first. Only when it holds does applyVoid receive the boxed
        // arguments, and a true result skips the body.
        if (PatchProxy.isSupport(KSRenderObj.class) && PatchProxy.applyVoid(new Object[] { list, buf, width, height, channel, left, top }, this, KSRenderObj.class, "18")) {
            return;
        }
        // range sits at left/top with the image's own size; for example, a 40x30 image at left 10,
        // top 5 covers x 10..49 and y 5..34.
        KSImage cimg = new KSImage();
        cimg.width = width;
        cimg.height = height;
        cimg.channel = channel;
        cimg.range.left = left;
        cimg.range.top = top;
        cimg.range.width = width;
        cimg.range.height = height;
        cimg.setData(buf);
        // The new image is appended to the end of the caller's list.
        list.add(cimg);
    }


    // 开发相关函数
    // 获取连接域
    public void getImageConnectedRange(KSImage img, LinkedList<KSImage> outImg_list, int compositionThreshold, int offset_x, int offset_y, int option)
    {
        if (PatchProxy.isSupport(KSRenderObj.class) && PatchProxy.applyVoid(new Object[]{img, outImg_list, compositionThreshold, offset_x, offset_y, option}, this, KSRenderObj.class, "19")) {
            return;
        }
        // The native call writes its results into outImg_list; nothing is returned here.
        mKSJNILib.getImageConnectedRange(this, img, outImg_list, compositionThreshold, offset_x, offset_y, option);
    }

    // 获取图像有效区域
    public KSRect getImageValidRange(KSImage img, int type_requirement, int curr_user)
    {
        if (PatchProxy.isSupport(KSRenderObj.class)) {
            Object result = PatchProxy.applyThreeRefs(img, type_requirement, curr_user, this, KSRenderObj.class, "20");
            if (result != PatchProxyResult.class) {
                return (KSRect) result;
            }
        }
        KSRect r = new KSRect();
        // out_rect is read back as left, top, width, height; any entry the native call leaves
        // untouched stays 0.
        int out_rect[] = new int[4];
        mKSJNILib.getImageValidRange(this, img, type_requirement, curr_user, out_rect);
        r.left = out_rect[0];
        r.top = out_rect[1];
        r.width = out_rect[2];
        r.height = out_rect[3];
        return r;
    }

    // 获取轮廓
    public void getContours(KSImage img, ArrayList<ArrayList<KSVec2f>> contours, float ratio_x, float ratio_y, float ratio_width, float ratio_height)
    {
        if (PatchProxy.isSupport(KSRenderObj.class)) {
            if (PatchProxy.applyVoid(new Object[]{img, contours, ratio_x, ratio_y, ratio_width, ratio_height}, this, KSRenderObj.class, "21")) {
                return;
            }
        }
        // This overload forwards four ratio values with the image; the two-argument overload below
        // omits them.
        mKSJNILib.getContour(this, img, contours, ratio_x, ratio_y, ratio_width, ratio_height);
    }

    public void getContours(KSImage img, ArrayList<ArrayList<KSVec2f>> contours)
    {
        if (PatchProxy.applyVoidTwoRefs(img, contours, this, KSRenderObj.class, "22")) {
            return;
        }
        mKSJNILib.getContour(this, img, contours);
    }

    // 获取图像颜色信息
    public void getImageColor(KSImage img, ArrayList<KSVec3i> colors, ArrayList<Pair<KSVec3i, KSVec3i> > srcRangeMap, ArrayList<Pair<KSVec3i, KSVec3i> > recommRangeMap, KSImage out)
    {
        if (PatchProxy.isSupport(KSRenderObj.class)) {
            if (PatchProxy.applyVoid(new Object[]{img, colors, srcRangeMap, recommRangeMap, out}, this, KSRenderObj.class, "23")) {
                return;
            }
        }
        // The collections and out are all handed to the native call as they are, with no checks
        // added here.
        mKSJNILib.getImageColor(this, img, colors, srcRangeMap, recommRangeMap, out);
    }

    public int loadImageToRGBA(String fileName, int channel, boolean blend, KSImage out) throws Exception{
        if (PatchProxy.isSupport(KSRenderObj.class)) {
            Object result = PatchProxy.applyFourRefs(fileName, channel, blend, out, this, KSRenderObj.class, "25");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Needs mModelConfig to be set, as createRender does, because its assetManager is passed
        // to the loader.
        return YCNNComm.loadImageToRGBA(mModelConfig.assetManager, fileName, channel, blend, out);
    }

    public void YCNNGetConfig2Model(String modelPath) {
        if (PatchProxy.applyVoidOneRefs(modelPath, this, KSRenderObj.class, "24")) {
            return;
        }
        // The native call receives the path and the config first; model_path is then set to
        // modelPath afterwards.
        mKSJNILib.YCNNGetConfig2Model(modelPath, mModelConfig);
        mModelConfig.model_path = modelPath;
    }

    // 开发函数，开发者可以进行函数拓展
    public void devFun(int type) {
        if (PatchProxy.isSupport(KSRenderObj.class) && PatchProxy.applyVoidOneRefs(type, this, KSRenderObj.class, "27")) {
            return;
        }
        // Forwards type to the native layer unchanged.
        mKSJNILib.devFun(this, type);
    }

    // 设置上传数据回调
    public void setUploadStatsCallBack(uploadStatsCallBack callback, String sessionID) {
        if (PatchProxy.applyVoidTwoRefs(callback, sessionID, this, KSRenderObj.class, "28")) {
            return;
        }
        // The callback is stored before the session ID goes to native code, so it is already in
        // place if that call uses this object.
        mUploadStatsCallBack = callback;
        mKSJNILib.setUploadStatsCallBack(this, sessionID);
    }
}
