package jp.pelvivio.gesu.infra.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and tells the listener about every chunk read from it.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        /**
         * @param bytesRead     この回に読んだバイト数
         * @param totalRead     これまでの合計
         * @param contentLength 全体のバイト数（不明なら-1）
         */
        void update(long bytesRead, long totalRead, long contentLength);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 is the end of the body, not data, so it is not reported.
                    if (bytesRead != -1) {
                        totalRead += bytesRead;
                        progressListener.update(bytesRead, totalRead, contentLength());
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
