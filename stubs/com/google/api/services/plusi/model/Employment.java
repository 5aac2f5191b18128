// Stand-in for the profile API model class Employment: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class Employment extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private String employer;

    @Key
    private String title;

    @Key
    private DateInfo dateInfo;

    public String getEmployer() {
        return employer;
    }

    public String getTitle() {
        return title;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }
}
