/*
 * Carries only a code and a message string, with a getter and setter for each; the constructor and
 * every accessor mark one of five probe slots in the array that $jacocoInit fetches once and
 * caches.
 */
package com.zennofen.wk.bean;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RemoveShoppingCartBean {

    private static transient boolean[] $jacocoData;

    private String code;
    private String message;

    public RemoveShoppingCartBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getCode() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[1] = true;
        return code;
    }

    public void setCode(String code) {boolean[] $jacocoInit = $jacocoInit();

        this.code = code;
        $jacocoInit[2] = true;
    }

    public String getMessage() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[3] = true;
        return message;
    }

    public void setMessage(String message) {boolean[] $jacocoInit = $jacocoInit();

        this.message = message;
        $jacocoInit[4] = true;
    }

    /**
     * Asks for five slots, one for the constructor and one for each of the four accessors, and
     * reuses the cached array after the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {

            probes = Offline.getProbes(8751021087132445739L, "com/zennofen/wk/bean/RemoveShoppingCartBean", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
