// Stand-in for the profile API model class User: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class User extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private Employments employments;

    @Key
    private Educations educations;

    @Key
    private Locations locations;

    public Employments getEmployments() {
        return employments;
    }

    public Educations getEducations() {
        return educations;
    }

    public Locations getLocations() {
        return locations;
    }
}
