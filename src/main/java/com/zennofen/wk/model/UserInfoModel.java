/*
 * Wraps six HttpApi requests so that presenters can fetch and upload through one ResultCallback.
 * Each public method builds an Observable from HttpApi and applies the ioToMainTransformer()
 * inherited from BaseMvpModel. It then subscribes an anonymous ModelCallback that passes
 * onSuccess, onError and onComplete straight to the caller's callback without touching the
 * payload. The class holds no request state. Its shared state is the static coverage probe array,
 * which every method reaches through $jacocoInit and marks as steps complete, while each adapter
 * class keeps its own four-slot array.
 */
package com.zennofen.wk.model;

import java.util.Map;

import okhttp3.MultipartBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.PaymentContract;
import com.zennofen.wk.network.ModelCallback;

public class UserInfoModel extends BaseMvpModel implements PaymentContract.Model{

    /**
     * Coverage probe array shared by all instances and filled lazily by $jacocoInit. Slot 0
     * belongs to the constructor and each public method owns two consecutive slots. Adding or
     * reordering statements means keeping these indices and the size passed to getProbes in step.
     */
    private static transient boolean[] $jacocoData;

    public UserInfoModel() {
        // The array is fetched after the implicit BaseMvpModel constructor has run, and slot 0
        // then records that this constructor finished.
        boolean[] probes = $jacocoInit();

        probes[0] = true;
    }

    @Override
    public void loadById(String id, final ResultCallback callback) {
        // The callback is final because the anonymous adapter below captures it. It must be
        // non-null, since every adapter hook dereferences it.
        boolean[] probes = $jacocoInit();

        // compose applies the base model's transformer to the raw request before anything
        // subscribes, so whatever the transformer adds covers the request and all three hooks
        // below. The same pairing is repeated in every method of this class.
        Observable observable = HttpApi.fetch(id).compose(ioToMainTransformer());
        // Adapts ModelCallback's protected hooks to the caller's public ResultCallback. Each hook
        // forwards its argument as is, so the type a presenter casts to is whatever HttpApi.fetch
        // emits after the transformer.
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        // The instance initializer runs once per adapter, so slot 0 of this
                        // adapter's array marks that one was created. Slots 1 to 3 mark the three
                        // forwarding hooks.
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        // The result is passed without a cast, so a wrong type only surfaces when
                        // the presenter casts it.
                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        // The error already arrives as a String, so the caller gets text and never
                        // the underlying Throwable.
                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        // Completion is forwarded separately from success, which lets the
                        // presenters in this program hide their loading indicator here rather than
                        // in onSuccess.
                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            // Fetches this adapter's four-slot array on first use and caches it in
                            // the static field, so later adapters of the same class share it. Size
                            // 4 matches slots 0 to 3 above.
                            data = Offline.getProbes(-1853616721081059129L, "com/zennofen/wk/bmvp/model/UserInfoModel$1", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        // Slot 1 is set once the adapter exists but before subscribe. Slot 2 is set only after
        // subscribe returns, so if subscribe throws, slot 2 stays false and shows where the call
        // stopped.
        probes[1] = true;
        observable.subscribe(subscriber);
        probes[2] = true;
    }

    @Override
    public void loadByIdWithParams(String id, Map<String, Object> params, final ResultCallback callback) {
        boolean[] probes = $jacocoInit();

        // Same shape as loadById, but params goes to HttpApi.fetchWithParams together with the id,
        // and the map is handed over as is.
        Observable observable = HttpApi.fetchWithParams(id, params).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            data = Offline.getProbes(8937601678288894246L, "com/zennofen/wk/bmvp/model/UserInfoModel$2", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        probes[3] = true;
        observable.subscribe(subscriber);
        probes[4] = true;
    }

    @Override
    public void loadAlternateByIdWithParams(String id, Map<String, Object> params, final ResultCallback callback) {
        boolean[] probes = $jacocoInit();

        // Calls the same HttpApi.fetchWithParams with the same arguments as loadByIdWithParams.
        // Only the adapter class and probe slots 5 and 6 tell the two methods apart.
        Observable observable = HttpApi.fetchWithParams(id, params).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            data = Offline.getProbes(5139703333379231786L, "com/zennofen/wk/bmvp/model/UserInfoModel$3", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        probes[5] = true;
        observable.subscribe(subscriber);
        probes[6] = true;
    }

    @Override
    public void loadByIdWithBuilder(String id, MultipartBody.Part builder, final ResultCallback callback) {
        boolean[] probes = $jacocoInit();

        // The one method that sends a MultipartBody.Part instead of an id or a map, through
        // HttpApi.upload. Its response still reaches the caller through the same forwarding
        // adapter.
        Observable observable = HttpApi.upload(id, builder).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            data = Offline.getProbes(-443558283954002131L, "com/zennofen/wk/bmvp/model/UserInfoModel$4", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        probes[7] = true;
        observable.subscribe(subscriber);
        probes[8] = true;
    }

    @Override
    public void loadDefault(final ResultCallback callback) {
        boolean[] probes = $jacocoInit();

        // The only request without arguments, because HttpApi.fetchDefault takes none and the
        // callback is the sole input.
        Observable observable = HttpApi.fetchDefault().compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            data = Offline.getProbes(6289724717640546973L, "com/zennofen/wk/bmvp/model/UserInfoModel$5", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        probes[9] = true;
        observable.subscribe(subscriber);
        probes[10] = true;
    }

    @Override
    public void loadAlternateById(String id, final ResultCallback callback) {
        boolean[] probes = $jacocoInit();

        // Same flow as loadById but through HttpApi.fetchAlternate. Its probes use slots 11 and
        // 12, the last two of the class array.
        Observable observable = HttpApi.fetchAlternate(id).compose(ioToMainTransformer());
        ModelCallback subscriber = new ModelCallback() {
                    private static transient boolean[] $jacocoData;

                    {
                        boolean[] probes = $jacocoInit();

                        probes[0] = true;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        boolean[] probes = $jacocoInit();

                        callback.onSuccess(result);
                        probes[1] = true;
                    }

                    @Override
                    protected void onError(String error) {
                        boolean[] probes = $jacocoInit();

                        callback.onError(error);
                        probes[2] = true;
                    }

                    @Override
                    protected void onComplete() {
                        boolean[] probes = $jacocoInit();

                        callback.onComplete();
                        probes[3] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data == null) {
                            data = Offline.getProbes(-5740373890961119900L, "com/zennofen/wk/bmvp/model/UserInfoModel$6", 4);
                            $jacocoData = data;
                        }
                        return data;
                    }
                };
        probes[11] = true;
        observable.subscribe(subscriber);
        probes[12] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // Size 13 covers slot 0 for the constructor plus two slots for each of the six
            // methods: 1 + 6 × 2 = 13, so the highest index used is 12. A new method needs two
            // more slots and a larger size here.
            data = Offline.getProbes(4501843850889982417L, "com/zennofen/wk/bmvp/model/UserInfoModel", 13);
            $jacocoData = data;
        }
        return data;
    }
}
