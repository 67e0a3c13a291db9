// Stand-in for TakePhoto 4.1 TakePhoto under its obfuscated name (org.devio.takephoto.app.a; listener a.a renamed a_2 by the decompiler).
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;

public interface a {
    /** onCreate */
    void a(Bundle savedInstanceState);

    /** onSaveInstanceState */
    void b(Bundle outState);

    /** onPickFromGalleryWithCrop */
    void b(Uri outPutUri, CropOptions options);

    /** onPickFromCaptureWithCrop */
    void c(Uri outPutUri, CropOptions options);

    /** setTakePhotoOptions */
    void a(TakePhotoOptions options);

    /** onEnableCompress */
    void a(CompressConfig config, boolean showCompressDialog);

    /** onActivityResult */
    void a(int requestCode, int resultCode, Intent data);

    /** TakeResultListener */
    interface a_2 {
        /** takeSuccess */
        void a(org.devio.takephoto.model.e result);

        /** takeFail */
        void a(org.devio.takephoto.model.e result, String msg);

        /** takeCancel */
        void u();
    }
}
