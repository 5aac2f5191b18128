package com.google.android.apps.babel.network;

/**
 * Which app an Apiary call is made for: its project, client id, API key, package and SDK
 * version. sourceInfo, when set, names the app the call is made on behalf of.
 */
public final class ApiaryApiInfo {
    private final String mApiKey;
    private final String mClientId;
    private final String mProjectNumber;
    private final String mPackageName;
    private final String mSdkVersion;
    private final ApiaryApiInfo mSourceInfo;

    public ApiaryApiInfo(String apiKey, String clientId, String projectNumber, String packageName, String sdkVersion,
            ApiaryApiInfo sourceInfo) {
        mApiKey = apiKey;
        mClientId = clientId;
        mProjectNumber = projectNumber;
        mPackageName = packageName;
        mSdkVersion = sdkVersion;
        mSourceInfo = sourceInfo;
    }

    public final String getApiKey() {
        return mApiKey;
    }

    public final String getClientId() {
        return mClientId;
    }

    public final String getProjectNumber() {
        return mProjectNumber;
    }

    public final String getPackageName() {
        return mPackageName;
    }

    public final String getSdkVersion() {
        return mSdkVersion;
    }

    public final ApiaryApiInfo getSourceInfo() {
        return mSourceInfo;
    }
}
