/*
 * Holds a search content string and an id, set through a one-argument constructor or through
 * setters; a probe array fetched by $jacocoInit records which members ran.
 */
package com.zennofen.wk.bean;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SearchBean {

    private static transient boolean[] $jacocoData;

    /**
     * Two String fields declared together; both start null, and the one-argument constructor sets
     * only searchContent.
     */
    private String searchContent,id;

    public SearchBean(String searchContent) {
        boolean[] $jacocoInit = $jacocoInit();
        this.searchContent = searchContent;
        $jacocoInit[0] = true;
    }

    public SearchBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
    }

    public String getSearchContent() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[2] = true;
        return searchContent;
    }

    public void setSearchContent(String searchContent) {boolean[] $jacocoInit = $jacocoInit();

        this.searchContent = searchContent;
        $jacocoInit[3] = true;
    }

    public String getId() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[4] = true;
        return id;
    }

    public void setId(String id) {boolean[] $jacocoInit = $jacocoInit();

        this.id = id;
        $jacocoInit[5] = true;
    }

    /**
     * Six slots, for the two constructors and the four accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {

            probes = Offline.getProbes(-6767415551830358996L, "com/zennofen/wk/bean/SearchBean", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
