// Stand-in for NewbieGuide 2.4 Controller under its obfuscated name (com.app.hubert.guide.core.b).
package com.app.hubert.guide.core;

public class b extends Controller {
    b(Builder builder) {
        super(builder);
    }
}
