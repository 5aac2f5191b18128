/*
 * Round-trips a SyncRequest through nano protobuf encoding and checks that truncated input is
 * refused. request() builds a message with a 64-bit timestamp, a negative count and two nested
 * read states, one of which has a non-ASCII id. The first test appends an unknown field, parses
 * the result, checks every value and expects re-encoding to give back the exact input bytes.
 * assertRefused passes only when mergeFrom throws InvalidProtocolBufferNanoException.
 */
package com.google.chat.frontend.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncRequestWireTest {

    private static SyncRequest request() {
        SyncRequest request = new SyncRequest();
        // This value is larger than 2^31, so a field cut down to 32 bits would fail the check
        // after parsing.
        request.lastSyncTimestamp = 1386000000123456L;
        request.maxEvents = -3;
        request.readStates = new ReadState[] { readState("conv-1", 5L), readState("conv-\u00e9", 300L) };
        return request;
    }

    private static ReadState readState(String id, long timestamp) {
        ReadState state = new ReadState();
        state.owner = new EntityId();
        state.owner.id = id;
        state.latestReadTimestamp = timestamp;
        return state;
    }

    @Test
    public void nestedRepeatedAndUnknownFieldsSurviveARoundTrip() {
        byte[] known = MessageNano.toByteArray(request());
        // Field 99 as a varint (tag 99 << 3 = 792), value 7: no SyncRequest field has that number.
        byte[] withUnknown = Arrays.copyOf(known, known.length + 3);
        // The low seven bits of 792 are 24, written with the continuation bit as 0x98; the rest,
        // 792 >> 7 = 6, follows as 0x06, and the value 7 as 0x07.
        withUnknown[known.length] = (byte) 0x98;
        withUnknown[known.length + 1] = 0x06;
        withUnknown[known.length + 2] = 0x07;

        SyncRequest parsed = MessageNano.mergeFrom(new SyncRequest(), withUnknown);

        assertEquals(1386000000123456L, parsed.lastSyncTimestamp);
        assertEquals(-3, parsed.maxEvents);
        assertEquals(2, parsed.readStates.length);
        assertEquals("conv-\u00e9", parsed.readStates[1].owner.id);
        assertEquals(300L, parsed.readStates[1].latestReadTimestamp);
        // Byte equality shows that the unknown field was kept and written back after the known
        // fields.
        assertArrayEquals(withUnknown, MessageNano.toByteArray(parsed));
    }

    @Test
    public void truncatedBufferIsRefused() {
        byte[] bytes = MessageNano.toByteArray(request());
        assertRefused(new SyncRequest(), Arrays.copyOf(bytes, bytes.length - 2));
        // A read state whose owner's only field is cut off entirely: every field left is whole,
        // and only the owner's length runs past the end.
        byte[] state = MessageNano.toByteArray(readState("conv-1", 0L));
        assertRefused(new ReadState(), Arrays.copyOf(state, 2));
    }

    private static void assertRefused(MessageNano message, byte[] bytes) {
        try {
            MessageNano.mergeFrom(message, bytes);
            fail("a truncated buffer was accepted");
        } catch (InvalidProtocolBufferNanoException expected) {
        }
    }
}
