// Stand-in part of Twitter Kit: a retrofit2.Call answered on this machine by the given work instead of
// an HTTP request; enqueue delivers the result to the callback on the calling thread.
package com.twitter.sdk.android.core.services;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalCall<T> implements Call<T> {
    private final Callable<T> work;
    private boolean executed;
    private boolean canceled;

    LocalCall(Callable<T> work) {
        this.work = work;
    }

    @Override
    public Response<T> execute() throws IOException {
        // Unlike Retrofit, which throws IllegalStateException when a call runs a second time, this
        // stub never checks the executed flag.
        executed = true;
        try {
            return Response.success(work.call());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // Runs the work at once on the calling thread, where Retrofit's enqueue is asynchronous.
        Response<T> response;
        try {
            response = execute();
        } catch (IOException e) {
            callback.onFailure(this, e);
            return;
        }
        callback.onResponse(this, response);
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new LocalCall<>(work);
    }

    @Override
    public Request request() {
        throw new UnsupportedOperationException("answered on this machine, no HTTP request");
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
