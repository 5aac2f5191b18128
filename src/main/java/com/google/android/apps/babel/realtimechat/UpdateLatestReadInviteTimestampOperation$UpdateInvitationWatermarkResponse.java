/*
 * Response type for the invitation watermark request. It hands the parsed proto's response header,
 * with 0 as the second argument, to ServerResponse and otherwise only logs the proto, keeping no
 * other field.
 */
package com.google.android.apps.babel.realtimechat;

import android.util.Log;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.util.BabelLog;
import com.google.chat.frontend.proto.UpdateInvitationWatermarkResponseProto;

public class UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse extends
        ServerResponse
{
  private static final long serialVersionUID = 1L;

  public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse(UpdateInvitationWatermarkResponseProto paramResponseProto)
  {
    super(paramResponseProto.responseHeader, 0L);
    if (BabelLog.isLoggable("Babel_protos", Log.VERBOSE))
      BabelLog.verbose("Babel_protos", "UpdateInvitationWatermarkResponse from:" + paramResponseProto);
  }

  /**
   * Parses raw bytes into the proto and delegates to the proto constructor, so both construction
   * paths log the same way.
   */
  public UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse(byte[] paramArrayOfByte)
  {
    this(UpdateInvitationWatermarkResponseProto.parseFrom(paramArrayOfByte));
  }
}
