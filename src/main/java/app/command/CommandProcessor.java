/*
 * Base for packet handlers. bind stores the response packet and resolves its sub-business name,
 * and subclasses read both in process, so bind must run before process. runIfLoginUser runs work
 * only when the packet belongs to the current account.
 */
package app.command;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.BizDispatcher;

import app.im.account.AccountHelper;
import app.message.GroupResponse;

public abstract class CommandProcessor {
    
    public GroupResponse packet;
    
    public int type;
    
    public String subBiz;

    /**
     * 只有登录用户可以继续执行命令处理
     */
    public void runIfLoginUser(Runnable r) {
        // TextUtils.equals also counts two null ids as a match.
        if (TextUtils.equals(packet.getUid(), AccountHelper.getCurrentUserId())) {
            r.run();
        }
    }

    public abstract void process();
    
    public CommandProcessor bind(GroupResponse packet) {
        this.packet = packet;
        this.subBiz = BizDispatcher.getStringOrMain(packet.getSubBiz());
        return this;
    }
}
