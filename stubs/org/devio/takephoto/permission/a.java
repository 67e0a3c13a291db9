// Stand-in for TakePhoto 4.1 InvokeListener under its obfuscated name (org.devio.takephoto.permission.a).
package org.devio.takephoto.permission;

public interface a {
    /** invoke */
    PermissionManager.TPermissionType a(org.devio.takephoto.model.a invokeParam);
}
