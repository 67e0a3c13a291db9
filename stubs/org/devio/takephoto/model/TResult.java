// Stand-in for TakePhoto 4.1 TResult (org.devio.takephoto.model.TResult): the images of one pick.
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    /** getImages */
    public ArrayList<TImage> a() {
        return images;
    }

    /** getImage: the first image. */
    public TImage b() {
        return images.isEmpty() ? null : images.get(0);
    }
}
