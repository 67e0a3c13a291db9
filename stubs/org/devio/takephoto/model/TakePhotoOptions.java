// Stand-in for TakePhoto 4.1 TakePhotoOptions (org.devio.takephoto.model.TakePhotoOptions).
package org.devio.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {
    /** Use the library's own gallery; this stand-in always uses the system gallery. */
    public boolean withOwnGallery;
    /** Turn images upright by their EXIF orientation. */
    public boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
