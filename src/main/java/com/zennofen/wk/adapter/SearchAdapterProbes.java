/*
 * Holds only a lazily loaded probe array of length zero and the private method that fetches it.
 */
package com.zennofen.wk.adapter;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SearchAdapterProbes {
	private static transient boolean[] $jacocoData;

	private static boolean[] getProbes() {
		boolean[] zArr = $jacocoData;
		if (zArr == null) {
			zArr = Offline.getProbes(-9076358385332750797L, "com/zennofen/wk/adapter/SearchAdapter$1", 0);
			$jacocoData = zArr;
		}
		return zArr;
	}
}
