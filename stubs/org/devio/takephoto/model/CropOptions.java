// Stand-in for TakePhoto 4.1 CropOptions (org.devio.takephoto.model.CropOptions; Builder as obfuscated CropOptions.a).
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    public int aspectX;
    public int aspectY;
    /** Use the library's own crop screen; this stand-in crops in place either way. */
    public boolean withOwnCrop;

    public static class a {
        private final CropOptions options = new CropOptions();

        /** setAspectX */
        public a a(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        /** setAspectY */
        public a b(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        /** setWithOwnCrop */
        public a a(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        /** create */
        public CropOptions a() {
            return options;
        }
    }
}
