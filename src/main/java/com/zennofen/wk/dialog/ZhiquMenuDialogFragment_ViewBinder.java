/*
 * Serves as the entry point that Butter Knife calls to bind a ZhiquMenuDialogFragment. bind
 * delegates to createBinding, which builds a ZhiquMenuDialogBinding that performs the lookups, and
 * the returned Unbinder is what the fragment calls later to clear its view field.
 */
package com.zennofen.wk.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class ZhiquMenuDialogFragment_ViewBinder implements ViewBinder<ZhiquMenuDialogFragment> {
        private static transient boolean[] $jacocoData;

        /**
         * The no-argument constructor only marks a probe, so the binder holds no state and one
         * instance can bind any number of fragments.
         */
        public ZhiquMenuDialogFragment_ViewBinder() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
        }
    /**
     * Probe 2 is marked after createBinding has marked probe 1, so the probe order follows the
     * nesting of the calls.
     */
    public Unbinder bind(Finder finder, ZhiquMenuDialogFragment target, Object source) {
            boolean[] probes = $jacocoInit();
            Unbinder unbinder = createBinding(finder, target, source);
            probes[2] = true;
            return unbinder;
    }

    /**
     * Any lookup failure in the binding's constructor propagates out of here and out of bind, with
     * no Unbinder returned.
     */
    public Unbinder createBinding(Finder finder, ZhiquMenuDialogFragment target, Object source) {
            boolean[] probes = $jacocoInit();
            ZhiquMenuDialogBinding binding = new ZhiquMenuDialogBinding(target, finder, source);
            probes[1] = true;
            return binding;
    }

            // Lazily fetches the offline coverage probes of this class.
            private static boolean[] $jacocoInit() {
                boolean[] probes = ZhiquMenuDialogFragment_ViewBinder.$jacocoData;
                if (probes == null) {
                        // Three probes cover the constructor, createBinding and bind, at indices 0
                        // to 2.
                        probes = Offline.getProbes(5247242295387045094L, "com/zennofen/wk/dialog/ZhiquMenuDialogFragment_ViewBinder", 3);
                        ZhiquMenuDialogFragment_ViewBinder.$jacocoData = probes;
                }
                return probes;
            }
}
