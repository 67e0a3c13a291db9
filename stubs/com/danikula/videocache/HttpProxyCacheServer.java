// Stand-in for AndroidVideoCache 2.7.x (com.danikula.videocache.HttpProxyCacheServer).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands the player a url it can open: the file url of the cached copy once a url has been fetched
 * in full, else the original url, while a background thread fetches it into the cache folder. The
 * folder keeps at most the configured number of files, the least recently used going first.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final int maxCacheFilesCount;
    private final FileNameGenerator fileNameGenerator;
    private final Set<String> fetching = Collections.synchronizedSet(new HashSet<String>());

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheFilesCount = builder.maxCacheFilesCount;
        fileNameGenerator = builder.fileNameGenerator;
    }

    /**
     * Until the whole file is cached, this returns the original url for the player to stream
     * itself, whereas AndroidVideoCache returns a url on its local HTTP proxy, which caches while
     * the player reads.
     */
    public String getProxyUrl(String url) {
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            fetch(url, file);
        }
        return url;
    }

    private void fetch(final String url, final File file) {
        if (!fetching.add(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(file.getPath() + ".download");
                try {
                    cacheRoot.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (part.renameTo(file)) {
                        trim();
                    }
                } catch (Exception e) {
                    part.delete();
                } finally {
                    fetching.remove(url);
                }
            }
        }, "video-cache").start();
    }

    private synchronized void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        files = Arrays.stream(files).filter(f -> !f.getName().endsWith(".download")).toArray(File[]::new);
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - maxCacheFilesCount; i++) {
            files[i].delete();
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        /**
         * The cache is limited only by file count and is unlimited by default, whereas
         * AndroidVideoCache limits the total cache size to 512 MB by default.
         */
        private int maxCacheFilesCount = Integer.MAX_VALUE;
        /**
         * This stays null unless it is set, whereas AndroidVideoCache defaults to
         * Md5FileNameGenerator.
         */
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
