package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import com.kwai.framework.model.user.QCurrentUser;

/** Answers whether the user is logged in and, if so, the user id. */
class UserStateTask extends PostQueryTask<Serializable> {
    UserStateTask(BridgeCallback<Serializable> callback) {
        super(callback);
    }

    @Override
    Serializable query() {
        boolean logined = QCurrentUser.ME.isLogined();
        return Results.of("isLogin", logined, "userId", logined ? QCurrentUser.ME.getId() : null);
    }
}
