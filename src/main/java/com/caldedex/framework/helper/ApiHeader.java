/*
 * Holds two header sets: one carrying Content-Type and Authorization values, the other carrying
 * Authorization only. The nested classes map their fields to those header names through Gson's
 * SerializedName. Expose marks the fields for inclusion when Gson excludes unexposed fields.
 * ApiHeader itself only stores the two objects passed to its constructor and returns them
 * unchanged.
 */
package com.caldedex.framework.helper;

import com.caldedex.framework.di.ApiInfo;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ApiHeader {

    private ProtectedApiHeader mProtectedApiHeader;
    private ProtectedHeader mProtectedHeader;

    public ApiHeader(ProtectedApiHeader protectedApiHeader, ProtectedHeader protectedHeader) {
        mProtectedApiHeader = protectedApiHeader;
        mProtectedHeader = protectedHeader;

    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public ProtectedHeader getProtectedHeader() {
        return mProtectedHeader;
    }

    public static final class ProtectedApiHeader {

        /**
         * Serialized under the key Content-Type rather than the Java field name.
         */
        @Expose
        @SerializedName("Content-Type")
        private String contentType;
        @Expose
        @SerializedName("Authorization")
        private String mAccessToken;

        public ProtectedApiHeader(@ApiInfo String contentType,
                                  String accessToken) {
            mAccessToken = accessToken;
            this.contentType = contentType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getmAccessToken() {
            return mAccessToken;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        /**
         * Because ApiHeader keeps a reference to this object, replacing the token here is seen
         * through getProtectedApiHeader without building a new ApiHeader.
         */
        public void setmAccessToken(String mAccessToken) {
            this.mAccessToken = mAccessToken;
        }

    }

    /**
     * Same Authorization mapping as ProtectedApiHeader, but without a content type.
     */
    public static final class ProtectedHeader {

        @Expose
        @SerializedName("Authorization")
        private String mAccessToken;

        public ProtectedHeader(String accessToken) {
            mAccessToken = accessToken;
        }

        public String getAccessToken() {
            return mAccessToken;
        }

        public void setAccessToken(String accessToken) {
            mAccessToken = accessToken;
        }

    }

}
