// Stand-in for the profile API model class Educations: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public class Educations extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private List<Education> education;

    public List<Education> getEducation() {
        return education;
    }
}
