// Stand-in for the profile API model class CoarseDate: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class CoarseDate extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private Integer year;

    @Key
    private Integer month;

    @Key
    private Integer day;

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }
}
