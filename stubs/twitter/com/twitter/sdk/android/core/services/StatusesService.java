// Stand-in for Twitter Kit's StatusesService: update answers with a Tweet of the status sent, written
// to the log with its media ids.
package com.twitter.sdk.android.core.services;

import android.util.Log;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;

public class StatusesService {

    public Call<Tweet> update(String status, Long inReplyToStatusId, Boolean possiblySensitive, Double latitude,
                              Double longitude, String placeId, Boolean displayCoordinates, Boolean trimUser,
                              String mediaIds) {
        return new LocalCall<>(() -> {
            Log.i("Twitter", "statuses/update media_ids=" + mediaIds + " status=" + status);
            return new Tweet(status);
        });
    }
}
