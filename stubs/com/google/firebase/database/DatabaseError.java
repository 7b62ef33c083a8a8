// Stand-in for the Firebase Realtime Database's DatabaseError, not served by Maven Central.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Fixed message; the real one carries the error's message.
     */
    public RuntimeException toException() {
        return new RuntimeException("database error");
    }
}
