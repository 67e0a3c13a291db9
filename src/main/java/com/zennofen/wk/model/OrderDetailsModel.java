/*
 * Turns each UploadContract.Model call into one HttpApi request and reports the outcome through
 * the caller's ResultCallback. Each public method does the same three steps: it takes the
 * Observable from the matching HttpApi call and composes it with ioToMainTransformer(), builds an
 * anonymous ModelCallback that passes onSuccess, onError and onComplete unchanged to callback, and
 * subscribes that callback. The class keeps no instance state, so nothing in it ties one call to
 * another or needs calls in any order. The only shared state is the static JaCoCo probe arrays:
 * one for this class and one for each anonymous subscriber class, each fetched on first use.
 */
package com.zennofen.wk.model;

import java.util.Map;

import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.UploadContract;
import com.zennofen.wk.network.ModelCallback;

/**
 * The six public methods differ only in which HttpApi call they make and which arguments they pass
 * on. None of them checks or changes its arguments.
 */
public class OrderDetailsModel extends BaseMvpModel implements UploadContract.Model {
    /**
     * Static, so all instances share one coverage array. It stays null until the first
     * $jacocoInit() call, then holds 13 slots, one for each probe index 0 through 12 written
     * below.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Only marks probe 0. There are no instance fields to set up.
     */
    public OrderDetailsModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Outer probes are written in pairs around each subscribe call, here index 1 before it and
     * index 2 after it. Results reach the caller only through callback, since the method returns
     * nothing.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void loadDefault(final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.loadDefault().compose(ioToMainTransformer());
        // The anonymous subscriber captures callback, so the parameter must be final (or
        // effectively final). The subscriber adds no logic of its own: whatever ModelCallback
        // chooses to call is exactly what the caller receives.
        ModelCallback subscriber = new ModelCallback() {
            // This subscriber class has its own probe array, separate from the outer one. Its 4
            // slots are 0 for construction, 1 for onSuccess, 2 for onError and 3 for onComplete.
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                // After the first call the cached array is returned, so only the first call
                // reaches Offline.getProbes.
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(931314737823998561L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$1", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                // The instance initializer runs each time a subscriber is created, so slot 0 is
                // set again on every loadDefault call.
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                // The response goes on as received, with no cast or check. The probe after it is
                // set only if callback.onSuccess returns without throwing.
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                // The error arrives as a String, so the caller sees ModelCallback's message text
                // and not an exception object.
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        // Set once the request and subscriber exist, before subscribing.
        $jacocoInit[1] = true;
        // This is the only place the subscriber is attached. Its three overrides are how the
        // Observable's signals reach callback.
        request.subscribe(subscriber);
        // Set only if subscribe returns normally, so probe 1 set with probe 2 clear means
        // subscribe threw.
        $jacocoInit[2] = true;
    }

    /**
     * Same flow as loadDefault, but the Observable comes from HttpApi.fetchCurriculumDetails(id).
     * id is passed with no null or empty check. The outer probes are 3 and 4.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void loadById(String id, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.fetchCurriculumDetails(id).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                // Four slots, matching indices 0 to 3 written by this subscriber.
                boolean[] probes = Offline.getProbes(-1011238976263898034L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$2", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                // Each method declares its own subscriber class, so each one keeps a separate
                // probe array even though the forwarding is identical.
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        $jacocoInit[3] = true;
        request.subscribe(subscriber);
        $jacocoInit[4] = true;
    }

    /**
     * token, filePath and postion go to HttpApi.uploadFile as given, with no range check on
     * postion, so any int, negative included, reaches HttpApi. The outer probes are 5 and 6.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void uploadFile(String token, String filePath, int postion, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.uploadFile(token, filePath, postion).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-4842631292087863418L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$3", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                // The upload response is forwarded without inspection, so deciding whether the
                // upload succeeded is left to callback.
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        $jacocoInit[5] = true;
        request.subscribe(subscriber);
        $jacocoInit[6] = true;
    }

    /**
     * The caller builds the RequestBody. This method neither reads nor closes it, and passes it
     * with orderId and detailId to HttpApi.uploadFileWithBody. The outer probes are 7 and 8.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void uploadFileWithBody(String token, RequestBody body, String orderId, String detailId, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable request = HttpApi.uploadFileWithBody(token, body, orderId, detailId).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(1504625348257814254L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$4", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                // Failures in this upload surface only as the errorMsg string.
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        $jacocoInit[7] = true;
        request.subscribe(subscriber);
        $jacocoInit[8] = true;
    }

    /**
     * The outer probes are 9 and 10, written around the subscribe call.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void uploadWithParams(Map<String, Object> paramsMap, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        // This method neither copies nor checks paramsMap before handing it to
        // HttpApi.uploadWithParams.
        Observable request = HttpApi.uploadWithParams(paramsMap).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(6170618247641954107L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$5", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                // Same unchanged forwarding as the other subscribers.
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        $jacocoInit[9] = true;
        request.subscribe(subscriber);
        $jacocoInit[10] = true;
    }

    /**
     * Uses the last outer probe pair, 11 and 12. That is why the class array below is requested
     * with 13 slots.
     */
    @Override // com.zennofen.wk.contract.UploadContract.Model
    public void uploadFileWithName(String key, String value, final ResultCallback callback) {
        boolean[] $jacocoInit = $jacocoInit();
        // key and value go to HttpApi.uploadFileWithName as given.
        Observable request = HttpApi.uploadFileWithName(key, value).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(7213326865960969893L, "com/zennofen/wk/bmvp/model/OrderDetailsModel$6", 4);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onSuccess(Object response) {
                boolean[] probes = $jacocoInit();
                callback.onSuccess(response);
                probes[1] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onError(String errorMsg) {
                boolean[] probes = $jacocoInit();
                callback.onError(errorMsg);
                probes[2] = true;
            }

            @Override // com.zennofen.wk.network.ModelCallback
            protected void onComplete() {
                boolean[] probes = $jacocoInit();
                callback.onComplete();
                probes[3] = true;
            }
        };
        $jacocoInit[11] = true;
        // Attaches the subscriber. Nothing after this line touches the request again.
        request.subscribe(subscriber);
        $jacocoInit[12] = true;
    }

    /**
     * On first call, stores the array from Offline.getProbes in $jacocoData, and later calls
     * return that same array. The count 13 must stay one more than the highest index written (12).
     * Writing index 13 into a 13-slot array would throw ArrayIndexOutOfBoundsException.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        // Fast path once the array is cached.
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-1346562935072418633L, "com/zennofen/wk/bmvp/model/OrderDetailsModel", 13);
        $jacocoData = probes;
        return probes;
    }
}
