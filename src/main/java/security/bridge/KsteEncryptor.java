package security.bridge;

import androidx.annotation.NonNull;

import com.middleware.security.configs.KSTEWrapperResult;
import com.middleware.security.wrapper.SDKType;

/**
 * 加密相关接口
 */
public interface KsteEncryptor {
    /**
     * 加密包装
     */
    KSTEWrapperResult encrypt(String appKey, @NonNull String securityToken, @NonNull String bizType, @SDKType int sdkType, byte[] needEncryptBytes, int compressMode);
}
