// Stand-in for TakePhoto 4.1 TakePhotoInvocationHandler under its obfuscated name (org.devio.takephoto.permission.b).
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public class b extends TakePhotoInvocationHandler {
    private b(InvokeListener listener) {
        super(listener);
    }

    /** of(InvokeListener) */
    public static b a(final a listener) {
        return new b(new InvokeListener() {
            @Override
            public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
                return listener.a((org.devio.takephoto.model.a) invokeParam);
            }
        });
    }

    /** bind */
    public Object a(Object delegate) {
        return bind(delegate);
    }
}
