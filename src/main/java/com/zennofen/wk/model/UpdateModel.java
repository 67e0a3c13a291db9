/*
 * Implements NoticeContract.Model's loadById by requesting HttpApi.checkUpdate(id), composing it
 * with ioToMainTransformer(), and subscribing a ModelCallback. That callback passes success, error
 * and completion straight to the caller's ResultCallback. Apart from the static probe arrays it
 * holds no state.
 */
package com.zennofen.wk.model;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.NoticeContract;
import com.zennofen.wk.network.ModelCallback;

public class UpdateModel extends BaseMvpModel implements NoticeContract.Model {
    private static transient boolean[] $jacocoData;

    public UpdateModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Although the interface method is called loadById, the request made is HttpApi.checkUpdate.
     * id is passed unchanged, with no null or empty check.
     */
    @Override // com.zennofen.wk.contract.NoticeContract.Model
    public void loadById(String id, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.checkUpdate(id).compose(ioToMainTransformer());
        // Each call creates a fresh subscriber that captures the caller's callback. Nothing is
        // kept after the request ends.
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // Separate 4-slot array for this subscriber: 0 when created, then 1 to 3 for the
                // three overrides.
                boolean[] probes = Offline.getProbes(-2703850724143642034L, "com/zennofen/wk/bmvp/model/UpdateModel$1", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] $jacocoInit = $jacocoInit();
                callback.onSuccess(response);
                $jacocoInit[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] $jacocoInit = $jacocoInit();
                // Errors reach the caller only as this message string.
                callback.onError(errorMsg);
                $jacocoInit[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                callback.onComplete();
                $jacocoInit[3] = true;
            }
        };
        $jacocoInit[1] = true;
        request.subscribe(subscriber);
        // Set only if subscribe returns normally.
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 3 matches indices 0 to 2 written in this class.
        boolean[] probes = Offline.getProbes(7703054518274513916L, "com/zennofen/wk/bmvp/model/UpdateModel", 3);
        $jacocoData = probes;
        return probes;
    }
}
