/*
 * Declares the custom permission string used for cloud-to-device messages.
 */
package com.mironia.love.pink.nature.wallpapers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mironia.love.pink.nature.wallpapers.permission.C2D_MESSAGE";
    }
}
