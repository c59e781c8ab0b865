/*
 * Single callback that receives a NoticeItem together with a NoticeActionListener.
 */
package app.live.notice;

public interface NoticeListener {
    void onNoticeEvent(NoticeItem noticeItem, NoticeActionListener actionListener);
}
