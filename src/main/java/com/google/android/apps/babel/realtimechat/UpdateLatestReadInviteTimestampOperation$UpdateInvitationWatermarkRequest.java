/*
 * Serializable server request that reports an invitation watermark timestamp. buildProtobuf copies
 * the timestamp into an UpdateInvitationWatermarkRequestProto, sets its has-flag and attaches a
 * header built from the two arguments. The other overrides supply the queue signature, the URL
 * suffix and the class that replies are parsed into.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerRequest$GoogleServerRequest;
import android.util.Log;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.util.BabelLog;
import com.google.chat.frontend.proto.UpdateInvitationWatermarkRequestProto;
import com.google.protobuf.nano.MessageNano;

public class UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest extends
        ServerRequest$GoogleServerRequest
{
  private static final long serialVersionUID = 1L;
  public final long timestamp;
  
  public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest(long paramLong)
  {
    this.timestamp = paramLong;
  }

  @Override
  public MessageNano buildProtobuf(String paramString, int paramInt) {
    // The log level is checked first, so the log string is built only when the Babel_protos tag is
    // loggable at verbose.
    if (BabelLog.isLoggable("Babel_protos", Log.VERBOSE)) {
      BabelLog.verbose("Babel_protos", "UpdateInvitationWatermarkRequest build protobuf " + this.timestamp);
    }
    UpdateInvitationWatermarkRequestProto localRequestProto = new UpdateInvitationWatermarkRequestProto();
    localRequestProto.latestReadTimestamp = this.timestamp;
    localRequestProto.hasLatestReadTimestamp = true;
    localRequestProto.requestHeader = buildHeader(paramString, paramInt);
    return localRequestProto;
  }

  @Override
  public String getQueueSignature()
  {
    return "event_queue";
  }

  @Override
  public String getUrlSuffix() {
    return "conversations/updateinvitationwatermark";
  }

  @Override
  public Class<? extends ServerResponse> getResponseClass() {
    // Replies are decoded as UpdateInvitationWatermarkResponse, whose byte-array constructor
    // parses the proto.
    return UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse.class;
  }
}
