// Stand-in for TakePhoto 4.1 InvokeParam under its obfuscated name (org.devio.takephoto.model.a).
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class a extends InvokeParam {
    public a(Object proxy, Method method, Object[] args) {
        super(proxy, method, args);
    }
}
