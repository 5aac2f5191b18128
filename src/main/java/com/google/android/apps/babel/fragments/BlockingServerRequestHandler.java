package com.google.android.apps.babel.fragments;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RequestResult;

/**
 * One step of an InviteChain that sends a server request and waits for its answer. performRequest
 * sends the request and returns its id, or -1 when there is nothing to send. The outcome reaches
 * the registrar: register on success, unregister on failure.
 */
public abstract class BlockingServerRequestHandler<Req, Resp> implements ContactLookupCallbacks {
    final Handler mHandler = new Handler(Looper.getMainLooper());
    int requestId = -1;
    private final BlockingRequestListener listener = new BlockingRequestListener(this);
    private ItemRegistrar registrar;
    private boolean successful;

    /** Raised when performRequest has nothing to send. */
    public static class InvalidRequestException extends Exception {
    }

    /** Raised when the server answers with a failure status. */
    public static class FailedResponseException extends Exception {
    }

    public static boolean isGooglePlusEnabled() {
        BabelAccount account = AccountManager2.getActiveAccount();
        return account != null && account.isGPlusUser();
    }

    public abstract int performRequest();

    public abstract Class<Req> getRequestClass();

    public abstract Class<Resp> getResponseClass();

    /** Whether the server answered, even with a failure; false when the request never got through. */
    protected final boolean wasSuccessful() {
        return this.successful;
    }

    @Override
    public void setRegistrar(ItemRegistrar registrar) {
        this.registrar = registrar;
    }

    /** Sends the request; this step's outcome arrives later on the main thread. */
    @Override
    public void showEmpty() {
        RealTimeChatService.registerListener(this.listener);
        this.requestId = performRequest();
        if (this.requestId == -1) {
            onFailure(new InvalidRequestException());
        }
    }

    protected void onResponse(RequestResult result) {
        RealTimeChatService.unregisterListener(this.listener);
        this.successful = true;
        if (this.registrar != null) {
            this.registrar.register(this);
        }
    }

    protected void onFailure(Exception exception) {
        RealTimeChatService.unregisterListener(this.listener);
        this.successful = exception instanceof FailedResponseException;
        if (this.registrar != null) {
            this.registrar.unregister(this);
        }
    }

    @Override
    public void onCancel() {
        RealTimeChatService.unregisterListener(this.listener);
    }

    @Override
    public void showResultToast() {
    }

    @Override
    public void onFinished() {
    }
}
