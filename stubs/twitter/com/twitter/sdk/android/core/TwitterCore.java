// Stand-in for Twitter Kit's TwitterCore: the session manager and the API client. On this machine the
// calls are answered locally for one local account (see services/); nothing goes over the network.
package com.twitter.sdk.android.core;

import android.util.Log;

import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.MediaService;
import com.twitter.sdk.android.core.services.StatusesService;

public class TwitterCore {
    private static final TwitterCore instance = new TwitterCore();
    private final SessionManager sessionManager = new SessionManager();
    private final TwitterApiClient apiClient = new TwitterApiClient();

    public static TwitterCore getInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public TwitterApiClient getApiClient() {
        return apiClient;
    }

    public static class SessionManager {
        public void clearActiveSession() {
            Log.i("Twitter", "active session cleared");
        }
    }

    public static class TwitterApiClient {
        public AccountService getAccountService() {
            return new AccountService();
        }

        public MediaService getMediaService() {
            return new MediaService();
        }

        public StatusesService getStatusesService() {
            return new StatusesService();
        }
    }
}
