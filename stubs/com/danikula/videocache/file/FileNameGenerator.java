// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula.videocache.file.FileNameGenerator).
package com.danikula.videocache.file;

/**
 * Names the cache file of a url.
 */
public interface FileNameGenerator {
    String generate(String url);
}
