/*
 * Serves the single CategoryContract.Model operation. It passes an id and a string map to
 * HttpApi.loadByIdWithParams, composes the result with ioToMainTransformer(), and subscribes a
 * ModelCallback that forwards success, error and completion unchanged to the caller's
 * ResultCallback. Beyond the static probe arrays it keeps no state.
 */
package com.zennofen.wk.model;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CategoryContract;
import com.zennofen.wk.network.ModelCallback;

public class SeeOrderModel extends BaseMvpModel implements CategoryContract.Model {
    /**
     * One array for the class with 3 slots: 0 for the constructor, 1 before subscribing, 2 after
     * subscribing.
     */
    private static transient boolean[] $jacocoData;

    public SeeOrderModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * id and paramsMap reach HttpApi unchanged, with no null check or copy. The method returns
     * nothing, and results arrive only through callback.
     */
    @Override // com.zennofen.wk.contract.CategoryContract.Model
    public void loadByIdWithParams(String id, Map<String, String> paramsMap, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.loadByIdWithParams(id, paramsMap).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // Four slots for this subscriber: 0 when it is created, then 1 to 3 for onSuccess,
                // onError and onComplete.
                boolean[] probes = Offline.getProbes(-5286555048363812506L, "com/zennofen/wk/bmvp/model/SeeOrderModel$1", 4);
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
                // The response passes through untouched, so any parsing belongs to callback.
                callback.onSuccess(response);
                $jacocoInit[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] $jacocoInit = $jacocoInit();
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
        // Reached only if subscribe returns without throwing.
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // The count 3 equals the highest index written (2) plus one. A new probe index would need
        // this count raised.
        boolean[] probes = Offline.getProbes(-2365157517966456903L, "com/zennofen/wk/bmvp/model/SeeOrderModel", 3);
        $jacocoData = probes;
        return probes;
    }
}
