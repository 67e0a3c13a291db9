/*
 * Builds a two-entry request map from id and type, sends it through HttpApi.loadTest, and composes
 * the result with ioToMainTransformer(). It then subscribes a ModelCallback that relays onSuccess,
 * onError and onComplete unchanged to the caller's ResultCallback. Each call makes its own map and
 * subscriber, so calls share only the static probe arrays.
 */
package com.zennofen.wk.model;

import java.util.HashMap;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.ReviewContract;
import com.zennofen.wk.network.ModelCallback;

public class TestModel extends BaseMvpModel implements ReviewContract.Model {
    private static transient boolean[] $jacocoData;

    public TestModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override // com.zennofen.wk.contract.ReviewContract.Model
    public void loadByIdAndType(String id, String type, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new HashMap per call, so separate calls never share request data. The keys are fixed,
        // so the map always has exactly two entries. For example, id "42" and type "A" give
        // {examId=42, examAnswerStr=A}. HashMap accepts null values, so a null id or type is sent
        // as a null entry and not rejected here.
        HashMap<String, String> map = new HashMap<>();
        map.put("examId", id);
        // type is stored under "examAnswerStr", whatever its parameter name suggests.
        map.put("examAnswerStr", type);
        // Probe 1 marks that the map is built. Probes 2 and 3 bracket subscribe, so the class
        // needs 4 slots.
        $jacocoInit[1] = true;
        Observable request = HttpApi.loadTest(map).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-2834915233443133782L, "com/zennofen/wk/bmvp/model/TestModel$1", 4);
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
                // Forwarded unchanged. The probe after it is set only if callback.onSuccess
                // returns normally.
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
        $jacocoInit[2] = true;
        request.subscribe(subscriber);
        // Set only when subscribe returns without throwing.
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // 4 slots, one more than the highest index written (3).
        boolean[] probes = Offline.getProbes(-4984146534221236036L, "com/zennofen/wk/bmvp/model/TestModel", 4);
        $jacocoData = probes;
        return probes;
    }
}
