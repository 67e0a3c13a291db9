// Stand-in for TakePhoto 4.1 CropOptions (org.devio.takephoto.model.CropOptions).
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    public int aspectX;
    public int aspectY;
    /** Use the library's own crop screen; this stand-in crops in place either way. */
    public boolean withOwnCrop;

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
