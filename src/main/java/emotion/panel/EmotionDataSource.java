/*
 * Supplies an emotion panel with its tab names and a list of ResultEvent content. It lets the
 * panel change the chosen set, either by EmotionInfo or by id, and ask whether any remain. It also
 * logs clicks by biz, sticker id and position.
 */
package emotion.panel;

import com.kwai.emotionsdk.bean.EmotionInfo;

import model.ResultEvent;

import java.util.List;

public interface EmotionDataSource {

    /**
     * 表情面板 tab 名称
     */
    String[] getTabNames();

    /**
     * 面板内容列表
     */
    List<ResultEvent> getEmotionList();

    /**
     * 选择表情
     */
    void selectEmotion(EmotionInfo emotionInfo);

    /**
     * 删除表情
     */
    void removeEmotion(String emotionId);

    /**
     * 清空表情
     */
    void clear();

    /**
     * 是否有表情
     */
    boolean hasEmotions();

    /**
     * 表情点击记录
     */
    void recordEvent(String biz, String stickerId, long position);

    /**
     * 表情包ID
     */
    String getPackageId();

}
