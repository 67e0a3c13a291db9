/*
 * Gives the video cache one file name per url, built from an MD5 hex digest and the path's
 * extension.
 */
package com.zennofen.wk.widget.media;

import com.danikula.videocache.file.FileNameGenerator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached video by the MD5 of its url, keeping the url's file extension, so each url has
 * its own cache file and the player still sees the media type.
 */
public class CacheFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String path = url;
        // The query is cut only to find the extension; the hash below still covers the full url,
        // so the same file requested with different queries is cached twice.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String extension = "";
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash and leave at most five characters, itself
        // included: a/b.mp4?x=1 gives ".mp4", a/b.m3u8 gives ".m3u8", and a.b/c gives none.
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
            extension = path.substring(dot);
        }
        return md5(url) + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes to two hex digits, so the 16 digest bytes
                // always give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
