/*
 * Pair of callbacks that receive the NoticeItem when a notice is shown and when it is dismissed.
 */
package app.live.notice;

public interface NoticeActionListener {
    void onNoticeShown(NoticeItem noticeItem);

    void onNoticeDismissed(NoticeItem noticeItem);
}
