/*
 * Serializable authorization outcome whose fields Gson maps to the JSON keys error_code,
 * error_msg, result and auth_code. There are three factories. fail sets mResult to -1 with an
 * error message, success sets 1 with an auth code, and cancel sets 0 with an error message. A
 * PatchProxy result can replace the object each factory builds.
 */
package app.webauth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AuthResult implements Serializable {
	public static final long serialVersionUID = -5514266537726068785L;
	
	@SerializedName("error_code")
	public String mErrorCode;

	@SerializedName("error_msg")
	public String mErrorMsg;

	/**
	 * Outcome code set by the factories: 1 success, 0 cancel, -1 failure. A freshly constructed
	 * instance also reads 0.
	 */
	@SerializedName("result")
	public int mResult;

	@SerializedName("auth_code")
	public String mAuthCode;

	public static AuthResult fail(String error_code, String error_msg) {
		Object patched = PatchProxy.applyTwoRefs(error_code, error_msg, null, AuthResult.class, "1");
		if (patched != PatchProxyResult.class) {
			return (AuthResult) patched;
		}
		AuthResult result = new AuthResult();
		result.mResult = -1;
		result.mErrorCode = error_code;
		result.mErrorMsg = error_msg;
		return result;
	}

	/**
	 * The first argument goes into mErrorCode here too, and mErrorMsg stays null.
	 */
	public static AuthResult success(String error_code, String auth_code) {
		Object patched = PatchProxy.applyTwoRefs(error_code, auth_code, null, AuthResult.class, "2");
		if (patched != PatchProxyResult.class) {
			return (AuthResult) patched;
		}
		AuthResult result = new AuthResult();
		result.mResult = 1;
		result.mErrorCode = error_code;
		result.mAuthCode = auth_code;
		return result;
	}

	public static AuthResult cancel(String error_code, String error_msg) {
		Object patched = PatchProxy.applyTwoRefs(error_code, error_msg, null, AuthResult.class, "3");
		if (patched != PatchProxyResult.class) {
			return (AuthResult) patched;
		}
		AuthResult result = new AuthResult();
		result.mResult = 0;
		result.mErrorCode = error_code;
		result.mErrorMsg = error_msg;
		return result;
	}

}
