// Stand-in for Twitter Kit's AccountService: verifyCredentials answers with the local account.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;

public class AccountService {

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new LocalCall<>(() -> new User("Local User", "local_user", null));
    }
}
