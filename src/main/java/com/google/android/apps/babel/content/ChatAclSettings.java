package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.realtimechat.BaseChatTask;
import com.google.android.apps.babel.realtimechat.GetChatAclSettingsTask;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.realtimechat.RequestResult;
import com.google.android.apps.babel.realtimechat.SetChatAclRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Who may start chats with each account, as the server last told: a level for everyone and one
 * per circle (a CircleInfo keyed by its circle id, whose label is the level). Observers hear the
 * account name when its settings came in.
 */
public final class ChatAclSettings {
    private static final Map<String, String> sGlobalSettings = new HashMap<String, String>();
    private static final Map<String, List<CircleInfo>> sCircles = new HashMap<String, List<CircleInfo>>();
    /** The account and, for a change, the circle of each request waiting for its answer. */
    private static final Map<Integer, Object[]> sPending = new HashMap<Integer, Object[]>();
    private static final CopyOnWriteArrayList<StringCallback> sObservers = new CopyOnWriteArrayList<StringCallback>();
    private static final RealtimeChatCallbacks sCallbacks = new RealtimeChatCallbacks() {
        @Override
        public void onOperationResult(int requestId, RequestResult result) {
            onResult(requestId, result);
        }
    };

    private ChatAclSettings() {
    }

    public static void registerObserver(StringCallback observer) {
        sObservers.addIfAbsent(observer);
    }

    public static void unregisterObserver(StringCallback observer) {
        sObservers.remove(observer);
    }

    /** Asks the server for the account's settings. */
    public static void refresh(BabelAccount account) {
        send(account, new GetChatAclSettingsTask(account), null);
    }

    /** The level for everyone; null until the server told it. */
    public static synchronized String getAclSetting(BabelAccount account) {
        return sGlobalSettings.get(account.getName());
    }

    public static synchronized List<CircleInfo> getCircles(BabelAccount account) {
        List<CircleInfo> circles = sCircles.get(account.getName());
        return circles == null ? new ArrayList<CircleInfo>() : new ArrayList<CircleInfo>(circles);
    }

    /** The circle whose preference key (its circle id) this is, in any account. */
    public static synchronized CircleInfo findCircle(String key) {
        for (List<CircleInfo> circles : sCircles.values()) {
            for (CircleInfo circle : circles) {
                if (circle.ownerId.equals(key)) {
                    return circle;
                }
            }
        }
        return null;
    }

    /**
     * Sets the level (the circle's label) of the circle, or of everyone when it has no circle id;
     * returns the request's id.
     */
    public static int sendSetAclRequest(BabelAccount account, CircleInfo circle) {
        return send(account, new SetChatAclRequest(account, circle.ownerId, circle.circleId, circle.circleName,
                circle.label), circle);
    }

    private static synchronized int send(BabelAccount account, BaseChatTask task, CircleInfo circle) {
        RealTimeChatService.registerCallback(sCallbacks);
        int requestId = RealTimeChatService.submit(account, task);
        sPending.put(requestId, new Object[] {account.getName(), circle});
        return requestId;
    }

    private static void onResult(int requestId, RequestResult result) {
        String accountName;
        synchronized (ChatAclSettings.class) {
            Object[] pending = sPending.remove(requestId);
            if (pending == null) {
                return;
            }
            accountName = (String) pending[0];
            CircleInfo circle = (CircleInfo) pending[1];
            ServerResponse response = result.getResponse();
            if (response == null || response.responseHeader.responseStatus != 1) {
                return;
            }
            if (response instanceof ServerResponse.GetChatAclSettingsResponse) {
                ServerResponse.GetChatAclSettingsResponse settings = (ServerResponse.GetChatAclSettingsResponse) response;
                List<CircleInfo> circles = new ArrayList<CircleInfo>();
                for (int i = 0; i < settings.circleIds.size(); i++) {
                    String circleId = settings.circleIds.get(i);
                    String level = String.valueOf(settings.levels.get(i));
                    if (circleId.length() == 0) {
                        sGlobalSettings.put(accountName, level);
                    } else {
                        CircleInfo info = new CircleInfo(circleId, circleId, settings.circleNames.get(i));
                        info.label = level;
                        circles.add(info);
                    }
                }
                sCircles.put(accountName, circles);
            } else if (circle != null && circle.circleId == null) {
                sGlobalSettings.put(accountName, circle.label);
            }
        }
        for (StringCallback observer : sObservers) {
            observer.onResult(accountName);
        }
    }
}
