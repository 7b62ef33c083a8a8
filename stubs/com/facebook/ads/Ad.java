// Stand-in for Facebook Audience Network's Ad, not served by Maven Central.
package com.facebook.ads;

/**
 * No methods here, unlike the real Ad.
 */
public interface Ad {
}
