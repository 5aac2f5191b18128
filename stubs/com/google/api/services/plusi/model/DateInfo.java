// Stand-in for the profile API model class DateInfo: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class DateInfo extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private CoarseDate start;

    @Key
    private CoarseDate end;

    public CoarseDate getStart() {
        return start;
    }

    public CoarseDate getEnd() {
        return end;
    }
}
