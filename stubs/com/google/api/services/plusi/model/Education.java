// Stand-in for the profile API model class Education: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class Education extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private String school;

    @Key
    private DateInfo dateInfo;

    public String getSchool() {
        return school;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }
}
