// Stand-in for the Firebase Realtime Database's DatabaseReference, not served by Maven Central.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Returns void here, unlike the real method, which returns a Task for the write.
     */
    public void setValue(Object value) {
        database.values.put(path, new Gson().toJson(value));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String json = database.values.get(path);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(json)));
    }
}
