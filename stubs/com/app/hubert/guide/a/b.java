// Stand-in for NewbieGuide 2.4 OnGuideChangedListener under its obfuscated name (com.app.hubert.guide.a.b).
package com.app.hubert.guide.a;

public interface b {
    /** onShowed */
    void a(com.app.hubert.guide.core.b controller);

    /** onRemoved */
    void b(com.app.hubert.guide.core.b controller);
}
