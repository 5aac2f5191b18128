// Stand-in for the profile API model class Locations: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class Locations extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private String currentLocation;

    public String getCurrentLocation() {
        return currentLocation;
    }
}
