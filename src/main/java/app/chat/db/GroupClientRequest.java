/*
 * Turns group request outcomes into results. buildErrorResponse wraps an exception as a
 * GroupResponse with code 1004 and the exception's message. parseResponse converts a GroupResponse
 * into a ResultHolder that carries either a decoded protobuf body or an error code and message,
 * checking login and network state before it reads the response.
 */
package app.chat.db;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.im.model.ResultHolder;
import app.message.GroupResponse;
import androidx.annotation.NonNull;
import util.StringUtils;
import appenv.AppEnv;
import network.NetworkUtils;
import logging.Logger2;

public abstract class GroupClientRequest {

    public final String tag;

    public GroupClientRequest(String tag) {
        this.tag = tag;
    }


    public GroupResponse buildErrorResponse(@NonNull Exception e) {
        GroupResponse response = new GroupResponse();
        response.setResultCode(1004);
        response.setErrorMessage(StringUtils.safeString(e.getMessage()));
        return response;
    }

    public static <T extends MessageNano> ResultHolder<T> parseResponse(GroupResponse response, Class<T> clazz) {
        // These session and network checks run before the response is read, so even a successful
        // response yields 1000 or 1002 when the user is logged out or offline.
        if (!KwaiSignalClient.getInstance().getSession().isLoggedIn()) {
            Logger2.error("GroupClient", "fail, user not login");
            ResultHolder<T> resultHolder = new ResultHolder<>(1000);
            resultHolder.setErrorMsg("user not login");
            return resultHolder;
        } else if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
            ResultHolder<T> resultHolder = new ResultHolder<>(1002);
            resultHolder.setErrorMsg("no network");
            return resultHolder;
        }
        if (response != null && (response.getData() != null) && response.getResultCode() == 0) {
            try {
                // newInstance needs an accessible no-argument constructor on clazz; if that fails,
                // the generic catch below returns 1005 with the exception message.
                T dataBody = clazz.newInstance();
                MessageNano.mergeFrom(dataBody, response.getData());
                return new ResultHolder<T>(0, dataBody);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
                ResultHolder<T> resultHolder = new ResultHolder<>(1005);
                resultHolder.setErrorMsg("InvalidProtocolBufferNanoException");
                return resultHolder;
            } catch (Exception e) {
                e.printStackTrace();
                ResultHolder<T> resultHolder = new ResultHolder<>(1005);
                resultHolder.setErrorMsg("Exception: " + e.getMessage());
                return resultHolder;
            }
        }
        // Reached when the response is null, its data is null, or its code is nonzero. A null
        // response gives 2001 with "no response", while a code-0 response with null data comes
        // back as code 0 built without a body.
        int code = response != null ? response.getResultCode() : 2001;
        ResultHolder<T> resultHolder = new ResultHolder<>(code);
        resultHolder.setErrorMsg(response == null ? "no response" : response.getErrorMessage());
        return resultHolder;
    }
}
