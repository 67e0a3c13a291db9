// Stand-in for TakePhoto 4.1 InvokeListener (org.devio.takephoto.permission.InvokeListener): decides whether a TakePhoto call may run now.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
