// Stand-in for the Firebase Realtime Database's DataSnapshot, not served by Maven Central.
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    /**
     * Gson fills fields directly; Firebase maps through bean accessors.
     */
    public <T> T getValue(Class<T> type) {
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
