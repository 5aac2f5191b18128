/*
 * Collects fields from the XML reply to a photo upload as a SAX parser streams it, then turns them
 * into typed values. startDocument resets state and seeds a builder for each tracked element name;
 * startElement points currentValue at that builder, characters fills it, and endElement detaches
 * it, saving each non-empty stream id on the way. A media:content element supplies the photo URL
 * from its url attribute. extractValues converts and checks the collected text, so it runs only
 * once a document has been parsed.
 */
package com.google.android.apps.babel.uploader;

import android.text.TextUtils;

import com.google.api.client.util.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handles the XML response to a photo upload.
 */
final class UploadResponseHandler extends DefaultHandler {
    // Values parsed from the result feed
    private Map<String, StringBuilder> fieldValues;
    /**
     * Non-null only between the start and end of a tracked element, so text outside those elements
     * is dropped.
     */
    private StringBuilder currentValue;

    // Input document fields
    String responseCode;
    long photoId;
    String photoUrl;
    private long photoSize;
    private long timestamp;
    private List<String> streamIds;

    UploadResponseHandler() {
    }

    @Override
    public void startDocument() {
        if (fieldValues != null) {
            fieldValues.clear();
        } else {
            fieldValues = new m<String, StringBuilder>();
        }
        // Only these five names are captured, since startElement gets a null builder for any other
        // name. Seeding empty builders means a missing element later reads as an empty string
        // rather than null.
        fieldValues.put("code", new StringBuilder());
        fieldValues.put("gphoto:id", new StringBuilder());
        fieldValues.put("gphoto:size", new StringBuilder());
        fieldValues.put("gphoto:streamId", new StringBuilder());
        fieldValues.put("gphoto:timestamp", new StringBuilder());
        photoUrl = "";
        if (streamIds != null) {
            streamIds.clear();
        } else {
            streamIds = new ArrayList<String>();
        }
    }

    @Override
    @SuppressWarnings("hiding")
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        currentValue = fieldValues.get(qName);
        if (currentValue == null) {
            if ("media:content".contentEquals(qName)) {
                String url = "";
                for (int i = 0, n = attributes.getLength(); i < n; i++) {
                    if ("url".contentEquals(attributes.getQName(i))) {
                        url = attributes.getValue(i);
                        break;
                    }
                }
                photoUrl = url;
            }
        } else {
            // A repeated element reuses one builder, so clearing it keeps only the latest text;
            // two gphoto:id elements leave just the second id.
            currentValue.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (currentValue != null) {
            currentValue.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Stream ids may repeat, so each one is copied out here before the next element start
        // clears the shared builder.
        if ("gphoto:streamId".contentEquals(qName) && currentValue.length() > 0) {
            streamIds.add(currentValue.toString());
        }
        currentValue = null;
    }

    /**
     * Converts the parsed values and checks them; call after a document was parsed.
     */
    public void extractValues() throws Uploader.UploadException {
        responseCode = fieldValues.get("code").toString();

        try {
            // An absent or empty element gives an empty string, which parseLong rejects, so a
            // missing id, size or timestamp fails the upload; the text "12345" yields 12345.
            photoId = Long.parseLong(fieldValues.get("gphoto:id").toString());
        } catch (NumberFormatException e) {
            throw new Uploader.UploadException("error parsing photo ID: "
                    + String.valueOf(fieldValues.get("gphoto:id")));
        }
        try {
            photoSize = Long.parseLong(fieldValues.get("gphoto:size").toString());
        } catch (NumberFormatException e) {
            throw new Uploader.UploadException("error parsing photo size: "
                    + String.valueOf(fieldValues.get("gphoto:size")));
        }
        try {
            timestamp = Long.parseLong(fieldValues.get("gphoto:timestamp").toString());
        } catch (NumberFormatException e) {
            throw new Uploader.UploadException("error parsing timestamp: "
                    + String.valueOf(fieldValues.get("gphoto:timestamp")));
        }

        if (TextUtils.isEmpty(photoUrl)) {
            throw new Uploader.UploadException("photo URL missing");
        }
    }
}
