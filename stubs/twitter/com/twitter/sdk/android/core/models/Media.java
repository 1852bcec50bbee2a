// Stand-in for Twitter Kit's Media model: the id of an uploaded media.
package com.twitter.sdk.android.core.models;

public class Media {
    public final String mediaIdString;

    public Media(String mediaIdString) {
        this.mediaIdString = mediaIdString;
    }
}
