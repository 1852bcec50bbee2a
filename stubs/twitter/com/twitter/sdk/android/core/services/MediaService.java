// Stand-in for Twitter Kit's MediaService: upload reads the media bytes and answers with a media id
// computed from them (CRC32), written to the log.
package com.twitter.sdk.android.core.services;

import android.util.Log;

import com.twitter.sdk.android.core.models.Media;

import java.util.zip.CRC32;

import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Call;

public class MediaService {

    public Call<Media> upload(RequestBody media, RequestBody mediaData, RequestBody additionalOwners) {
        return new LocalCall<>(() -> {
            Buffer buffer = new Buffer();
            media.writeTo(buffer);
            byte[] bytes = buffer.readByteArray();
            CRC32 crc = new CRC32();
            crc.update(bytes);
            String mediaId = String.valueOf(crc.getValue());
            Log.i("Twitter", "media/upload " + bytes.length + " bytes " + media.contentType() + " -> media_id " + mediaId);
            return new Media(mediaId);
        });
    }
}
