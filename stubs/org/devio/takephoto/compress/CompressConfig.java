// Stand-in for TakePhoto 4.1 CompressConfig (org.devio.takephoto.compress.CompressConfig).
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

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
