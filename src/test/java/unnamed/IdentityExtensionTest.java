/*
 * Encodes an Identity holding a repeated int field with a negative entry, a string id and a
 * WebResource extension, parses the bytes into a new Identity and checks that all three come back
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityExtensionTest {

    @Test
    public void extensionAndNegativeRepeatedIdsSurviveARoundTrip() {
        Identity identity = new Identity();
        // -2 sits between two positive values, so any change of sign or order in the repeated
        // field shows up.
        identity.typeIds = new int[] { 1, -2, 300 };
        identity.id = "id-1";
        WebResource resource = new WebResource();
        resource.url = "http://example.invalid/a";
        identity.setExtension(WebResource.PARSER, resource);

        Identity parsed = MessageNano.mergeFrom(new Identity(), MessageNano.toByteArray(identity));

        assertArrayEquals(new int[] { 1, -2, 300 }, parsed.typeIds);
        assertEquals("id-1", parsed.id);
        assertEquals("http://example.invalid/a", parsed.getExtension(WebResource.PARSER).url);
    }
}
