/*
 * Turns each public call into an Intent with an op code, plus for tasks the BaseChatTask object
 * carried beside it, and posts it to one lazily created HandlerThread, so task execution and
 * database work run one at a time on that thread. processIntent dispatches by op: a task runs and
 * hands its ServerRequests to a PendingTask, which maps each request to itself in sPendingRequests
 * and sends it through RequestWriter. The writer reports back through onRequestDone or
 * onRequestFailed; the answer work goes back onto the worker, where applyResult turns it into
 * database writes, follow-up requests and notifier runnables for the main thread. A task's result
 * is delivered once its count of outstanding requests reaches zero. The shared state (pending
 * requests, waiting retries, unsent messages for pending conversations and the map from pending to
 * server ids) is guarded by locks, because the methods that touch it are not all confined to the
 * worker thread.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.AccountPreferences;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ContentHelper;
import com.google.android.apps.babel.content.ConversationRef;
import com.google.android.apps.babel.content.ConversationStore;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.PipeDelimiter;
import com.google.android.apps.babel.content.SqlDatabase;
import com.google.android.apps.babel.phone.ClassZeroActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ConversationState;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.RoomServerRequest$ReportCallPerfStatsRequest;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$QueryPresenceRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetSelfInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$RegisterDeviceResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SendChatMessageResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageAttachment;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageLocation;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageMedia;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;
import com.google.android.apps.babel.protocol.ServerUpdate$DeleteConversationNotification;
import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;
import com.google.android.apps.babel.protocol.ServerUpdate$Event;
import com.google.android.apps.babel.service.AccountMetadata2;
import com.google.android.apps.babel.service.IncompleteRecordProcessor;
import com.google.android.apps.babel.service.ListenerRegistry;
import com.google.android.apps.babel.service.NotificationSettings;
import com.google.android.apps.babel.util.AccountsUtil.BabelAuthException;
import com.google.android.apps.babel.uploader.Uploader;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.SerializablePair;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.HangoutRequest3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The chat service. Each static call queues an operation for an account and returns at once; a
 * single worker thread runs the operations in order: it executes the task (local changes and the
 * requests it queues), hands the requests to the {@link RequestWriter}, applies what the server
 * answers (responses and the updates a sync brings) to the account's database and tells the
 * registered {@link RealtimeChatCallbacks} on the main thread. The started service keeps the
 * process alive while work is pending.
 */
public class RealTimeChatService extends RefCountedService {
    /**
     * Gets the first say on an authentication failure; returning true means it was handled.
     */
    public interface AuthExceptionHandler {
        boolean handleAuthException(BabelAccount account, BabelAuthException exception);
    }

    /**
     * Op codes carried in the intent's "op" extra; processIntent switches on them and
     * opcodeToString names them for logs. OP_ALARM shares the notification-update branch with
     * OP_UPDATE_NOTIFICATIONS.
     */
    private static final int OP_TASK = 1;
    private static final int OP_RESULT = 2;
    private static final int OP_SETUP_ACCOUNT = 3;
    private static final int OP_SIGN_OUT = 4;
    private static final int OP_UPDATE_NOTIFICATIONS = 5;
    private static final int OP_RESET_NOTIFICATIONS = 6;
    private static final int OP_SMS_RECEIVED = 7;
    private static final int OP_ALARM = 93;

    public static volatile AuthExceptionHandler sAuthExceptionHandler;
    /**
     * Copy-on-write, so iteration never throws a ConcurrentModificationException while
     * registerCallback or unregisterCallback change the list, and no lock is needed around the
     * loops.
     */
    public static final List<RealtimeChatCallbacks> sCallbacks = new CopyOnWriteArrayList<RealtimeChatCallbacks>();
    /** The same list: the notifiers name it either way, and every callback hears every event. */
    public static final List<RealtimeChatCallbacks> listeners = sCallbacks;
    /** Conversation ids the server replaced (a pending local id to its server id). */
    public static final Map<String, String> nameCache = new HashMap<String, String>();

    /**
     * Set by setListener; onAuthFailure copies it into a local first, so a concurrent change
     * cannot swap it between the null check and the call.
     */
    private static volatile ChatAuthListener sAuthListener;
    /**
     * Set in onCreate and cleared in onServiceStopped. post uses null here to decide whether to
     * start the service, and the runnables receive whatever value it holds when they are queued,
     * which may be null.
     */
    private static volatile RealTimeChatService sInstance;
    /**
     * Starts at 1, so 0 stays free for work that wants no tracked result: applyResult delivers a
     * result for an unmatched request only when its id is not 0.
     */
    private static final AtomicInteger sNextRequestId = new AtomicInteger(1);
    /**
     * Every callback and notifier is posted here, so listeners run on the main thread and see
     * results in the order the worker produced them.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by getWorker under the class lock and never replaced, so all posted work
     * shares one thread and runs one item at a time.
     */
    private static Handler sWorker;
    /** The requests on their way, each to the task it belongs to. */
    private static final Map<ServerRequest, PendingTask> sPendingRequests = new IdentityHashMap<ServerRequest, PendingTask>();
    /** Requests whose sending failed and that wait for a wake. */
    private static final List<RequestWriter.PendingRequest> sWaitingRequests = new ArrayList<RequestWriter.PendingRequest>();
    /** Messages written into conversations the server has not created yet; sent once it has. */
    private static final List<ServerRequest.SendChatMessageRequest> sUnsentMessages =
            new ArrayList<ServerRequest.SendChatMessageRequest>();

    /**
     * A task whose requests are out: the result is told when the last one is answered.
     */
    private static final class PendingTask implements RequestDestination {
        final BabelAccount account;
        final int requestId;
        final BaseChatTask task;
        /**
         * Answers still awaited. It is set in addRequests and decremented on the worker as each
         * request is answered or fails; finishTask runs when it reaches zero.
         */
        int outstanding;
        /**
         * The result of the most recent answer. finishTask builds the delivered result from it, so
         * when a task sends several requests, the last one to come back decides the result.
         */
        RequestResult lastResult;

        PendingTask(BabelAccount account, int requestId, BaseChatTask task) {
            this.account = account;
            this.requestId = requestId;
            this.task = task;
        }

