/*
 * Collects the fields of one diagnostic log entry through chained setters and turns it into a
 * comma-separated line in CSV_HEADER order. reset puts every field back to its unset value (-1,
 * empty string, false or null) so a builder can be reused; build adds screen state and the current
 * activity from DataLogger and fills a missing timestamp, and log passes the builder to
 * DataLogger.write.
 */
package com.google.android.apps.babel.util;

import android.text.TextUtils;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DataLogBuilder {
    static final String LINE_SEPARATOR = System.getProperty("line.separator");
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.US);
    /**
     * Thirteen columns whose order must stay in step with the append order in build; the date
     * column carries both the formatted date and the raw milliseconds.
     */
    static final String CSV_HEADER = "date" + "," + "logType" + "," + "extraData" + "," + "messageTime" + "," + "screenOn" + "," + "activity" + "," + "activeClientState" + "," + "activeClient" + "," + "notificationLevel" + "," + "conversationId" + "," + "sizeInBytes" + "," + "accountName" + "," + "accountID" + LINE_SEPARATOR;
    String logType;
    String extraData;
    long timestampMillis;
    long messageTime;
    boolean screenOn;
    String activity;
    int activeClientState;
    boolean activeClient;
    int notificationLevel;
    String conversationId;
    String accountId;
    String accountName;
    int sizeInBytes;

    // Fills in the device state and formats the entry as one CSV line.
    final String build() {
        // Screen state and activity are sampled when build runs, not when the entry was set up,
        // which is why they have no setters; a null activity is written as --.
        this.screenOn = DataLogger.powerManager.isScreenOn();
        this.activity = DataLogger.currentActivity != null ? DataLogger.currentActivity : "--";
        // -1 marks an unset timestamp; any value a caller set, including 0, is kept.
        if (this.timestampMillis == -1) {
            this.timestampMillis = System.currentTimeMillis();
        }
        StringBuilder builder = new StringBuilder();
        // A missing type is logged as an error and written as (unknown) instead of null.
        if (this.logType == null) {
            BabelLog.error("Babel", "null datatype in DataLog.build");
            this.logType = "(unknown)";
        }
        // For a timestamp of 5000 ms the line starts with the formatted date followed by (5000),
        // then the type; unset longs and ints print as -1, except sizeInBytes, which prints 0.
        builder.append(DATE_FORMAT.format(new Date(this.timestampMillis))).append("(").append(this.timestampMillis)
                .append("),").append(this.logType).append(",").append(this.extraData).append(",")
                .append(this.messageTime).append(",").append(this.screenOn).append(",").append(this.activity)
                .append(",").append(this.activeClientState).append(",").append(this.activeClient).append(",")
                .append(this.notificationLevel).append(",").append(this.conversationId).append(",")
                .append(this.sizeInBytes).append(",").append(this.accountName).append(",").append(this.accountId)
                .append(LINE_SEPARATOR);
        return builder.toString();
    }

    public DataLogBuilder() {
        reset();
    }

    /**
     * Returns this so a reused builder can be cleared and filled in one chain.
     */
    public final DataLogBuilder reset() {
        this.logType = null;
        this.extraData = "";
        this.timestampMillis = -1;
        this.messageTime = -1;
        this.screenOn = false;
        this.activity = "";
        this.activeClientState = -1;
        this.activeClient = false;
        this.notificationLevel = -1;
        this.conversationId = "";
        this.accountId = "";
        this.accountName = "";
        this.sizeInBytes = 0;
        return this;
    }

    public final DataLogBuilder setLogType(String string) {
        this.logType = string;
        return this;
    }

    /**
     * Values accumulate with semicolons: after reset, adding a then b gives a;b, because an empty
     * current value is replaced rather than prefixed.
     */
    public final DataLogBuilder addExtraData(String string) {
        if (TextUtils.isEmpty(this.extraData)) {
            this.extraData = string;
        } else {
            this.extraData = this.extraData.concat(";").concat(string);
        }
        return this;
    }

    public final DataLogBuilder setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
        return this;
    }

    public final DataLogBuilder setMessageTime(long messageTime) {
        this.messageTime = messageTime;
        return this;
    }

    public final DataLogBuilder setActiveClientState(int activeClientState) {
        this.activeClientState = activeClientState;
        return this;
    }

    public final DataLogBuilder setActiveClient(boolean activeClient) {
        this.activeClient = activeClient;
        return this;
    }

    public final DataLogBuilder setNotificationLevel(int notificationLevel) {
        this.notificationLevel = notificationLevel;
        return this;
    }

    public final DataLogBuilder setConversationId(String string) {
        this.conversationId = string;
        return this;
    }

    public final DataLogBuilder setParticipantId(ParticipantId participantId) {
        // setParticipantId and setAccount both write accountId, so whichever runs last wins.
        this.accountId = participantId.toString();
        return this;
    }

    public final DataLogBuilder setAccountName(String string) {
        this.accountName = string;
        return this;
    }

    public final DataLogBuilder setAccount(BabelAccount babelAccount) {
        this.accountId = babelAccount.getParticipantId().toString();
        this.accountName = babelAccount.getName();
        return this;
    }

    public final DataLogBuilder setSizeInBytes(int sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
        return this;
    }

    public final void log() {
        // DataLogger.write receives the builder itself, not a built line.
        DataLogger.write(this);
    }
}
