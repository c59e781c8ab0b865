/*
 * Declares the common package and its app package. Both parse by delegating to ClientBase.skipAll,
 * so reading bytes leaves every field at its default and values come only from Java assignments.
 */
package com.kuaishou.protobuf.log.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/** Common package every client log event carries (javanano). */
public interface ClientCommon {

    final class CommonPackage extends MessageNano {
        /**
         * Nested packages stay null until assigned.
         */
        public ClientBase.IdentityPackage identityPackage;
        public AppPackage appPackage;
        public ClientBase.DevicePackage devicePackage;
        public ClientBase.NetworkPackage networkPackage;
        public ClientBase.LocationPackage locationPackage;
        /**
         * Starts as an empty array rather than null, so code can iterate it without a null check.
         */
        public ClientBase.Experiment[] experiment = new ClientBase.Experiment[0];
        public String sdkVersion = "";
        public String safetyId = "";
        public String styleType = "";
        public String globalAttr = "";
        public String serviceName = "";
        public String subBiz = "";
        /**
         * False unless set, since parsing does not read it.
         */
        public boolean needEncrypt;
        public String h5ExtraAttr = "";

        @Override
        public CommonPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return ClientBase.skipAll(this, input);
        }
    }

    /**
     * Describes the app build: version name and code, channel, language, platform and product ids,
     * package name, patch version and container.
     */
    final class AppPackage extends MessageNano {
        public String versionName = "";
        public int versionCode;
        public String channel = "";
        public String language = "";
        public int platform;
        public int product;
        public String productName = "";
        public String packageName = "";
        public String hotfixPatchVersion = "";
        public String container = "";

        @Override
        public AppPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return ClientBase.skipAll(this, input);
        }
    }
}
