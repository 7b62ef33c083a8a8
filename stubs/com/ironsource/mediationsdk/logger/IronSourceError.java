// Stand-in for ironSource's IronSourceError, not served by Maven Central.
package com.ironsource.mediationsdk.logger;

/**
 * Empty; the real one carries an error code and message.
 */
public class IronSourceError {
}
