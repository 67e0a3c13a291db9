// Stand-in for TakePhoto 4.1 PermissionManager (org.devio.takephoto.permission.PermissionManager): camera/storage permissions for TakePhoto calls.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    /**
     * Picking from the camera needs CAMERA and WRITE_EXTERNAL_STORAGE, from the gallery
     * WRITE_EXTERNAL_STORAGE; other calls need nothing. Missing ones are requested (WAIT).
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        Class<?>[] params = method.getParameterTypes();
        boolean uriFirst = params.length > 0 && params[0] == Uri.class;
        String[] needed;
        if (name.equals("onPickFromCapture") || name.equals("c") && uriFirst) {
            needed = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (name.equals("b") && (params.length == 0 || uriFirst)) {
            needed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /** checkPermission */
    public static TPermissionType a(org.devio.takephoto.model.c contextWrap, Method method) {
        return checkPermission(contextWrap, method);
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** onRequestPermissionsResult */
    public static TPermissionType a(int requestCode, String[] permissions, int[] grantResults) {
        return onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** GRANTED runs the held-back call again; DENIED reports a failure to the listener. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) {
            return;
        }
        if (TPermissionType.GRANTED.equals(type)) {
            try {
                invokeParam.b().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (IllegalAccessException | InvocationTargetException e) {
                listener.takeFail(new org.devio.takephoto.model.e(new ArrayList<TImage>()), String.valueOf(e.getCause()));
            }
        } else if (TPermissionType.DENIED.equals(type)) {
            listener.takeFail(new org.devio.takephoto.model.e(new ArrayList<TImage>()), "permission denied");
        }
    }

    /** handlePermissionsResult */
    public static void a(Activity activity, TPermissionType type, org.devio.takephoto.model.a invokeParam,
                         org.devio.takephoto.app.a.a_2 listener) {
        handlePermissionsResult(activity, type, invokeParam, org.devio.takephoto.app.b.adapt(listener));
    }
}
