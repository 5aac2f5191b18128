/*
 * Process-wide registry that holds one WatermarkHandler per conversation id and creates each
 * handler on its first lookup. Lookups and incoming watermark notifications both go through
 * getOrCreateConversation, so a notification for an unseen conversation creates its handler before
 * the watermark is applied. dumpState walks every handler to build a text description.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ServerUpdate$WatermarkNotification;

import java.util.Map;

public final class WatermarkRegistry
{
    /**
     * Created in the static initializer; every public static method delegates to this single
     * instance.
     */
    private static final WatermarkRegistry INSTANCE;
    private final Map<String, WatermarkHandler> watermarksByConversation;
    
    private WatermarkRegistry() {
        this.watermarksByConversation = new com.google.api.client.util.m<String, WatermarkHandler>();
    }
    
    public static WatermarkHandler forConversation(final String conversationId) {
        return WatermarkRegistry.INSTANCE.getOrCreateConversation(conversationId);
    }
    
    public static void onWatermarkNotification(final ServerUpdate$WatermarkNotification watermarkNotification) {
        WatermarkRegistry.INSTANCE.getOrCreateConversation(watermarkNotification.conversationId).applyWatermark(watermarkNotification);
    }
    
    public static String dumpState() {
        return WatermarkRegistry.INSTANCE.dumpStateInternal();
    }
    
    private String dumpStateInternal() {
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, WatermarkHandler> entry : this.watermarksByConversation.entrySet()) {
            final String conversationId = entry.getKey();
            final WatermarkHandler watermarkHandler = entry.getValue();
            // Each conversation id line is followed by whatever the handler appends to the same
            // builder.
            sb.append("ConversationId " + conversationId);
            sb.append("\n");
            watermarkHandler.appendDescription(sb);
        }
        return sb.toString();
    }
    
    /**
     * Returns the existing handler or stores a new HangoutFragmentHolder under the id. Entries are
     * never removed in this class, so the map keeps every conversation id it has seen.
     */
    private WatermarkHandler getOrCreateConversation(final String conversationId) {
        WatermarkHandler watermarkHandler = this.watermarksByConversation.get(conversationId);
        if (watermarkHandler == null) {
            watermarkHandler = new HangoutFragmentHolder();
            this.watermarksByConversation.put(conversationId, watermarkHandler);
        }
        return watermarkHandler;
    }
    
    static {
        INSTANCE = new WatermarkRegistry();
    }
}
