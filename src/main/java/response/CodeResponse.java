package response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the login API answers (send code, SMS login, OTP verify): result code, message and,
 * for a login, the data telling whether an OTP step follows and who logged in. Serializable so the
 * login page can hand it to the OTP page in the fragment arguments.
 */
public class CodeResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Result code of a successful call. */
    public static final int SUCCESS_CODE = 1;

    @SerializedName(value = "result", alternate = {"code"})
    public Integer code;

    @SerializedName(value = "msg", alternate = {"message", "error_msg"})
    public String msg;

    @SerializedName("data")
    public Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** Same text as getMsg; the send-code caller reads it under this name. */
    public String getMessage() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        return code != null && code == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        return "CodeResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        /** True when the server wants the OTP step before it logs the user in. */
        @SerializedName("needOtpVerify")
        public Boolean needOtpVerify;

        /** Ticket of the pending OTP step, sent back with the OTP code. */
        @SerializedName("ticket")
        public String ticket;

        @SerializedName("userInfo")
        public OtpUserInfo userInfo;

        public Boolean getNeedOtpVerify() {
            return needOtpVerify;
        }

        public String getTicket() {
            return ticket;
        }

        public OtpUserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public String toString() {
            return "Data{needOtpVerify=" + needOtpVerify + ", ticket=" + ticket + ", userInfo=" + userInfo + "}";
        }
    }

    public static class OtpUserInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("userId")
        public String userId;

        @SerializedName("userName")
        public String userName;

        @SerializedName("identityId")
        public String identityId;

        @SerializedName("phone")
        public String phone;

        @SerializedName("countryCode")
        public String countryCode;

        /** Session token the API answers with for a completed login. */
        @SerializedName("token")
        public String token;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getPhone() {
            return phone;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "OtpUserInfo{userId=" + userId + ", userName=" + userName + ", identityId=" + identityId + "}";
        }
    }
}
