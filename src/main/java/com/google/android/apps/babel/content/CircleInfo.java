/*
 * Holds a circle's id, name and owner id, all set by the constructor; label stays null until
 * assigned directly.
 */
package com.google.android.apps.babel.content;

public final class CircleInfo
{
    public String circleId;
    public String circleName;
    public String label;
    public String ownerId;
    
    public CircleInfo(final String ownerId, final String circleId, final String circleName) {
        super();
        this.ownerId = ownerId;
        this.circleId = circleId;
        this.circleName = circleName;
    }
}
