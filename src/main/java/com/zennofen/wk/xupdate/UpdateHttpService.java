/*
 * Implements the update library's HTTP calls on one shared OkHttpClient. GET sends the params as
 * query fields and POST sends them as form fields, and both hand the body text to the callback.
 * download streams the response into a file while reporting progress. Download calls are kept by
 * url so that cancelDownload can stop them, and every callback runs on OkHttp's worker threads.
 */
package com.zennofen.wk.xupdate;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP that the update checker uses: the version query and the APK download, on OkHttp.
 */
public class UpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Keyed by url, so a second download of the same url replaces the first entry, and only the
     * latest one can be cancelled.
     */
    private final Map<String, Call> downloads = new HashMap<>();

    @Override
    public void asyncGet(String url, Map<String, Object> params, final Callback callBack) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Each value becomes text through String.valueOf, so a null value is sent as "null".
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.add(e.getKey(), String.valueOf(e.getValue()));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 2xx becomes an error carrying its code, such as "HTTP 404",
                // and the body is not read.
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body().string());
                } else {
                    callBack.onError(new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        final File file = new File(path, fileName);
        Call call = client.newCall(new Request.Builder().url(url).build());
        downloads.put(url, call);
        // onStart is called before the request is sent.
        callback.onStart();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Creates the target folder if it is missing; if that fails, opening the file
                    // below throws and is reported as an error.
                    file.getParentFile().mkdirs();
                    // An unknown length (-1) keeps progress at 0; with 8192 of 16384 bytes
                    // written, progress is 0.5.
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    InputStream in = response.body().byteStream();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            callback.onProgress(total > 0 ? done / (float) total : 0, total);
                        }
                    }
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // Removing first means each url is cancelled only once; the cancelled call then ends in
        // onFailure, which reports an error to its download callback.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
