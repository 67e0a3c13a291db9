// Stand-in for XUpdate 1.1 OnUpdateFailureListener (obfuscated name com.xuexiang.xupdate.a.c).
package com.xuexiang.xupdate.a;

import com.xuexiang.xupdate.entity.UpdateError;

public interface c {
    /** onFailure */
    void a(UpdateError error);
}
