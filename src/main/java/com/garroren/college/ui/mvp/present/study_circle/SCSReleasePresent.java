/*
 * Presenter for writing a study-circle post made of an ordered list of text, image and voice
 * blocks. Blocks are found by the integer tag that getTagId hands out, and at most one voice clip
 * shorter than about 30 minutes is allowed. initParam must run first, because it creates the block
 * list and the upload list. commitContent turns the blocks into upload items and starts an upload
 * service. updateUploadDataPath then swaps each local path for the uploaded one and, on the last
 * item, sends the post as JSON through the model.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSReleaseImgClass;
import com.garroren.college.bean.study_circle.SCSReleaseParentClass;
import com.garroren.college.bean.study_circle.SCSReleaseTextClass;
import com.garroren.college.bean.study_circle.SCSReleaseVoiceClass;
import com.garroren.college.bean.study_circle.SCSUploadItem;
import com.garroren.college.http.aliyunupload.AliUploadContentService;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.SCSReleaseContract;
import com.garroren.college.ui.mvp.model.study_circle.SCSReleaseModel;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.audio.SoundUtil;

import java.util.ArrayList;

import javax.inject.Inject;

//学习圈发表动态，支持图片、文字、语音对象
public class SCSReleasePresent extends BasePresentImpl<SCSReleaseContract.IView, SCSReleaseContract.IMocel> {
    public static final int MAX_AUDIO = 1;
    /**
     * Key of the Intent extra that initParam reads into circleId, which is passed to the model
     * with the post.
     */
    public static final String CIRCLE_ID = "circle_id";
    private Activity mActivity;
    private ArrayList<SCSReleaseParentClass> mData;
    private boolean showMore;
    /**
     * After initParam this is -1, meaning no tag has been issued yet.
     */
    private int tagId;//当前item唯一ID
    /**
     * Number of voice blocks in mData. Adding and deleting keep it within 0..1.
     */
    private int audioCount; //已插入的音频数
    private int focePos;
    /**
     * Upload items built by commitContent, in the same order as the submitted blocks. Their
     * content is later replaced by the uploaded path.
     */
    private ArrayList<SCSUploadItem> updateData;
    private String circleId;
    /**
     * title is stored by commitContent, and toJson reads it. jsonStr is built right before
     * uploadContentReq sends it.
     */
    private String jsonStr, title;

    @Inject
    public SCSReleasePresent(SCSReleaseModel model) {
        super(model);
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public ArrayList<SCSReleaseParentClass> getData() {
        return mData;
    }

    public void setData(ArrayList<SCSReleaseParentClass> data) {
        mData = data;
    }

    /**
     * With isNew true the counter is advanced and the new tag returned; with false the last tag is
     * returned unchanged. Example after initParam: true gives 0, true gives 1, false gives 1
     * again.
     */
    public int getTagId(boolean isNew) {
        if (isNew) {
            if (tagId == -1) {
                tagId = 0;
            } else {
                tagId += 1;
            }
        }
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public int getFocePos() {
        return focePos;
    }

    public void setFocePos(int focePos) {
        this.focePos = focePos;
    }

    /**
     * mData and updateData stay null until this runs, so it must come before any add, delete or
     * commit. It also resets the counters, so a reused presenter starts empty.
     */
    public void initParam(Intent intent, Activity activity) {
        mActivity = activity;
        circleId = intent.getStringExtra(CIRCLE_ID);
        showMore = false;
        tagId = -1;
        focePos = -1;
        audioCount = 0;
        mData = new ArrayList<>();

        updateData = new ArrayList<>();
    }

    /**
     * Every block with a matching tag is updated. The tag must belong to a text block, or the cast
     * throws ClassCastException.
     */
    public void modifyText(int tag, String str) {
        for (int i = 0; i < mData.size(); i++) {
            if (tag == mData.get(i).getTag()) {
                SCSReleaseTextClass text = (SCSReleaseTextClass) mData.get(i);
                text.setContent(str);
            }
        }
    }

    /**
     * Returns the first block with this tag, or null when none matches.
     */
    public SCSReleaseParentClass getfromTag(int tag) {
        for (int i = 0; i < mData.size(); i++) {
            if (tag == mData.get(i).getTag()) {
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * Only the first match is removed. Removing a voice block lowers audioCount, floored at 0, so
     * a new clip can be inserted afterwards.
     */
    public boolean deleteView(int tag) {
        boolean result = false;
        for (int i = 0; i < mData.size(); i++) {
            if (tag == mData.get(i).getTag()) {
                if (mData.get(i) instanceof SCSReleaseVoiceClass) {
                    audioCount--;
                    if (audioCount < 0)
                        audioCount = 0;
                }
                mData.remove(i);
                result = true;
                break;

            }
        }
        return result;
    }

    /**
     * This overload keeps the block's default tag and also hands the block to the view. The tagged
     * overloads below only change mData.
     */
    public void addText(String str) {
        SCSReleaseTextClass text = new SCSReleaseTextClass();
        text.setType("1");
        text.setContent(str);
        mData.add(text);
        iView.addText(text);
    }

    public void addText(int tag, String str) {
        SCSReleaseTextClass text = new SCSReleaseTextClass();
        text.setType("1");
        text.setContent(str);
        text.setTag(tag);
        mData.add(text);
    }

    /**
     * pos must lie in 0..mData.size(), or List.add throws IndexOutOfBoundsException.
     */
    public void addText(int tag, String str, int pos) {
        SCSReleaseTextClass text = new SCSReleaseTextClass();
        text.setType("1");
        text.setContent(str);
        text.setTag(tag);
        mData.add(pos, text);
    }

    /**
     * Appends an image block and passes it to the view; the tagged overloads below change mData
     * only.
     */
    public void addImg(String path) {
        SCSReleaseImgClass img = new SCSReleaseImgClass();
        img.setType("2");
        img.setLocalPath(path);
        mData.add(img);
        iView.addImg(img);
    }

    public void addImg(int tag, String path) {
        SCSReleaseImgClass img = new SCSReleaseImgClass();
        img.setType("2");
        img.setTag(tag);
        img.setLocalPath(path);
        mData.add(img);
    }

    public void addImg(int tag, String path, int pos) {
        SCSReleaseImgClass img = new SCSReleaseImgClass();
        img.setType("2");
        img.setTag(tag);
        img.setLocalPath(path);
        mData.add(pos, img);
    }

    /**
     * The new path goes into content, not localPath. The tag must belong to a voice block, or the
     * cast fails.
     */
    public void modifyVoice(int tag, String path) {
        for (int i = 0; i < mData.size(); i++) {
            if (tag == mData.get(i).getTag()) {
                SCSReleaseVoiceClass voice = (SCSReleaseVoiceClass) mData.get(i);
                voice.setContent(path);
            }
        }
    }

    /**
     * Unlike the tagged overload, this one leaves audioCount unchanged and drops an over-long clip
     * without a hint. Its transcoded flag is not set here, so checkHaveContent rejects it until
     * updateTranscodingState is called.
     */
    public void addVoice(String path, String name, int time) {
        SCSReleaseVoiceClass voice = new SCSReleaseVoiceClass();
        voice.setType("2");
        voice.setLocalPath(path);
        voice.setTitle(name);
        voice.setTime(CommUtils.toMsString(time));
        //音频不能超过半个小时
        if (checkVoiceTimeLength(time)) {
            mData.add(voice);
            iView.addVoice(voice);
        }
    }

    /**
     * Use before offering a recorder or picker. When a clip already exists it clamps the count to
     * 1, shows a hint and returns false.
     */
    public boolean canAddAudio() {
        boolean result = true;
        if (audioCount >= 1) {
            audioCount = 1;
            result = false;
            iView.showHint("只能插入一条声音");
        }
        return result;
    }

    /**
     * Returns true only when the clip was inserted, and only then raises audioCount. A pos of -1
     * appends the clip.
     */
    public boolean addVoice(int tag, String path, String name, int time, int pos) {
        SCSReleaseVoiceClass voice = new SCSReleaseVoiceClass();
        voice.setType("2");
        voice.setTag(tag);
        voice.setLocalPath(path);
        voice.setTitle(name);
        voice.setTime(CommUtils.toMsString(time));
        //音视频不需要转码
        voice.setTranscodeOver(true);
        // This only warns: a clip that fails the sound check is still inserted if the later checks
        // pass.
        if (!SoundUtil.getInstance().checkSound(path))
            iView.showHint("音频文件已损坏");
        boolean result;
        if (audioCount >= 1) {
            result = false;
            audioCount = 1;
            iView.showHint("只能插入一条声音");
        } else {
            //音频不能超过半个小时
            if (checkVoiceTimeLength(time)) {
                if (pos != -1)
                    mData.add(pos, voice);
                else
                    mData.add(voice);
                result = true;
            } else {
                result = false;
                iView.showHint("音频播放时长只能少于30分钟");
            }
        }
        if (result) {
            audioCount++;
        }
        return result;
    }

    public void deleteItem(int pos, int type, SCSReleaseParentClass item) {

    }

    /**
     * A null or empty list, or one without usable content, only shows a hint and starts no upload.
     */
    public void commitContent(ArrayList<SCSReleaseParentClass> datas, String title) {
        this.title = title;
        if (datas == null) {
            iView.showHint("内容不能为空");
        } else {
            // Cleared so that the ids of a new attempt start again at 0.
            updateData.clear();
            if (datas.size() == 0) {
                iView.showHint("内容不能为空");
            } else {
                //检测主要内容是否为空
                if (checkHaveContent(datas)) {
                    for (int i = 0; i < datas.size(); i++) {
                        // Any block that is neither an image nor a voice block is sent as text
                        // (type 1).
                        int type = 1;
                        if (datas.get(i) instanceof SCSReleaseImgClass) {
                            type = 2;
                        } else if (datas.get(i) instanceof SCSReleaseVoiceClass) {
                            type = 3;
                        }
                        //上传项先存本地路径，上传完成后替换为上传后的路径
                        SCSUploadItem sui = new SCSUploadItem();
                        // The id is the block's index, and updateUploadDataPath later uses it as
                        // pos.
                        sui.setId(String.valueOf(i));
                        sui.setType(String.valueOf(type));
                        switch (type) {
                            case 1: {
                                sui.setContent(((SCSReleaseTextClass) datas.get(i)).getContent());
                            }
                            break;
                            case 2: {
                                sui.setContent(((SCSReleaseImgClass) datas.get(i)).getLocalPath());
                            }
                            break;
                            case 3: {
                                sui.setContent(((SCSReleaseVoiceClass) datas.get(i)).getLocalPath());
                                sui.setTitle(((SCSReleaseVoiceClass) datas.get(i)).getTitle());
                                sui.setTime(((SCSReleaseVoiceClass) datas.get(i)).getTime());
                            }
                            break;
                        }
                        updateData.add(sui);
                    }
                    // The loading indicator stays up until updateUploadDataPath is called with
                    // finish true.
                    showLoading();
                    //启动服务上传内容
                    Intent intent = new Intent();
                    intent.setClass(iView.getContext(), AliUploadContentService.class);
                    Bundle bundle = new Bundle();
                    // The service receives the list as a Serializable under "data", inside the
                    // Bundle extra "update_data".
                    bundle.putSerializable("data", updateData);
                    intent.putExtra("update_data", bundle);
                    iView.getContext().startService(intent);
                }
            }
        }
    }

    /**
     * Scans in order and stops at the first block that decides the result. Non-empty text or any
     * image gives true, and empty text is skipped. A voice block gives true if transcoded;
     * otherwise false with code 1. Example: [empty text, untranscoded voice] gives false and the
     * transcoding hint; [empty text] gives false and the empty-content hint.
     */
    public boolean checkHaveContent(ArrayList<SCSReleaseParentClass> datas) {
        boolean result = false;
        int code = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) instanceof SCSReleaseTextClass) {
                if (StringUtil.isNotEmpty(((SCSReleaseTextClass) datas.get(i)).getContent())) {
                    result = true;
                    break;
                }
            } else if (datas.get(i) instanceof SCSReleaseImgClass) {
                result = true;
                break;
            } else if (datas.get(i) instanceof SCSReleaseVoiceClass) {
                SCSReleaseVoiceClass voice = (SCSReleaseVoiceClass) datas.get(i);
                if (voice.isTranscodeOver()) {
                    result = true;
                    break;
                } else {
                    code = 1;
                    result = false;
                    break;
                }
            }
        }
        if (code == 0) {
            if (!result)
                iView.showHint("内容不能为空");
        } else if (code == 1) {
            if (!result)
                iView.showHint("音频正在转码中");
        }
        return result;
    }

    /**
     * pos is an upload item id from commitContent. When finish is true, the JSON is built and the
     * request started, and loading is hidden without waiting for the reply.
     */
    public void updateUploadDataPath(boolean finish, int pos, String path) {
        updateData.get(pos).setContent(path);
        if (finish) {
            jsonStr = toJson();
            uploadContentReq();
            disMissLoading();
        }
    }

    /**
     * When the reply arrives, the server's message is shown as a hint and the view is told the
     * upload has ended.
     */
    public void uploadContentReq() {
        iModel.uploadContentReq(circleId, jsonStr, new RequestResultListener<BooleanReqBean>() {
            @Override
            public void onResult(BooleanReqBean booleanReqBean) {
                iView.showHint(booleanReqBean.getReData());
                iView.updateFinish();
            }
        });
    }

    /**
     * Marks the voice block with this tag as transcoded so that checkHaveContent will accept it.
     * The tag must belong to a voice block, or the cast fails.
     */
    public void updateTranscodingState(int tag) {
        for (int i = 0; i < mData.size(); i++) {
            if (tag == mData.get(i).getTag()) {
                ((SCSReleaseVoiceClass) mData.get(i)).setTranscodeOver(true);
            }
        }
    }

    /**
     * Produces an object of the form {"title": ..., "rows": [...]}, where Gson serializes each
     * upload item by its fields.
     */
    public String toJson() {
        Gson gson = new Gson();
        JsonElement array = gson.toJsonTree(updateData);
        JsonObject jObj = new JsonObject();
        jObj.addProperty("title", title);
        jObj.add("rows", array);
        return jObj.toString();
    }

    /**
     * time is in milliseconds, and integer division truncates it. So 1,800,999 ms gives 1800 s and
     * passes, while 1,801,000 ms gives 1801 s and fails.
     */
    public boolean checkVoiceTimeLength(int time) {
        boolean result = true;
        if (time / 1000 > 1800)
            result = false;
        return result;
    }

}