        /**
         * Sends the task's requests; each one's answer is applied as it comes.
         */
        @Override
        public void addRequests(Collection<ServerRequest> requests, int transactionOption) {
            // The requests are copied into a list, and all map entries are made under the lock
            // before any send, so an answer that comes back quickly always finds its task in
            // sPendingRequests.
            List<ServerRequest> list = new ArrayList<ServerRequest>(requests);
            synchronized (sPendingRequests) {
                outstanding = list.size();
                for (ServerRequest request : list) {
                    sPendingRequests.put(request, this);
                }
            }
            // Every request is sent under the task's own requestId, so the writer's answers for
            // all of them carry the same id.
            for (ServerRequest request : list) {
                RequestWriter.getInstance().send(account, request, requestId);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets the static post method and the runnables hand the running service to the work they
        // queue.
        sInstance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // acquire and release bracket the queued work: the release is posted to the worker behind
        // everything already queued, so it runs only after that work has finished.
        acquire();
        // A start with "wake_all" also queues a ServiceTaskRunnable with no intent and no delay,
        // ahead of the release.
        if (intent != null && intent.getBooleanExtra("wake_all", false)) {
            getWorker().post(new ServiceTaskRunnable(this, null, 0L));
        }
        getWorker().post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
        // Not sticky: if the process is killed, the system does not recreate the service until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    protected void onServiceStopped() {
        // Clearing the instance makes the next post start the service again.
        sInstance = null;
    }

    /**
     * Tells the account's user that its sign-in failed and lets the screen in front ask again.
     */
    static void onAuthFailure(BabelAccount account) {
        // The account is marked failed before the listener is consulted, so the failure is
        // recorded even when no screen is listening.
        AccountManager2.markAuthFailed(account, true);
        ChatAuthListener listener = sAuthListener;
        // Nothing is launched unless the stored account error is a BabelAuthException; that error
        // is also what the listener receives.
        if (listener != null && getAccountError(account) != null) {
            listener.launchAuthIntent(account, getAccountError(account));
        }
    }

    /**
     * Narrows the stored account error to an auth exception, and gives null for any other
     * exception or for none.
     */
    private static BabelAuthException getAccountError(BabelAccount account) {
        Exception error = AccountManager2.getAccountError(account);
        return error instanceof BabelAuthException ? (BabelAuthException) error : null;
    }

    /**
     * Synchronized on the class, so two first callers cannot create two threads. The thread is
     * never quit, so it lives as long as the process.
     */
    private static synchronized Handler getWorker() {
        if (sWorker == null) {
            HandlerThread thread = new HandlerThread("RealTimeChatService");
            thread.start();
            sWorker = new Handler(thread.getLooper());
        }
        return sWorker;
    }

    private static Context getContext() {
        return EsApplication.getContext();
    }

    /**
     * The account travels by name only; processIntent resolves it by that name unless the extra
     * object carries the account itself.
     */
    private static Intent newIntent(int op, BabelAccount account) {
        Intent intent = new Intent(getContext(), RealTimeChatService.class);
        intent.putExtra("op", op);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    /**
     * Runs the intent on the worker thread and starts the service so the process stays up.
     */
    private static void post(Intent intent, RequestResult result, Object extra) {
        // The service is started only when no instance is recorded. The work is posted either way,
        // so it still runs when starting fails, and that failure is only logged.
        if (sInstance == null) {
            try {
                getContext().startService(new Intent(getContext(), RealTimeChatService.class));
            } catch (RuntimeException e) {
                BabelLog.warn("Babel", "cannot start RealTimeChatService: " + e);
            }
        }
        // sInstance is read again here and may still be null if the service has not been created
        // yet; the runnable gets whatever value it holds at this moment.
        getWorker().post(new ServiceIntentRunnable(sInstance, intent, result, extra));
    }

    public static int submit(BabelAccount account, BaseChatTask task) {
        // Ids come from one counter that deleteConversation also uses, so each submitted task gets
        // a distinct, increasing id that callers can match in onOperationResult.
        int requestId = sNextRequestId.getAndIncrement();
        submit(account, task, requestId);
        return requestId;
    }

    /**
     * A task object cannot go inside an Intent, so it rides along as the post's extra object and
     * processIntent casts it back.
     */
    private static void submit(BabelAccount account, BaseChatTask task, int requestId) {
        Intent intent = newIntent(OP_TASK, account);
        intent.putExtra("request_id", requestId);
        post(intent, null, task);
    }

    private static int submitRequests(BabelAccount account, ServerRequest... requests) {
        List<ServerRequest> list = new ArrayList<ServerRequest>();
        Collections.addAll(list, requests);
        // Wraps bare requests in a BatchRequestAction, so they take the same task path and report
        // under a newly drawn id.
        return submit(account, new BatchRequestAction(sInstance, account, list));
    }

    public static String opcodeToString(int op) {
        // Maps an op code to its name for log lines; any other code prints as UNKNOWN with its
        // number.
        switch (op) {
            case OP_TASK:
                return "TASK";
            case OP_RESULT:
                return "RESULT";
            case OP_SETUP_ACCOUNT:
                return "SETUP_ACCOUNT";
            case OP_SIGN_OUT:
                return "SIGN_OUT";
            case OP_UPDATE_NOTIFICATIONS:
                return "UPDATE_NOTIFICATIONS";
            case OP_RESET_NOTIFICATIONS:
                return "RESET_NOTIFICATIONS";
            case OP_SMS_RECEIVED:
                return "SMS_RECEIVED";
            case OP_ALARM:
                return "ALARM";
            default:
                return "UNKNOWN(" + op + ")";
        }
    }

    /**
     * Runs on the worker thread; see {@link ServiceIntentRunnable}.
     */
    static void processIntent(Intent intent, RequestResult result, Object extra) {
        // An intent without an "op" extra gets 0 and ends in the default branch, after the account
        // check.
        int op = intent.getIntExtra("op", 0);
        // Every callback sees the raw intent first, on the worker thread, before the op runs.
        for (RealtimeChatCallbacks callback : allCallbacks()) {
            callback.onIntentReceived(intent);
        }
        // A task or an answer carries the caller's own account; other intents name theirs.
        BabelAccount account = extra instanceof BaseChatTask ? ((BaseChatTask) extra).mAccount
                : extra instanceof RequestWriter.PendingRequest ? ((RequestWriter.PendingRequest) extra).account
                : AccountManager2.getAccountByName(intent.getStringExtra("account_name"));
        if (BabelLog.isLoggable("Babel", Log.DEBUG)) {
            BabelLog.debug("Babel", "processIntent " + opcodeToString(op) + " " + intent.getStringExtra("account_name"));
        }
        // SMS receipt is the one op that names no account, because storeSms finds the SMS account
        // itself.
        if (account == null && op != OP_SMS_RECEIVED) {
            BabelLog.warn("Babel", "processIntent: no account for " + opcodeToString(op));
            return;
        }
        // One failing operation must not stop the worker, which every later call needs.
        try {
            switch (op) {
                case OP_TASK:
                    // The request id comes from the intent; posts that want no tracked result
                    // carry 0.
                    runTask(account, intent.getIntExtra("request_id", 0), (BaseChatTask) extra);
                    break;
                case OP_RESULT:
                    applyResult(account, (RequestWriter.PendingRequest) extra, result);
                    break;
                case OP_SETUP_ACCOUNT:
                    // Setup and sign-out run their tasks with id 0, so their results go out under
                    // 0.
                    runTask(account, 0, new GetSelfInfoTask(account, false));
                    break;
                case OP_SIGN_OUT:
                    runTask(account, 0, new UnregisterDeviceTask(account));
                    break;
                case OP_UPDATE_NOTIFICATIONS:
                case OP_ALARM:
                    // With notifications disabled the update is dropped, not deferred; when the
                    // intent carries no type, 7 is used.
                    if (NotificationSettings.enabled) {
                        MessageNotifState.updateNotifications(account, false,
                                intent.getIntExtra("notification_type", 7), intent.getBooleanExtra("is_sms", false));
                    }
                    break;
                case OP_RESET_NOTIFICATIONS:
                    // A reset first recomputes the listed conversations and then refreshes the
                    // notifications; the ids arrive as one pipe-delimited string.
                    MessageNotifState.updateForConversations(account,
                            ConversationIdSet.fromPipeDelimited(intent.getStringExtra("conversation_id_set")));
                    MessageNotifState.updateNotifications(account, false, intent.getIntExtra("notifications_update", 7),
                            false);
                    break;
                case OP_SMS_RECEIVED:
                    storeSms(intent);
                    break;
                default:
                    BabelLog.warn("Babel", "unknown op " + op);
            }
        } catch (RuntimeException e) {
            BabelLog.errorWithThrowable("Babel", "processIntent " + opcodeToString(op) + " failed", e);
        }
    }

    /**
     * task.execute does the local part and queues requests inside the task; dispatch then hands
     * those requests to a PendingTask. If execute throws, the error is logged and a result with
     * code 0 and no response is delivered at once, and dispatch is never reached.
     */
    private static void runTask(BabelAccount account, int requestId, BaseChatTask task) {
        try {
            task.execute();
        } catch (RuntimeException e) {
            BabelLog.errorWithThrowable("Babel", "task failed " + task, e);
            deliverResult(requestId, new RequestResult(requestId, 0, null));
            return;
        }
        PendingTask pending = new PendingTask(account, requestId, task);
        // When dispatch returns false, the task finishes at once with no answer; otherwise
        // finishing waits until every request counted by addRequests has been answered.
        if (!task.dispatch(pending, 0)) {
            finishTask(pending);
        }
    }

    /**
     * Builds the final result. With no answer, or when the last answer's code is 1, the task's own
     * result code is used, keeping the last response if there is one; any other code is passed on
     * as it is. For example, a task whose only request failed gets code 2 from onRequestFailed and
     * delivers that.
     */
    private static void finishTask(PendingTask pending) {
        RequestResult result = pending.lastResult;
        if (result == null || result.getErrorCode() == 1) {
            result = new RequestResult(pending.requestId, pending.task.getResultCode(),
                    result == null ? null : result.getResponse());
        }
        Object resultData = pending.task.getResultData();
        if (resultData instanceof ConversationResult) {
            // A conversation created while pending is known by the server's id from now on.
            ConversationResult created = (ConversationResult) resultData;
            // If the conversation was created under a pending id and the server has since given
            // its own id, nameCache maps one to the other and the result is rebuilt with the
            // server id; otherwise the original result goes out.
            String conversationId = lookupConversationId(created.mConversationId);
            if (conversationId != null) {
                resultData = new ConversationResult(conversationId, created.mAccount, created.mConversationType,
                        created.mIsHangout);
            }
        }
        final Object data = resultData;
        final int requestId = pending.requestId;
        final RequestResult finalResult = result;
        // Conversation results get an extra onOperationResultWithData call. It is posted before
        // the plain onOperationResult, so listeners see the data first.
        if (data instanceof ConversationResult) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (RealtimeChatCallbacks callback : allCallbacks()) {
                        callback.onOperationResultWithData(requestId, (ConversationResult) data, finalResult);
                    }
                }
            });
        }
        deliverResult(requestId, result);
    }

    private static List<RealtimeChatCallbacks> allCallbacks() {
        // Starts from sCallbacks and adds the members of listeners that are not already present;
        // since both fields hold the same list, the result is a snapshot copy of it.
        List<RealtimeChatCallbacks> all = new ArrayList<RealtimeChatCallbacks>(sCallbacks);
        for (RealtimeChatCallbacks listener : listeners) {
            if (!all.contains(listener)) {
                all.add(listener);
            }
        }
        return all;
    }

    /**
     * Tells every callback, on the main thread, how the request ended.
     */
    static void deliverResult(final int requestId, final RequestResult result) {
        // Posted rather than called, so results reach listeners on the main thread in the order
        // the worker finished them.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RealtimeChatCallbacks callback : allCallbacks()) {
                    callback.onOperationResult(requestId, result);
                }
            }
        });
    }

    /**
     * Sends one request outside any task; its result is told under the request's own id.
     */
    public static void sendRequest(BabelAccount account, ServerRequest request, RealtimeChatCallbacks callback) {
        // The callback stays registered after the answer; nothing here removes it.
        if (callback != null) {
            registerCallback(callback);
        }
        List<ServerRequest> list = new ArrayList<ServerRequest>();
        list.add(request);
        // The task is submitted under the request's own id instead of a new one, so the caller can
        // match onOperationResult against the id it already holds.
        submit(account, new BatchRequestAction(sInstance, account, list), request.getRequestId());
    }

    /** Called by the request writer when the server answered. */
    static void onRequestDone(RequestWriter.PendingRequest request, RequestResult result) {
        // The answer goes back to the worker as an OP_RESULT intent. The PendingRequest rides as
        // the extra object, and processIntent takes the account from it.
        Intent intent = newIntent(OP_RESULT, request.account);
        // The request also goes into the intent as serialized bytes, or null when serialization
        // fails.
        intent.putExtra("server_request", serialize(request.request));
        post(intent, result, request);
    }

    /**
     * Called by the request writer when a request could not be sent. An authentication failure
     * goes to the auth handler; a message that could not be sent is marked failed; the task the
     * request belongs to ends with an error. The request waits for the next wake.
     */
    static void onRequestFailed(final RequestWriter.PendingRequest request, final Exception exception) {
        // Every failed request is kept for processPendingRequests, whatever the cause.
        synchronized (sPendingRequests) {
            sWaitingRequests.add(request);
        }
        // An auth failure puts the account in state 106 and reports it on the main thread; any
        // other failure moves an account in state 101 to 105 and leaves other states unchanged.
        if (exception instanceof BabelAuthException) {
            AccountManager2.setAccountState(request.account, 106, exception);
            sMainHandler.post(new AuthErrorRunnable(sInstance, request.account, (BabelAuthException) exception));
        } else if (AccountManager2.getAccountState(request.account) == 101) {
            AccountManager2.setAccountState(request.account, 105, exception);
        }
        // The rest runs on the worker, so it is ordered with other database work and with
        // applyResult's handling of the same map.
        getWorker().post(new Runnable() {
            @Override
            public void run() {
                // A failed chat send also marks its message row failed, through a separate task
                // run with id 0.
                if (request.request instanceof ServerRequest.SendChatMessageRequest) {
                    ServerRequest.SendChatMessageRequest send = (ServerRequest.SendChatMessageRequest) request.request;
                    runTask(request.account, 0,
                            new SetMessageFailedOperation(request.account, send.conversationId, send.clientGeneratedId));
                }
                PendingTask pending;
                synchronized (sPendingRequests) {
                    // Removing the entry means the answer to a later retry no longer finds this
                    // task, so the task finishes only once; the failure counts as this request's
                    // answer, with code 2.
                    pending = sPendingRequests.remove(request.request);
                }
                if (pending != null) {
                    pending.lastResult = new RequestResult(request.requestId, 2, null);
                    if (--pending.outstanding == 0) {
                        finishTask(pending);
                    }
                }
            }
        });
        // Callbacks hear of each failure separately from the task's result, and receive the
        // exception itself.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RealtimeChatCallbacks callback : allCallbacks()) {
                    callback.onRequestFailed(request.requestId, request.account, request.request, exception);
                }
            }
        });
    }

    /**
     * Sends again every request that failed before.
     */
    static void processPendingRequests() {
        List<RequestWriter.PendingRequest> waiting;
        // The list is taken and emptied under the lock, then sent outside it; a request that fails
        // again is added back by onRequestFailed and waits for the next call.
        synchronized (sPendingRequests) {
            waiting = new ArrayList<RequestWriter.PendingRequest>(sWaitingRequests);
            sWaitingRequests.clear();
        }
        for (RequestWriter.PendingRequest request : waiting) {
            RequestWriter.getInstance().send(request.account, request.request, request.requestId);
        }
    }

    private static byte[] serialize(Serializable object) {
        // Java serialization into a byte array; an IOException gives null rather than an error,
        // and the intent then carries a null extra.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs on the worker thread when the server answered one request: what the answer carries is
     * stored, then the task it belongs to is told once all its requests are answered.
     */
    private static void applyResult(BabelAccount account, RequestWriter.PendingRequest request, RequestResult result) {
        ServerResponse response = result.getResponse();
        // One store, one batch for follow-up requests and one list of main-thread notifiers serve
        // the whole answer; the batch's requests and the notifiers are released only after the
        // branch below has written everything.
        ConversationStore store = new ConversationStore(account);
        store.prepare();
        PushRequestBatch batch = new PushRequestBatch(null);
        batch.setSender(account);
        List<Runnable> notifications = new ArrayList<Runnable>();
        // Any status other than 1 is a failure: the result is rebuilt with that status as its
        // code, and a failed chat send also marks its message row failed. None of the data
        // branches below run then.
        if (response.responseHeader.responseStatus != 1) {
            result = new RequestResult(result.getRequestId(), response.responseHeader.responseStatus, response);
            if (request.request instanceof ServerRequest.SendChatMessageRequest) {
                ServerRequest.SendChatMessageRequest send = (ServerRequest.SendChatMessageRequest) request.request;
                runTask(account, 0, new SetMessageFailedOperation(account, send.conversationId, send.clientGeneratedId));
            }
        } else if (response instanceof ServerResponse$SendChatMessageResponse) {
            ServerRequest.SendChatMessageRequest send = (ServerRequest.SendChatMessageRequest) request.request;
            ServerResponse$SendChatMessageResponse sent = (ServerResponse$SendChatMessageResponse) response;
            // The row is found by the client id it was written under and receives the server's
            // event id in its place.
            markMessageSent(store, send.conversationId, send.clientGeneratedId, sent.eventId, sent.timestamp);
        } else if (response instanceof ServerResponse$SyncAllNewEventsResponse) {
            ServerResponse$SyncAllNewEventsResponse sync = (ServerResponse$SyncAllNewEventsResponse) response;
            // The updates are applied in one transaction, and then the sync time is saved, so the
            // next SyncTask asks only for events after it.
            applyUpdates(account, store, batch, sync.updates, notifications);
            AccountMetadata2.forAccount(account).saveLong("last_sync_time", sync.syncTimestamp);
            // Progress is reported as the update count plus one; SyncTask reported 0 when the sync
            // began.
            ListenerRegistry.getInstance().notifyProgress(account, sync.updates.size() + 1);
            // onSyncFinished is queued after the notifiers that applyUpdates added, so listeners
            // hear it last.
            notifications.add(new Runnable() {
                @Override
                public void run() {
                    for (RealtimeChatCallbacks listener : listeners) {
                        listener.onSyncFinished();
                    }
                }
            });
        } else if (response instanceof ServerResponse.ConversationResponse) {
            ConversationState state = ((ServerResponse.ConversationResponse) response).getConversationState();
            if (state != null) {
                // Only a create request moves a pending conversation, and its pending id is "p:"
                // plus the client id the request carried. For client id 42, the rows under "p:42"
                // move to the server's id before the state is stored.
                if (request.request instanceof ServerRequest.CreateConversationRequest) {
                    replacePendingConversation(store,
                            "p:" + ((ServerRequest.CreateConversationRequest) request.request).clientGeneratedId,
                            state.conversationId, notifications, batch);
                }
                // The state is stored after the move, so its updates land on the rows that now
                // carry the server's id.
                applyUpdates(account, store, batch, toUpdates(Collections.singletonList(state)), notifications);
            }
        } else if (response instanceof ServerResponse.SyncRecentConversationsResponse) {
            ServerResponse.SyncRecentConversationsResponse recent = (ServerResponse.SyncRecentConversationsResponse) response;
            applyUpdates(account, store, batch, toUpdates(recent.getConversationStates()), notifications);
            // No continuation: the list has every conversation there is to load.
            notifications.add(new ConversationStateNotifier(sInstance, account, recent.getContinuationEndTimestamp() == 0,
                    result.getRequestId()));
        } else if (response instanceof ServerResponse$GetSelfInfoResponse) {
            ServerResponse$GetSelfInfoResponse self = (ServerResponse$GetSelfInfoResponse) response;
            // Refreshes the stored account with the answer's id, name and avatar; every other
            // field is carried over from the account unchanged.
            AccountPreferences.updateAccount(account, self.participantId, self.displayName, account.isChild(),
                    account.isGPlusUser(), self.avatarUrl, RealtimeChatManager.getPhoneVerificationStates(account),
                    account.hasGPlusSignupPromoBeenShown(),
                    account.isChatWithCirclesAccepted(), account.isChatWithCirclesPromoDismissed(),
                    // The answer names no domain restriction: the account is allowed, its chat archive on.
                    true, true,
                    account.hasGPlusSignupPromoBeenShown(), account.isRichStatusPromoDismissed(), account.isSms());
            // The first identity answer for an account in state 101 makes it ready (102) and then
            // queues device registration and a sync; later answers only refresh the account.
            if (AccountManager2.getAccountState(account) == 101) {
                AccountManager2.setAccountState(account, 102, null);
                submit(account, new RegisterDeviceTask(account, false));
                requestSync(account, true, false);
            }
        } else if (request.request instanceof ServerRequest$DeleteConversationRequest) {
            ServerRequest$DeleteConversationRequest delete = (ServerRequest$DeleteConversationRequest) request.request;
            new DeleteConversationOp(delete.conversationId, delete.upperBoundTimestamp).deleteFromDatabase(store);
            ContentHelper.notifyDeleted(store);
        } else if (response instanceof ServerResponse.LoadBlockedPeopleResponse) {
            List<ParticipantEntity> blocked = ((ServerResponse.LoadBlockedPeopleResponse) response).getEntities();
            // Each blocked person is flagged here, then their names and photos are saved, and the
            // participants list is told it changed.
            for (ParticipantEntity entity : blocked) {
                store.setBlocked(entity.participantId.gaiaId, true);
            }
            saveEntities(store, blocked);
            getContext().getContentResolver().notifyChange(EsProvider.getParticipantsUri(account), null);
        } else if (request.request instanceof ServerRequest.GetEntityByIdRequest) {
            // The lookup's batch tag ties the answer to the rows that asked for names: their
            // conversation names are rebuilt and the incomplete records are processed, which may
            // add more requests to the batch.
            ServerRequest.GetEntityByIdRequest lookup = (ServerRequest.GetEntityByIdRequest) request.request;
            saveEntities(store, ((ServerResponse.GetEntityByIdResponse) response).getEntities());
            store.refreshConversationNames(lookup.batchTag);
            new IncompleteRecordProcessor(lookup.batchTag, account).postProcessIncompleteRecords(batch);
            ContentHelper.notifyConversationsChanged(store);
        } else if (response instanceof ServerResponse$RegisterDeviceResponse) {
            // The server's upgrade answer, where UpgradeCheckTask reads it.
            ServerResponse$RegisterDeviceResponse upgrade = (ServerResponse$RegisterDeviceResponse) response;
            store.putMetadata("upgrade_value", String.valueOf(upgrade.upgradeType));
            store.putMetadata("upgrade_url", upgrade.upgradeUrl);
            // An empty version is stored as "0".
            store.putMetadata("upgrade_version", upgrade.upgradeVersion.isEmpty() ? "0" : upgrade.upgradeVersion);
        } else if (response instanceof ServerResponse.SetConfigurationBitResponse) {
            // Configuration and profile answers are only handed to the main thread; nothing is
            // written for them here.
            notifications.add(new SetConfigurationBitRunnable(sInstance, account,
                    (ServerResponse.SetConfigurationBitResponse) response));
        } else if (response instanceof GetProfileOperation$GetProfileResponse) {
            notifications.add(new GetProfileRunnable(sInstance, account, (GetProfileOperation$GetProfileResponse) response));
        }
        // The notifiers are posted in the order they were collected, after all the writes above.
        for (Runnable notification : notifications) {
            sMainHandler.post(notification);
        }
        // Requests the batch gathered, such as name lookups or messages for a conversation that
        // just got its server id, go out together as one new task with a fresh id.
        List<ServerRequest> followUps = batch.getRequests();
        if (!followUps.isEmpty()) {
            submit(account, new BatchRequestAction(sInstance, account, new ArrayList<ServerRequest>(followUps)));
        }
        PendingTask pending;
        synchronized (sPendingRequests) {
            // The answered request leaves the map, and its task finishes when this was its last
            // outstanding request. A request sent outside any task, such as a retry, still reports
            // under its own id unless that id is 0.
            pending = sPendingRequests.remove(request.request);
        }
        if (pending != null) {
            pending.lastResult = result;
            if (--pending.outstanding == 0) {
                finishTask(pending);
            }
        } else if (request.requestId != 0) {
            deliverResult(request.requestId, result);
        }
        // Notification state is refreshed last, with the batch's lateness, so it sees every row
        // written above.
        MessageNotifState.notifyStateChange(account, batch.getLateness(), false);
    }

    /**
     * Each conversation's state, then its events.
     */
    private static List<ServerUpdate> toUpdates(List<ConversationState> states) {
        // The conversation is tagged with its state's id before it is added, since applyUpdates
        // reads conversationId from it. Its events follow it, so they are stored after the
        // conversation row.
        List<ServerUpdate> updates = new ArrayList<ServerUpdate>();
        for (ConversationState state : states) {
            if (state.conversation != null) {
                state.conversation.conversationId = state.conversationId;
                updates.add(state.conversation);
            }
            updates.addAll(state.eventList);
        }
        return updates;
    }

    /**
     * Stores what a sync or a fetch brought, in order, in one transaction: conversations, their
     * events and the deletions of their events.
     */
    private static void applyUpdates(BabelAccount account, ConversationStore store, PushRequestBatch batch,
            List<ServerUpdate> updates, List<Runnable> notifications) {
        // All updates commit together: if any throws, endTransaction runs without
        // setTransactionSuccessful and every one of them is rolled back.
        store.beginTransaction();
        try {
            for (ServerUpdate update : updates) {
                if (update instanceof ServerUpdate$Conversation) {
                    ServerUpdate$Conversation conversation = (ServerUpdate$Conversation) update;
                    store.saveConversation(conversation);
                    // Its people whose names are not known yet are looked up with the senders.
                    batch.trySend(store, conversation.conversationId, conversation.participantIds);
                    notifications.add(new ConversationEventNotifier(account, conversation.conversationId));
                } else if (update instanceof ServerUpdate$Event) {
                    applyEvent(store, batch, (ServerUpdate$Event) update, notifications);
                } else if (update instanceof ServerUpdate$DeleteConversationNotification) {
                    // A deletion notification removes rows using the bounds it carries.
                    new DeleteConversationOp((ServerUpdate$DeleteConversationNotification) update).deleteFromDatabase(store);
                } else if (update instanceof ServerUpdate.TypingNotification) {
                    ServerUpdate.TypingNotification typing = (ServerUpdate.TypingNotification) update;
                    // Typing status 1 counts as typing and any other value as stopped; two
                    // notifiers go out, one for the typing display and one for the participant's
                    // state.
                    notifications.add(new TypingNotifier(typing.conversationId, typing.senderId, null, typing.typingStatus == 1));
                    notifications.add(new ParticipantStateNotifier(typing.conversationId, typing.senderId,
                            typing.typingStatus == 1));
                } else if (update instanceof ServerUpdate$WatermarkNotification) {
                    // The watermark registry is told inside the transaction, and the conversation
                    // also gets an event notifier so that its listeners hear of the change.
                    com.google.android.apps.babel.content.WatermarkRegistry.onWatermarkNotification(
                            (ServerUpdate$WatermarkNotification) update);
                    notifications.add(new WatermarkNotifier((ServerUpdate$WatermarkNotification) update));
                    notifications.add(new ConversationEventNotifier(account,
                            ((ServerUpdate$WatermarkNotification) update).conversationId));
                }
            }
            store.setTransactionSuccessful();
        } finally {
            store.endTransaction();
        }
        // The people whose names are not known yet are looked up; their messages notify then.
        batch.flush();
        // Conversation listeners are told once, after the commit and the flush.
        ContentHelper.notifyConversationsChanged(store);
    }

    private static void applyEvent(ConversationStore store, PushRequestBatch batch, ServerUpdate$Event event,
            List<Runnable> notifications) {
        if (event instanceof ServerUpdate$ChatMessage) {
            // The sender of a chat message is offered to the batch for a name lookup before the
            // message is stored; the message is persisted inside the caller's transaction.
            batch.trySend(store, event.conversationId, Collections.singletonList(event.senderId));
            new ChatMessageOperation((ServerUpdate$ChatMessage) event, true).persistInTransaction(store, batch);
        } else if (event instanceof ServerUpdate$ConversationRename) {
            ServerUpdate$ConversationRename rename = (ServerUpdate$ConversationRename) event;
            // A rename is saved as an event and also updates the conversation's stored name.
            new ConversationRenameUpdate(rename, false).saveWithoutTransaction(store, batch);
            store.updateConversationName(rename.conversationId, rename.newName);
        } else if (event instanceof ServerUpdate.OtrModification) {
            new OtrModificationOperation((ServerUpdate.OtrModification) event).applyLocally(store);
        } else if (event instanceof ServerUpdate.MembershipChange) {
            ServerUpdate.MembershipChange change = (ServerUpdate.MembershipChange) event;
            // Only membership changes of type 1 are notified; all others are ignored here.
            if (change.type == 1) {
                notifications.add(new ParticipantsNotifier(change.conversationId, change.participantIds));
            }
        }
    }

    /**
     * Stores the names and photos the server gave for people already stored.
     */
    private static void saveEntities(ConversationStore store, List<ParticipantEntity> entities) {
        for (ParticipantEntity entity : entities) {
            // Entities without a participant id cannot be matched to rows and are skipped.
            if (entity.participantId == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("full_name", entity.displayName);
            values.put("first_name", entity.firstName);
            values.put("profile_photo_url", entity.avatarUrl);
            values.put("batch_gebi_tag", "-1");
            // Rows match on either id, so a person stored under only one of the two ids is still
            // updated.
            store.getDatabase().update("participants", values, "gaia_id=? OR chat_id=?",
                    new String[] {String.valueOf(entity.participantId.gaiaId), String.valueOf(entity.participantId.chatId)});
            // The suggestions made from these people take their names too.
            ContentValues suggestion = new ContentValues();
            suggestion.put("name", entity.displayName);
            suggestion.put("first_name", entity.firstName);
            suggestion.put("profile_photo_url", entity.avatarUrl);
            // Suggestions match on the gaia id only.
            store.getDatabase().update("suggested_contacts", suggestion, "gaia_id=?",
                    new String[] {String.valueOf(entity.participantId.gaiaId)});
        }
    }

    /**
     * The server created the conversation that was pending here: its rows move to the server's id,
     * the messages written meanwhile are sent, and the listeners learn the new id.
     */
    private static void replacePendingConversation(ConversationStore store, String pendingId, String conversationId,
            List<Runnable> notifications, PushRequestBatch batch) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        String[] args = {pendingId};
        SqlDatabase database = store.getDatabase();
        // If the server id already has a conversation row here, the pending conversation's row and
        // participants are dropped in its favour; otherwise they are renamed to the server id.
        // Messages move in both cases.
        if (DatabaseUtils.queryNumEntries(database.getDatabase(), "conversations", "conversation_id=?",
                new String[] {conversationId}) > 0) {
            // The server gave back a conversation kept here already: the pending one joins it.
            database.delete("conversations", "conversation_id=?", args);
            database.delete("conversation_participants", "conversation_id=?", args);
        } else {
            database.update("conversations", values, "conversation_id=?", args);
            database.update("conversation_participants", values, "conversation_id=?", args);
        }
        database.update("messages", values, "conversation_id=?", args);
        // Listeners learn both the old and the new id, and nameCache records the pair, so later
        // sends and finishTask can translate the pending id.
        notifications.add(new ConversationNameNotifier(pendingId, conversationId));
        synchronized (nameCache) {
            nameCache.put(pendingId, conversationId);
        }
        synchronized (sUnsentMessages) {
            // Iterates a copy so that matching messages can be removed from the shared list. Each
            // is rebuilt for the server id with the same client id, segments, off-the-record flag
            // and attachments, and goes into the batch that applyResult submits.
            for (ServerRequest.SendChatMessageRequest unsent : new ArrayList<ServerRequest.SendChatMessageRequest>(sUnsentMessages)) {
                if (unsent.conversationId.equals(pendingId)) {
                    sUnsentMessages.remove(unsent);
                    ServerRequest.SendChatMessageRequest send = new ServerRequest.SendChatMessageRequest(conversationId,
                            unsent.clientGeneratedId, unsent.segments, unsent.offTheRecord);
                    send.attachments.addAll(unsent.attachments);
                    batch.addRequest(send);
                }
            }
        }
    }

    /**
     * The server took the message: the row gets the server's event id and time and turns sent.
     */
    private static void markMessageSent(ConversationStore store, String conversationId, String clientGeneratedId,
            String eventId, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("message_id", eventId);
        values.put("timestamp", timestamp);
        values.put("status", 4);
        // Matches on message_id holding the client id; after the update the row carries the
        // server's event id, so a second answer for the same send finds no row.
        store.getDatabase().update("messages", values, "conversation_id=? AND message_id=?",
                new String[] {conversationId, clientGeneratedId});
        ContentHelper.notifyConversationChanged(store, conversationId);
    }

    // ---- registration ----

    public static void registerCallback(RealtimeChatCallbacks callback) {
        // Duplicates are ignored, so a callback registered twice still hears each event once.
        if (!sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    public static void unregisterCallback(RealtimeChatCallbacks callback) {
        sCallbacks.remove(callback);
    }

    public static void registerListener(RealtimeChatCallbacks listener) {
        // This is the same list registerCallback uses, so both methods affect the same
        // registrations.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregisterListener(RealtimeChatCallbacks listener) {
        listeners.remove(listener);
    }

    public static void setListener(ChatAuthListener listener) {
        sAuthListener = listener;
    }

    public static String lookupConversationId(String conversationId) {
        // Gives the server id recorded for a pending id, or null when there is none, as for an id
        // that was never pending.
        synchronized (nameCache) {
            return nameCache.get(conversationId);
        }
    }

    // ---- accounts ----

    /**
     * Signs the account in with the chat server: its identity first; when it arrives the account
     * turns ready (102), registers this device and syncs.
     */
    static void setupAccount(BabelAccount account) {
        post(newIntent(OP_SETUP_ACCOUNT, account), null, null);
    }

    /**
     * Drops this device's registration for the account.
     */
    static void signOutAccount(BabelAccount account) {
        post(newIntent(OP_SIGN_OUT, account), null, null);
    }

    public static void signOut() {
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            AccountManager2.signOutAccount(AccountManager2.getAccountByName(name), false);
        }
    }

    /**
     * Signs the accounts out of the older Talk service. No Talk service runs beside this app, so
     * there is no session left to end: Talk is recorded as gone and the retries stop.
     */
    public static void signOutOfTalk() {
        EsApplication.getInstance2().setTalkStillAlive(false);
    }

    public static void refreshGservices() {
        PushRequestBatch.refreshGservices();
    }

    public static void onLocaleChanged() {
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            // A locale change makes every signed-in account fetch its identity and settings again.
            updateAccountFlags(AccountManager2.getAccountByName(name), 0);
        }
    }

    /**
     * The phone's state changed (a call began or ended): the notifications follow, and the chat
     * accounts show the others whether this phone is in a call (1, a phone call).
     */
    public static void onPhoneStateChanged() {
        // Only the off-hook state counts as being in a call; a ringing phone does not.
        boolean inCall = ((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE))
                .getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
        for (String name : AccountManager2.getSignedInAccountNames(true)) {
            BabelAccount account = AccountManager2.getAccountByName(name);
            // Every account refreshes all notification types (7) at once; SMS-only accounts send
            // no presence.
            start(account, 0L, 7, false);
            if (!account.isSmsOnly()) {
                submit(account, new InCallPresenceTask(account, inCall, 1));
            }
        }
    }

    /**
     * Updates the account's notifications of the given types after the delay.
     */
    public static void start(BabelAccount account, long delayMs, int notificationType, boolean isSms) {
        final Intent intent = newIntent(OP_UPDATE_NOTIFICATIONS, account);
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("is_sms", isSms);
        // Posted straight to the worker with the delay, bypassing post, so the service is not
        // started for it; a delay of 0 still queues the update behind earlier work.
        getWorker().postDelayed(new ServiceIntentRunnable(sInstance, intent, null, null), delayMs);
    }

    /**
     * Updates the notifications after the delay, through the alarm receiver.
     */
    public static void scheduleNotificationUpdate(BabelAccount account, long delayMillis, int notificationType, boolean isSms) {
        new ScheduleAlarmTask(account, notificationType, isSms, delayMillis).execute();
    }

    public static void handleAlarmIntent(Intent intent) {
        // The alarm's intent is processed as it arrives, and its own "op" extra picks the branch.
        post(intent, null, null);
    }

    public static void resetNotifications(BabelAccount account, String conversationIdSet, int notificationsUpdate) {
        Intent intent = newIntent(OP_RESET_NOTIFICATIONS, account);
        intent.putExtra("conversation_id_set", conversationIdSet);
        intent.putExtra("notifications_update", notificationsUpdate);
        post(intent, null, null);
    }

    public static void notifyConversationListVisible(BabelAccount account) {
        // Runs on the calling thread, not on the worker.
        MessageNotifState.cancelChatNotification(account);
    }

    /**
     * Runs on the main thread; see {@link GetProfileRunnable}.
     */
    static void onGetProfileResponse(BabelAccount account, GetProfileOperation$GetProfileResponse response) {
        for (RealtimeChatCallbacks callback : allCallbacks()) {
            callback.onProfileLoaded(account, response);
        }
    }

    /**
     * The server's configuration bits changed: every signed-in account fetches them again.
     */
    static void notifyConfigurationChanged() {
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            updateAccountFlags(AccountManager2.getAccountByName(name), 0);
        }
    }

    /**
     * Fetches the account's identity and settings from the server again.
     */
    public static void updateAccountFlags(BabelAccount account, int flags) {
        submit(account, new GetSelfInfoTask(account, false));
    }

    public static void updateAccountSetting(BabelAccount account, int bit) {
        submit(account, new SetConfigurationBitAction(account, bit, true));
    }

    // ---- sync ----

    /**
     * Asks the server for everything new since the last sync.
     */
    public static void pollNotifications(BabelAccount account) {
        // Posted with request id 0, which submit never hands out because its ids start at 1; the
        // end of the sync is announced through onSyncFinished from applyResult.
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null, new SyncTask(account));
    }

    /**
     * The task of one sync: asks for the events after the last sync time.
     */
    private static final class SyncTask extends BaseChatTask {
        SyncTask(BabelAccount account) {
            super(account);
        }

        @Override
        public void execute() {
            // onSyncStarted is posted before the request is queued, and progress starts at 0.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (RealtimeChatCallbacks listener : listeners) {
                        listener.onSyncStarted();
                    }
                }
            });
            ListenerRegistry.getInstance().notifyProgress(mAccount, 0);
            // Asks for events after the stored sync time (0 before the first sync), limited to the
            // configured event count.
            requestQueue.addRequest(new ServerRequest.SyncAllNewEventsRequest(
                    AccountMetadata2.forAccount(mAccount).getLong("last_sync_time", 0L), SyncSettings.syncEventCount));
        }
    }

    public static void requestSync(BabelAccount account, boolean force, boolean restart) {
        // Null and SMS-only accounts are skipped.
        if (account != null && !account.isSmsOnly()) {
            pollNotifications(account);
        }
    }

    public static void forceSync() {
        for (String name : AccountManager2.getSignedInAccountNames(false)) {
            requestSync(AccountManager2.getAccountByName(name), true, false);
        }
    }

    /**
     * The most recent conversations when forced or never synced; otherwise what is new since the
     * last sync.
     */
    public static void fetchConversations(BabelAccount account, boolean force) {
        // A stored sync time of 0 means the account has never synced, so it gets the list of
        // recent conversations instead of new events.
        if (force || AccountMetadata2.forAccount(account).getLong("last_sync_time", 0L) == 0L) {
            syncRecentConversations(account, 0L);
        } else {
            pollNotifications(account);
        }
    }

    /**
     * Refreshes the conversation list: the most recent conversations with their latest events.
     */
    public static void syncConversations(BabelAccount account, int filter) {
        syncRecentConversations(account, 0L);
    }

    /**
     * The list shows conversations down to the given sort time: the page before it is fetched.
     */
    public static void reportMinSortTimestamp(BabelAccount account, long minSortTimestamp) {
        syncRecentConversations(account, minSortTimestamp);
    }

    private static void syncRecentConversations(BabelAccount account, long endTimestamp) {
        // Both event limits use the configured sync count; SMS-only accounts ask for nothing.
        if (!account.isSmsOnly()) {
            submitRequests(account, new ServerRequest.SyncRecentConversationsRequest(endTimestamp,
                    SyncSettings.syncEventCount, SyncSettings.syncEventCount));
        }
    }

    public static int syncConversation(BabelAccount account, String conversationId) {
        return submit(account, new ConversationTask(account, conversationId, SyncSettings.syncEventCount));
    }

    /**
     * Asks for the events older than the oldest stored one of the conversation.
     */
    public static int requestMoreEvents(final BabelAccount account, final String conversationId) {
        return submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                // MIN over no rows gives a single row holding null, which getLong reads as 0, so
                // the request then asks from time 0.
                Cursor cursor = store.getDatabase().query("messages", new String[] {"MIN(timestamp)"},
                        "conversation_id=?", new String[] {conversationId}, null);
                try {
                    long oldest = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                    // Only tracked conversations are fetched from the server; for any other id the
                    // task queues nothing.
                    if (ConversationStore.isTrackedConversation(conversationId)) {
                        requestQueue.addRequest(new ServerRequest.GetConversationRequest(conversationId, oldest,
                                SyncSettings.syncEventCount));
                    }
                } finally {
                    cursor.close();
                }
            }
        });
    }


    /**
     * Fetches the presence of everyone in the account's conversations.
     */
    public static void fetchPresence(final BabelAccount account) {
        submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                List<ParticipantId> participants = new ArrayList<ParticipantId>();
                // Every stored participant with a chat id goes into a single presence request;
                // with none, nothing is sent.
                Cursor cursor = store.getDatabase().query("participants", new String[] {"gaia_id", "chat_id"},
                        "chat_id IS NOT NULL", null, null);
                try {
                    while (cursor.moveToNext()) {
                        participants.add(new ParticipantId(cursor.getString(0), cursor.getString(1)));
                    }
                } finally {
                    cursor.close();
                }
                if (!participants.isEmpty()) {
                    requestQueue.addRequest(new ServerRequest$QueryPresenceRequest(participants, false));
                }
            }
        });
    }

    public static void fetchProfiles(BabelAccount account) {
        submit(account, new FixupParticipantsOperation(account));
    }


    /**
     * Rebuilds the suggested contacts from the conversations: the people not blocked or dismissed,
     * most recent conversation first.
     */
    public static void fetchSuggestions(final BabelAccount account, boolean force, boolean includeCircles) {
        submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                String self = account.getParticipantId() == null ? "" : account.getParticipantId().chatId;
                // The join yields one row per participant per conversation, newest conversation
                // first, and leaves out blocked people, the account itself and gaia ids stored as
                // dismissed suggestions.
                Cursor cursor = store.getDatabase().query("participants p"
                        + " JOIN conversation_participants cp ON cp.participant_row_id = p._id"
                        + " JOIN conversations c ON c.conversation_id = cp.conversation_id",
                        new String[] {"p._id", "p.gaia_id", "p.chat_id", "p.full_name", "p.profile_photo_url", "p.first_name"},
                        "p.blocked = 0 AND p.chat_id != ? AND IFNULL(p.gaia_id, '') NOT IN"
                        + " (SELECT value FROM realtimechat_metadata WHERE key = ?)",
                        new String[] {self, "dismissed_suggestion"}, "c.sort_timestamp DESC");
                store.beginTransaction();
                try {
                    // The table is rebuilt from scratch inside one transaction, so a failure
                    // leaves the old suggestions in place.
                    store.getDatabase().delete("suggested_contacts", null, null);
                    List<Long> added = new ArrayList<Long>();
                    while (cursor.moveToNext()) {
                        // A person seen again in an older conversation is skipped, so each person
                        // keeps the position of their most recent conversation, with sequence
                        // counting up from 0. For example, rows for participants 5, 9, 5 give 5 at
                        // 0 and 9 at 1.
                        if (!added.contains(cursor.getLong(0))) {
                            ContentValues values = new ContentValues();
                            values.put("gaia_id", cursor.getString(1));
                            values.put("chat_id", cursor.getString(2));
                            values.put("name", cursor.getString(3));
                            values.put("profile_photo_url", cursor.getString(4));
                            values.put("first_name", cursor.getString(5));
                            values.put("sequence", added.size());
                            store.getDatabase().insert("suggested_contacts", values);
                            added.add(cursor.getLong(0));
                        }
                    }
                    store.setTransactionSuccessful();
                } finally {
                    store.endTransaction();
                    // The cursor is closed together with the transaction, whether or not the
                    // rebuild succeeded.
                    cursor.close();
                }
                ContentHelper.notifyConversationsChanged(store);
            }
        });
    }

    // ---- messages ----

    public static void sendMessage(BabelAccount account, String conversationId, String text) {
        sendMessage(account, conversationId, text, null, 0, null, 0, 0, null, null, false, null, null);
    }

    /**
     * Stores the message as sending and sends it. A location (markerOptions) or a picture
     * (attachmentUri) goes along as the message's attachment.
     */
    public static void sendMessage(BabelAccount account, String conversationId, String text, String attachmentUri,
            int width, String attachmentId, int height, int rotation, String contentType, String subject,
            boolean isMms, MarkerOptions markerOptions, CameraPosition cameraPosition) {
        List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
        // A location takes precedence over a picture: when both are given, only the location is
        // attached. The map URL is built from the coordinates at zoom 16 with a square size taken
        // from the share screen.
        if (markerOptions != null) {
            ServerUpdate$ChatMessage$ChatMessageLocation location = new ServerUpdate$ChatMessage$ChatMessageLocation();
            location.name = markerOptions.getTitle();
            location.latitude = markerOptions.getPosition().latitude;
            location.longitude = markerOptions.getPosition().longitude;
            int mapSize = com.google.android.apps.babel.phone.ShareLocationActivity.getStaticMapSize();
            location.staticMapUrl = ServerRequest.rebaseUrl("http://203.0.113.17/maps/staticmap?center="
                    + location.latitude + "," + location.longitude + "&zoom=16&size=" + mapSize + "x" + mapSize);
            attachments.add(location);
        } else if (attachmentUri != null || attachmentId != null) {
            ServerUpdate$ChatMessage$ChatMessageMedia media = new ServerUpdate$ChatMessage$ChatMessageMedia();
            media.photoId = attachmentId;
            media.mediaUrl = attachmentUri;
            media.widthPixels = width;
            media.heightPixels = height;
            media.contentType = contentType;
            attachments.add(media);
        }
        // Posted with request id 0; the message's progress shows in its row rather than in an
        // operation result.
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null,
                new SendMessageTask(account, conversationId, text, attachments));
    }

    public static void sendPreparedMessage(BabelAccount account, String conversationId, String content, String subject,
            int contentType) {
        sendMessage(account, conversationId, content);
    }

    /**
     * Writes the message row as sending (status 1) under a client id, and queues its send.
     */
    private static final class SendMessageTask extends BaseChatTask {
        private final String mConversationId;
        private final String mText;
        private final List<ServerUpdate$ChatMessage$ChatMessageAttachment> mAttachments;

        SendMessageTask(BabelAccount account, String conversationId, String text,
                List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachments) {
            super(account);
            mConversationId = conversationId;
            mText = text;
            mAttachments = attachments;
        }

        @Override
        public void execute() {
            // A send aimed at a pending id that has since been replaced goes to the server's id
            // instead.
            String created = lookupConversationId(mConversationId);
            String conversationId = created != null ? created : mConversationId;
            String clientGeneratedId = ConversationStore.getClientGeneratedId();
            List<ServerUpdate$ChatMessage$ChatMessageSegment> segments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
            // Empty text gives no segment, so a message with only an attachment has none.
            if (!TextUtils.isEmpty(mText)) {
                segments.add(new ServerUpdate$ChatMessage$ChatMessageSegment(0, mText, 0, null, null, null, null, null));
            }
            ConversationStore store = new ConversationStore(mAccount);
            store.prepare();
            // The time is in microseconds (milliseconds times 1000), and the row is persisted
            // before anything is sent, so it appears at once.
            ChatMessageOperation message = new ChatMessageOperation(conversationId, mAccount.getParticipantId(),
                    System.currentTimeMillis() * 1000L, clientGeneratedId, segments, mAttachments, false, 1, 2, null, 0L,
                    0, 0L, null, 6);
            message.persist(store, requestQueue);
            ContentValues values = new ContentValues();
            // For SMS and client-only conversations, empty text cannot go out by SMS, so the row
            // is marked failed and nothing else happens.
            if (ConversationStore.isSmsOrClientOnly(conversationId)) {
                // An SMS conversation: the text goes out through the platform and is kept as sent.
                if (TextUtils.isEmpty(mText)) {
                    ContentHelper.markMessageFailed(store, conversationId, clientGeneratedId);
                    return;
                }
                SmsManager manager = SmsManager.getDefault();
                List<String> keptIds = new ArrayList<String>();
                // A group's copies lie in each number's own thread, which is not the group's.
                ConversationStore threadStore = store.getConversationType(conversationId) == 2 ? null : store;
                for (ParticipantEntity participant : store.getParticipants(conversationId)) {
                    // Each participant with a phone number other than the account's own gets a
                    // separate SMS; the kept copy's date is the message time converted back to
                    // milliseconds.
                    if (!TextUtils.isEmpty(participant.participantId.phoneId)
                            && !participant.participantId.smartEquals(mAccount.getParticipantId())) {
                        manager.sendTextMessage(participant.participantId.phoneId, null, mText, null, null);
                        keptIds.add(keepInSmsStore(threadStore, conversationId, Telephony.Sms.Sent.CONTENT_URI,
                                participant.participantId.phoneId, mText, message.timestamp / 1000L));
                    }
                }
                // One kept SMS for each recipient: the row names them all.
                values.put("external_ids", PipeDelimiter.join(keptIds.toArray(new String[keptIds.size()])));
                // Transport 4 and status 4 mark the row as an SMS that has already been sent;
                // status 4 is also what markMessageSent writes for chat messages.
                values.put("transport_type", 4);
                values.put("status", 4);
            }
            // A picture from this device is shown from where it lies here.
            for (ServerUpdate$ChatMessage$ChatMessageAttachment attachment : mAttachments) {
                // Any media URL that is not http or https, such as a content URI, is recorded as
                // the local copy.
                if (attachment instanceof ServerUpdate$ChatMessage$ChatMessageMedia
                        && !URLUtil.isNetworkUrl(((ServerUpdate$ChatMessage$ChatMessageMedia) attachment).mediaUrl)) {
                    values.put("local_url", ((ServerUpdate$ChatMessage$ChatMessageMedia) attachment).mediaUrl);
                }
            }
            // It goes up to the server first: the message carries the uploaded copy, with its size.
            for (ServerUpdate$ChatMessage$ChatMessageAttachment attachment : mAttachments) {
                String url = attachment instanceof ServerUpdate$ChatMessage$ChatMessageMedia
                        ? ((ServerUpdate$ChatMessage$ChatMessageMedia) attachment).mediaUrl : null;
                // Only non-SMS messages upload, and only media whose URL is a content or file URL;
                // for SMS, transport_type is already set, so nothing uploads. The upload updates
                // the media object, and its new URL, photo id, type and size are written to the
                // row.
                if (!values.containsKey("transport_type") && (URLUtil.isContentUrl(url) || URLUtil.isFileUrl(url))) {
                    ServerUpdate$ChatMessage$ChatMessageMedia media = (ServerUpdate$ChatMessage$ChatMessageMedia) attachment;
                    try {
                        Uploader.upload(mAccount.getName(), media);
                    } catch (java.io.IOException | Uploader.UploadException e) {
                        BabelLog.warn("Babel", "upload failed: " + e);
                        // On an upload failure the values collected so far, such as local_url, are
                        // still saved, so the row keeps its local picture; the message is then
                        // marked failed and no request goes out.
                        store.getDatabase().update("messages", values, "_id=?", new String[] {String.valueOf(message.getRowId())});
                        ContentHelper.markMessageFailed(store, conversationId, clientGeneratedId);
                        return;
                    }
                    values.put("remote_url", media.mediaUrl);
                    values.put("stream_id", media.photoId);
                    values.put("attachment_content_type", media.contentType);
                    values.put("width_pixels", media.widthPixels);
                    values.put("height_pixels", media.heightPixels);
                }
            }
            // A single update carries everything collected; with nothing collected, the row stays
            // as persist wrote it.
            if (values.size() > 0) {
                store.getDatabase().update("messages", values, "_id=?", new String[] {String.valueOf(message.getRowId())});
            }
            ServerRequest.SendChatMessageRequest send = new ServerRequest.SendChatMessageRequest(conversationId,
                    clientGeneratedId, segments, false);
            send.attachments.addAll(mAttachments);
            // Tracked conversations send now; a pending conversation keeps the request until
            // replacePendingConversation sends it under the server's id. Any other id sends
            // nothing.
            if (ConversationStore.isTrackedConversation(conversationId)) {
                requestQueue.addRequest(send);
            } else if (ConversationStore.isPendingConversationId(conversationId)) {
                synchronized (sUnsentMessages) {
                    sUnsentMessages.add(send);
                }
            }
        }
    }

    /**
     * Sends again the messages of the given rows; their text is read back from the rows.
     */
    public static void resendMessages(final BabelAccount account, final Long[] messageRowIds, final String conversationId) {
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                // Each row is read, deleted and sent again as a new message with a new client id,
                // its stored HTML reduced to plain text; the resend is a separate task queued
                // behind this one. Rows that no longer exist are skipped.
                for (Long rowId : messageRowIds) {
                    Cursor cursor = store.getDatabase().query("messages", new String[] {"text"}, "_id=?",
                            new String[] {String.valueOf(rowId)}, null);
                    try {
                        if (cursor.moveToFirst()) {
                            store.getDatabase().delete("messages", "_id=?", new String[] {String.valueOf(rowId)});
                            sendMessage(account, conversationId, Html.fromHtml(cursor.getString(0)).toString());
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        });
    }

    /**
     * Removes the message rows from this device.
     */
    public static void deleteMessages(final BabelAccount account, final Long[] messageRowIds, final String conversationId) {
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                for (Long rowId : messageRowIds) {
                    // The conversation id in the filter means that a row id from another
                    // conversation deletes nothing.
                    store.getDatabase().delete("messages", "_id=? AND conversation_id=?",
                            new String[] {String.valueOf(rowId), conversationId});
                }
                ContentHelper.notifyConversationChanged(store, conversationId);
            }
        });
    }

    public static void setTypingStatus(BabelAccount account, String conversationId, int status) {
        submitRequests(account, new ServerRequest.SetTypingRequest(conversationId, status));
    }

    // ---- conversations ----

    public static int createConversation(BabelAccount account, Audience audience, boolean isHangout, boolean notify) {
        return submit(account, new CreateConversationOperation(account, audience, notify, isHangout));
    }

    public static void inviteParticipants(BabelAccount account, String conversationId, Audience audience) {
        submit(account, new InviteToConversation(account, conversationId, audience));
    }

    /**
     * Opens (creating it if needed) the one-to-one conversation with the participant.
     */
    public static void addParticipant(final BabelAccount account, final ParticipantEntity participant) {
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                // Looks up the one-to-one conversation with the participant, with true allowing it
                // to be created; listeners are told only when a conversation was found.
                ConversationRef ref = store.getConversation(participant.participantId, true);
                if (ref != null) {
                    sMainHandler.post(new ConversationEventNotifier(account, ref.conversationId));
                }
            }
        });
    }

    /**
     * Leaves the conversation on the server and drops it here once the server agreed.
     */
    public static void leaveConversation(final BabelAccount account, final String conversationId) {
        submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                // Local conversations are only dropped here; any other also queues a remove
                // request, which is sent after this task's local delete. The delete covers every
                // event (upper bound Long.MAX_VALUE) and runs in its own transaction.
                if (!ConversationStore.isLocalConversation(conversationId)) {
                    requestQueue.addRequest(new ServerRequest.RemoveUserRequest(conversationId));
                }
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                store.beginTransaction();
                try {
                    new DeleteConversationOp(conversationId, Long.MAX_VALUE).deleteFromDatabase(store);
                    store.setTransactionSuccessful();
                } finally {
                    store.endTransaction();
                }
            }
        });
    }

    public static void replyToInvite(BabelAccount account, String conversationId, boolean accept) {
        submit(account, new ReplyToInviteOperation(account, conversationId, accept));
    }

    public static void deleteConversation(BabelAccount account, String conversationId, long timestamp) {
        // The id is drawn first so the task holds it before it is queued; using the same counter
        // as submit keeps ids unique.
        int requestId = sNextRequestId.getAndIncrement();
        DeleteConversationTask task = new DeleteConversationTask(account, conversationId, timestamp);
        task.setRequestId(requestId);
        submit(account, task, requestId);
    }

    public static void archiveConversation(BabelAccount account, String conversationId, long timestamp, boolean archive) {
        archiveConversations(account, new String[] {conversationId}, new long[] {timestamp}, archive);
    }

    public static void archiveConversations(BabelAccount account, String[] conversationIds, long[] timestamps, boolean archive) {
        List<ArchiveTarget> targets = new ArrayList<ArchiveTarget>();
        // Ids and timestamps are paired by index, so the timestamps array must be at least as long
        // as the ids array.
        for (int i = 0; i < conversationIds.length; i++) {
            targets.add(new ArchiveTarget(conversationIds[i], timestamps[i]));
        }
        submit(account, new ArchiveConversationsOperation(account, targets, archive));
    }

    /**
     * Renames the conversation here at once and on the server.
     */
    public static void renameConversation(final BabelAccount account, final String conversationId, final String name) {
        submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                String clientGeneratedId = ConversationStore.getClientGeneratedId();
                // The rename is saved locally as an event with a fresh client id, and the server
                // request repeats that id, so the two can be matched.
                new ConversationRenameUpdate(conversationId, account.getParticipantId(),
                        System.currentTimeMillis() * 1000L, -1L, clientGeneratedId, name)
                        .saveToDatabase(store, requestQueue);
                requestQueue.addRequest(new ServerRequest.RenameConversationRequest(conversationId, clientGeneratedId, name));
                sMainHandler.post(new ConversationNameNotifier(conversationId, name));
            }
        });
    }

    /**
     * Mutes (10) or rings (30) the conversation here at once and on the server.
     */
    public static void setNotificationLevel(final BabelAccount account, final String conversationId, final int level) {
        submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                ContentValues values = new ContentValues();
                values.put("notification_level", level);
                // The local level changes before the request is queued, so the conversation shows
                // the new level straight away.
                store.getDatabase().update("conversations", values, "conversation_id=?", new String[] {conversationId});
                ContentHelper.notifyConversationChanged(store, conversationId);
                requestQueue.addRequest(new ServerRequest.SetConversationNotificationLevelRequest(conversationId, level));
            }
        });
    }

    /** Turns the conversation's history off (1) or on (2). */
    public static void modifyOtrStatus(BabelAccount account, String conversationId, int otrStatus) {
        submit(account, new ModifyOtrStatusOperation(account, conversationId, otrStatus));
    }

    public static void updateConversationWatermark(BabelAccount account, String conversationId) {
        submit(account, new SetConversationReadAction(account, conversationId));
    }

    public static void updateInviteSeenTimestamp(BabelAccount account, long timestamp) {
        // The store is created on the calling thread, before the task is queued.
        submit(account, new UpdateLatestReadInviteTimestampOperation(new ConversationStore(account), timestamp));
    }

    public static void syncDeletedSmsMessages(BabelAccount account, String conversationId) {
        submit(account, SmsDeletedMessageSyncTask.getInstance(account));
    }

    /**
     * Frees storage: the SMS and MMS (for action 0, pictures and videos, the MMS only) older than the
     * given time span (milliseconds) are deleted from the device's SMS store, as the default SMS app
     * does; the importer then drops the SMS account's messages that the store no longer holds, and
     * its next import the conversations whose thread went.
     */
    public static void handleSmsStorageAction(final int action, final long retainMillis) {
        final BabelAccount account = AccountManager2.getSmsAccount();
        if (account == null) {
            return;
        }
        post(newIntent(OP_TASK, account).putExtra("request_id", 0), null, new BaseChatTask(account) {
            @Override
            public void execute() {
                // Both stores use the same cutoff, in milliseconds for SMS and in seconds for MMS,
                // whose date column holds seconds. For example, keeping one day from time T
                // deletes SMS with date below T minus 86400000 and MMS with date below that value
                // divided by 1000; action 0 deletes no SMS.
                long cutoffMillis = System.currentTimeMillis() - retainMillis;
                int deleted = (action == 0 ? 0 : getContext().getContentResolver().delete(Telephony.Sms.CONTENT_URI,
                        "date<?", new String[] {String.valueOf(cutoffMillis)}))
                        + getContext().getContentResolver().delete(Telephony.Mms.CONTENT_URI, "date<?",
                        new String[] {String.valueOf(cutoffMillis / 1000)});
                BabelLog.info("Babel", "SMS storage action " + action + " deleted " + deleted + " messages");
                // The SMS account's messages are then reconciled with the device store, and a sync
                // of the account is queued.
                new com.google.android.apps.babel.sms.SmsMmsImporter(getContext(), account).syncDeletedMessages(null);
                com.google.android.apps.babel.fragments.AsyncTaskQueue.enqueueAccountSync(account);
            }
        });
    }

    /**
     * Keeps an SMS in the given box of the device's SMS store, as the default SMS app does, and gives
     * the conversation (with a conversation store given) the store's thread of it, as SmsMmsImporter would; returns its address there,
     * which SmsMmsImporter keeps as an imported message's external id.
     */
    public static String keepInSmsStore(ConversationStore store, String conversationId, Uri box, String address,
            String body, long dateMillis) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", dateMillis);
        // insert returns the new row's URI; parseId takes its row id, and the kept URI is rebuilt
        // under the SMS content URI, whichever box was used.
        long rowId = ContentUris.parseId(getContext().getContentResolver().insert(box, values));
        Uri kept = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, rowId);
        Cursor cursor = getContext().getContentResolver().query(kept, new String[] {"thread_id"}, null, null, null);
        if (cursor != null) {
            try {
                // The thread id is stored only when a conversation store is given and the row is
                // found; the SMS-off path and group sends pass null.
                if (store != null && cursor.moveToFirst()) {
                    store.setSmsThreadId(conversationId, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        // The returned external id is the kept row's URI in pipe-delimited form.
        return PipeDelimiter.join(kept.toString());
    }

    /**
     * Stores the received SMS messages in the SMS account, one conversation per sender, and in the
     * device's SMS store.
     */
    public static void processSmsIntent(Intent intent) {
        Intent op = newIntent(OP_SMS_RECEIVED, null);
        // The received intent's extras, including the PDUs and their format, are copied onto an
        // OP_SMS_RECEIVED intent, which names no account.
        op.putExtras(intent);
        post(op, null, null);
    }

    private static void storeSms(Intent intent) {
        BabelAccount account = AccountManager2.getSmsAccount();
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        // An intent without PDUs does nothing.
        if (pdus == null) {
            return;
        }
        if (account == null) {
            // SMS off, the app still is the default SMS app, which alone gets the SMS: it waits in the
            // device's SMS store for the import that turning SMS on starts. A flash SMS is kept only
            // when saved from its screen, which needs SMS on.
            for (Object pdu : pdus) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu, intent.getStringExtra("format"));
                if (sms.getMessageClass() != SmsMessage.MessageClass.CLASS_0) {
                    keepInSmsStore(null, null, Telephony.Sms.Inbox.CONTENT_URI, sms.getOriginatingAddress(),
                            sms.getMessageBody(), sms.getTimestampMillis());
                }
            }
            return;
        }
        ConversationStore store = new ConversationStore(account);
        store.prepare();
        PushRequestBatch batch = new PushRequestBatch(null);
        for (Object pdu : pdus) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu, intent.getStringExtra("format"));
            // A class 0 (flash) SMS opens its own screen with the raw PDU and is not stored here.
            if (sms.getMessageClass() == SmsMessage.MessageClass.CLASS_0) {
                getContext().startActivity(new Intent(getContext(), ClassZeroActivity.class)
                        .putExtra("pdu", (byte[]) pdu).putExtra("format", intent.getStringExtra("format"))
                        .putExtra("account_name", account.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                continue;
            }
            ParticipantId sender = ParticipantId.fromPhoneNumber(sms.getOriginatingAddress());
            // Each sender's number maps to a one-to-one conversation, which is created for the
            // first SMS from that number.
            ConversationRef ref = store.getConversation(sender, true);
            List<ServerUpdate$ChatMessage$ChatMessageSegment> segments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
            segments.add(new ServerUpdate$ChatMessage$ChatMessageSegment(0, sms.getMessageBody(), 0, null, null, null, null, null));
            // Stored with the SMS's own time scaled to microseconds, as chat messages are, and a
            // fresh client id.
            ChatMessageOperation message = new ChatMessageOperation(ref.conversationId, sender,
                    sms.getTimestampMillis() * 1000L, ConversationStore.getClientGeneratedId(), segments, null, false, 4,
                    2, null, 0L, 0, 0L, null, 6);
            message.persist(store, batch);
            ContentValues values = new ContentValues();
            values.put("transport_type", 4);
            // The message is also kept in the device inbox, and the kept row's id becomes the
            // message row's external id.
            values.put("external_ids", keepInSmsStore(store, ref.conversationId, Telephony.Sms.Inbox.CONTENT_URI,
                    sms.getOriginatingAddress(), sms.getMessageBody(), sms.getTimestampMillis()));
            store.getDatabase().update("messages", values, "_id=?", new String[] {String.valueOf(message.getRowId())});
        }
        // Notifications are refreshed once for all the PDUs, after the loop.
        MessageNotifState.notifyStateChange(account, 4, true);
    }

    // ---- people ----

    public static int searchEntities(BabelAccount account, String query) {
        // Search results are capped at 20.
        return submitRequests(account, new ServerRequest.SearchEntitiesRequest(query, 20));
    }

    public static int getEntitiesById(BabelAccount account, List<EntityLookupSpec> specs, String tag, boolean includeProfile) {
        return submitRequests(account, new ServerRequest.GetEntityByIdRequest(specs, tag, includeProfile, false));
    }

    public static void dismissSuggestion(BabelAccount account, String gaiaId) {
        submit(account, new DismissSuggestedContactsOperation(account, gaiaId));
    }

    /**
     * Blocks or unblocks the user on the server and marks the participants here.
     */
    public static int blockUser(final BabelAccount account, final String gaiaId, final String name, final boolean block,
            boolean notify) {
        return submit(account, new BaseChatTask(account) {
            @Override
            public void execute() {
                ConversationStore store = new ConversationStore(account);
                store.prepare();
                // The block flag is set locally before the server request is queued, so the change
                // shows at once.
                store.setBlocked(gaiaId, block);
                // Each open conversation with this person shows or hides its blocked bar.
                Cursor cursor = store.getDatabase().query("conversation_participants_view", new String[] {"conversation_id"},
                        "gaia_id=?", new String[] {gaiaId}, null);
                try {
                    while (cursor.moveToNext()) {
                        getContext().getContentResolver().notifyChange(
                                EsProvider.buildParticipantsUri(account, cursor.getString(0)), null);
                    }
                } finally {
                    cursor.close();
                }
                requestQueue.addRequest(new OzServerRequest.BlockUserRequest(gaiaId, name, block));
            }
        });
    }

    public static int requestBlockedPeople(BabelAccount account) {
        return submit(account, new LoadBlockedPeopleAction(account));
    }

    public static int sendOffnetworkInvitation(BabelAccount account, String inviteeId, String phoneNumber) {
        return submitRequests(account, new ServerRequest.SendOffnetworkInvitationRequest(inviteeId, phoneNumber));
    }

    public static void sendCallLog(BabelAccount account, String sessionId, HangoutRequest3 logData) {
        submitRequests(account, new RoomServerRequest$ReportCallPerfStatsRequest(sessionId, logData));
    }

    // ---- presence and settings ----

    public static int queryPresence(BabelAccount account, List<ParticipantId> participantIds, boolean includeOffline) {
        return submit(account, new QueryPresenceAction(account, participantIds, includeOffline));
    }

    /**
     * Fetches the account's own presence again.
     */
    public static void refreshPresence(BabelAccount account, boolean includeOffline) {
        List<ParticipantId> self = new ArrayList<ParticipantId>();
        self.add(account.getParticipantId());
        queryPresence(account, self, includeOffline);
    }

    public static void refreshRichStatus(BabelAccount account) {
        refreshPresence(account, true);
    }

    public static void setMood(BabelAccount account, String mood) {
        submitRequests(account, new ServerRequest.SetMoodRequest(mood));
    }

    public static void setDndExpiration(BabelAccount account, long expiration) {
        submit(account, new SetDndPresenceRequest(account, expiration));
    }

    public static int setRichPresenceEnabledState(BabelAccount account, int stateType, boolean enabled) {
        // A single state and value pair, wrapped in a serializable list for the operation.
        List<SerializablePair<Integer, Boolean>> states = new ArrayList<SerializablePair<Integer, Boolean>>();
        states.add(new SerializablePair<Integer, Boolean>(Integer.valueOf(stateType), Boolean.valueOf(enabled)));
        return submit(account, new SetRichPresenceEnabledStateOperation(account, states));
    }
}
