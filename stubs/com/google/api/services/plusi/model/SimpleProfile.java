// Stand-in for the profile API model class SimpleProfile: a JSON object whose @Key fields GenericJson.set
// fills from the response.
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class SimpleProfile extends GenericJson {
    private static final long serialVersionUID = 1;

    @Key
    private User user;

    @Key
    private CommonContent content;

    @Key
    private String obfuscatedGaiaId;

    public User getUser() {
        return user;
    }

    public CommonContent getContent() {
        return content;
    }

    public String getObfuscatedGaiaId() {
        return obfuscatedGaiaId;
    }
}
