// Stand-in for Twitter Kit (com.twitter.sdk.android.core), a sign-in service not served by any registry:
// initialisation only logs the configuration; nothing is sent anywhere.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig config) {
        config.logger.d("Twitter", "initialized for consumer key " + config.authConfig.consumerKey
                + " (stand-in, debug=" + config.debug + ", no network)");
    }
}
