/*
 * Builds the device registration message for three cases, each chosen by one of the static
 * factories. The private constructor fixes type, client id, Android id and package, and the
 * factories fill in the rest. buildProtobuf copies every field into a RegistrationRequest, and the
 * type also chooses the URL path.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.RegistrationRequest;
import com.google.protobuf.nano.MessageNano;

import java.util.Locale;

/**
 * Registers this device for the account's push messages (registrationType 1), unregisters it (2),
 * or unregisters another device of the account by its push token (3).
 */
public class ServerRequest$RegisterDeviceRequest extends ServerRequest$GoogleServerRequest {
    private static final long serialVersionUID = 1L;
    private final int mRegistrationType;
    private final String mClientId;
    private final long mAndroidId;
    private final String mPackageName;
    /**
     * Stays empty for both kinds of unregistration, because only the registration factory sets it.
     */
    private String[] mFeatures = new String[0];
    /**
     * True unless the registration factory is given withRetry false; unregistration requests keep
     * this default.
     */
    private boolean mWithRetry = true;
    private int mSmallestScreenWidthDp;
    private int mMcc;
    private int mMnc;
    private String mPushToken;

    private ServerRequest$RegisterDeviceRequest(int registrationType, String clientId, long androidId, String packageName) {
        mRegistrationType = registrationType;
        mClientId = clientId;
        mAndroidId = androidId;
        mPackageName = packageName;
    }

    /**
     * hangoutsCapable, smsEnabled and isSmsAccount become the features "hangouts", "sms" and
     * "sms_account".
     */
    public static ServerRequest$RegisterDeviceRequest createDeviceRegistrationRequest(String clientId, long androidId,
            boolean hangoutsCapable, String packageName, boolean withRetry, int smallestScreenWidthDp,
            boolean smsEnabled, boolean isSmsAccount, int mcc, int mnc) {
        ServerRequest$RegisterDeviceRequest request = new ServerRequest$RegisterDeviceRequest(1, clientId, androidId, packageName);
        java.util.List<String> features = new java.util.ArrayList<String>();
        if (hangoutsCapable) {
            features.add("hangouts");
        }
        if (smsEnabled) {
            features.add("sms");
        }
        if (isSmsAccount) {
            features.add("sms_account");
        }
        // Features are listed in the fixed order hangouts, sms, sms_account. For example,
        // hangoutsCapable and isSmsAccount true with smsEnabled false give {"hangouts",
        // "sms_account"}.
        request.mFeatures = features.toArray(new String[features.size()]);
        request.mWithRetry = withRetry;
        request.mSmallestScreenWidthDp = smallestScreenWidthDp;
        request.mMcc = mcc;
        request.mMnc = mnc;
        return request;
    }

    public static ServerRequest$RegisterDeviceRequest createDeviceUnregistrationRequest(String clientId, long androidId,
            String packageName) {
        return new ServerRequest$RegisterDeviceRequest(2, clientId, androidId, packageName);
    }

    public static ServerRequest$RegisterDeviceRequest createDeviceUnregistrationOnBehalfRequest(String account,
            long androidId, String packageName, String pushToken) {
        // The account name takes the client id slot here, so it is sent as deviceId.
        ServerRequest$RegisterDeviceRequest request = new ServerRequest$RegisterDeviceRequest(3, account, androidId, packageName);
        request.mPushToken = pushToken;
        return request;
    }

    @Override
    public MessageNano buildProtobuf(String account, int timeoutMs) {
        RegistrationRequest proto = new RegistrationRequest();
        proto.clientInfo = buildHeader(account, timeoutMs);
        proto.registrationType = mRegistrationType;
        proto.hasRegistrationType = true;
        proto.androidId = mAndroidId;
        proto.hasAndroidId = true;
        // A null client id leaves deviceId unset.
        if (mClientId != null) {
            proto.deviceId = mClientId;
        }
        proto.packageName = mPackageName;
        proto.features = mFeatures;
        // The smallest screen width in dp is what is written to the sdkVersion field, always
        // marked present; it is 0 for unregistration requests.
        proto.sdkVersion = mSmallestScreenWidthDp;
        proto.hasSdkVersion = true;
        // Joins the default locale with the carrier codes: en_US, 310 and 260 give
        // "en_US/310/260". For unregistration both codes are 0, giving "en_US/0/0".
        proto.locale = Locale.getDefault().toString() + "/" + mMcc + "/" + mMnc;
        if (mPushToken != null) {
            // Only the on-behalf factory sets a push token, so only type 3 fills sessionToken.
            proto.sessionToken = mPushToken;
        }
        return proto;
    }

    @Override
    public String getUrlSuffix() {
        // Types 2 and 3 share the unregister path and differ only in the body.
        return mRegistrationType == 1 ? "devices/registerdevice" : "devices/unregisterdevice";
    }

    @Override
    public Class<? extends ServerResponse> getResponseClass() {
        return ServerResponse$RegisterDeviceResponse.class;
    }

    @Override
    public boolean shouldRetry(long totalElapsedTimeMs, int attemptNumber) {
        // Unregistration requests always defer to the inherited policy, since mWithRetry stays
        // true for them.
        return mWithRetry && super.shouldRetry(totalElapsedTimeMs, attemptNumber);
    }
}
