/*
 * Orders CircleInfo objects alphabetically by circle name, ignoring case; the stored settings
 * controller plays no part in the comparison.
 */
package com.google.android.apps.babel.fragments;

import com.google.android.apps.babel.content.CircleInfo;

import java.util.Comparator;

final class CircleNameComparator implements Comparator {
    private ChatAclSettingsController settings;

    CircleNameComparator(ChatAclSettingsController chatAclSettingsController) {
        settings = chatAclSettingsController;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any argument that is not a CircleInfo makes these casts throw.
        CircleInfo circleInfo = (CircleInfo) obj;
        CircleInfo circleInfo2 = (CircleInfo) obj2;
        return circleInfo.circleName.compareToIgnoreCase(circleInfo2.circleName);
    }
}
