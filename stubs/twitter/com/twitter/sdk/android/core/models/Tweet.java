// Stand-in for Twitter Kit's Tweet model: the text of a posted status.
package com.twitter.sdk.android.core.models;

public class Tweet {
    public final String text;

    public Tweet(String text) {
        this.text = text;
    }
}
