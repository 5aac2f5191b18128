package com.google.android.apps.babel.phone;

/**
 * What starts an AppInitTask.
 */
interface InitTaskOwner {
}
