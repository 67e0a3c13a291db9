// Stand-in for TakePhoto 4.1 TakePhotoImpl under its obfuscated name (org.devio.takephoto.app.b).
package org.devio.takephoto.app;

import android.app.Activity;

import org.devio.takephoto.model.TResult;

public class b extends TakePhotoImpl {
    public b(Activity activity, a.a_2 listener) {
        super(activity, adapt(listener));
    }

    /** The obfuscated listener seen as a TakeResultListener (every TResult handed out is a model.e). */
    public static TakePhoto.TakeResultListener adapt(final a.a_2 listener) {
        return new TakePhoto.TakeResultListener() {
            @Override
            public void takeSuccess(TResult result) {
                listener.a((org.devio.takephoto.model.e) result);
            }

            @Override
            public void takeFail(TResult result, String msg) {
                listener.a((org.devio.takephoto.model.e) result, msg);
            }

            @Override
            public void takeCancel() {
                listener.u();
            }
        };
    }
}
