// Stand-in for TakePhoto 4.1 CompressConfig (org.devio.takephoto.compress.CompressConfig; Builder also as obfuscated CompressConfig.a).
package org.devio.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    /** Largest file size in bytes. */
    public int maxSize = 100 * 1024;
    /** Longest side in pixels. */
    public int maxPixel = 1200;
    /** Keep the camera's raw file after compressing. */
    public boolean enableReserveRaw = true;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        /** setMaxSize */
        public Builder a(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** setMaxPixel */
        public Builder b(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        /** enableReserveRaw */
        public Builder c(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        /** create */
        public CompressConfig a() {
            return config;
        }
    }

    public static class a extends Builder {
    }
}
