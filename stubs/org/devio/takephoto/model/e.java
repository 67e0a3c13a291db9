// Stand-in for TakePhoto 4.1 TResult under its obfuscated name (org.devio.takephoto.model.e).
package org.devio.takephoto.model;

import java.util.ArrayList;

public class e extends TResult {
    public e(ArrayList<TImage> images) {
        super(images);
    }
}
