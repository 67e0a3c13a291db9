/*
 * Connects a BindInfoContract view to BindInfoModel. Each request method hands the model an
 * anonymous ResultCallback that turns the response into view calls. Every callback first checks
 * getView() and does nothing when it is null, so responses that arrive with no view attached are
 * dropped. Only requestByIdWithParams calls showLoading before sending and onRequestEnd when done,
 * while the other two only hide loading. Success means a response code equal to the string
 * "10000". That code is read from raw JSON in one method and from typed beans in the other two.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.BindInfoContract;
import com.zennofen.wk.model.BindInfoModel;

public class BindInfoPresenter extends BaseMvpPresenter<BindInfoContract.View2> implements BindInfoContract.Presenter{

    private static transient boolean[] $jacocoData;
    /**
     * Created once in the constructor and reused for every request. Because it is public, other
     * code can read or replace it, and a replacement takes effect from the next request.
     */
    public BindInfoModel model;

    public BindInfoPresenter() {
        boolean[] probes = $jacocoInit();

        probes[0] = true;
        this.model = new BindInfoModel();
        probes[1] = true;
    }

    @Override
    public void requestByIdWithParams(String url, Map<String, Object> objectMap) {
        boolean[] probes = $jacocoInit();

        // Unlike the callbacks below, this call uses getView() directly, so a view must be
        // attached when the method is called.
        getView().showLoading();
        probes[2] = true;
        this.model.loadByIdWithParams(url, objectMap, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                // With no view there is nowhere to report, so the body is left unread and the
                // method ends.
                if (BindInfoPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // The model must deliver the raw okhttp ResponseBody for this request. Any
                    // other type fails here with a ClassCastException, which neither catch clause
                    // below covers.
                    ResponseBody responseBody = (ResponseBody) result;
                    try {
                        probes[2] = true;
                        // string() reads the whole body into memory, and an okhttp body can be
                        // consumed only once, so all parsing uses this single read.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        probes[3] = true;
                        // Only a "code" equal to the string "10000" counts as success. For
                        // {"code":"10000"} the view gets showData with a fixed message string. For
                        // {"code":"20001","message":"Bad input"} it gets showToast("Bad input"). A
                        // body with no "code" key throws JSONException from getString.
                        if (jsonObject.getString("code").equals("10000")) {
                            probes[4] = true;
                            BindInfoPresenter.this.getView().showData((Object) "资料已完成");
                            probes[5] = true;
                        } else {
                            BindInfoPresenter.this.getView().showToast(jsonObject.getString("message"));
                            probes[6] = true;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON, or a missing "code" or "message" key, ends up here. The
                        // trace is printed and the method returns without any view call.
                        probes[8] = true;
                        e.printStackTrace();
                        probes[9] = true;
                        probes[12] = true;
                        return;
                    } catch (IOException e) {
                        // Reading the body can fail with IOException, which is handled the same
                        // way as a parse error.
                        probes[10] = true;
                        e.printStackTrace();
                        probes[11] = true;
                        probes[12] = true;
                        return;
                    }
                    probes[7] = true;
                }
                probes[12] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[13] = true;
                } else {
                    probes[14] = true;
                    // The loading indicator is hidden before the error text is shown as a long
                    // toast.
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[15] = true;
                    BindInfoPresenter.this.getView().showLongToast(error);
                    probes[16] = true;
                }
                probes[17] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[18] = true;
                } else {
                    probes[19] = true;
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[20] = true;
                    // onRequestEnd comes after hideLoading, so the view sees the indicator gone
                    // before it is told the request has finished.
                    BindInfoPresenter.this.getView().onRequestEnd();
                    probes[21] = true;
                }
                probes[22] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    // Its 23 slots cover indices 0 to 22, used by this callback's initializer and
                    // its three hooks.
                    data = Offline.getProbes(4835091677608528848L, "com/zennofen/wk/bmvp/presenter/BindInfoPresenter$1", 23);
                    $jacocoData = data;
                }
                return data;
            }
        });
        probes[3] = true;
    }

    /**
     * This sends a loadDefault request; showLoading is not called first.
     */
    @Override
    public void requestCampuses() {
        boolean[] probes = $jacocoInit();

        this.model.loadDefault(new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // The default request's result is cast to CityZoneBean. Only code "10000" with
                    // non-null data reaches the view. Any other code, or "10000" with null data,
                    // ends without a view call.
                    CityZoneBean bean = (CityZoneBean) result;
                    probes[2] = true;
                    if (!bean.getCode().equals("10000")) {
                        probes[3] = true;
                    } else if (bean.getData() == null) {
                        probes[4] = true;
                    } else {
                        probes[5] = true;
                        // The bean goes to showCampuses, not to
                        // showData.
                        BindInfoPresenter.this.getView().showCampuses(bean);
                        probes[6] = true;
                    }
                }
                probes[7] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[8] = true;
                } else {
                    probes[9] = true;
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[10] = true;
                    BindInfoPresenter.this.getView().showLongToast(error);
                    probes[11] = true;
                }
                probes[12] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[13] = true;
                } else {
                    probes[14] = true;
                    // Completion only hides loading. Unlike requestByIdWithParams, onRequestEnd is
                    // not called, so a view that waits for it gets no signal from this request.
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[15] = true;
                }
                probes[16] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(7570426920032207247L, "com/zennofen/wk/bmvp/presenter/BindInfoPresenter$2", 17);
                    $jacocoData = data;
                }
                return data;
            }
        });
        probes[4] = true;
    }

    @Override
    public void requestAreas(String city) {
        boolean[] probes = $jacocoInit();

        // The city string is passed as the id to loadById, and the result is expected to be a
        // CityAreaBean.
        this.model.loadById(city, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    CityAreaBean bean = (CityAreaBean) result;
                    probes[2] = true;
                    // There are three outcomes. A code other than "10000" shows the server message
                    // through showAreasError. "10000" with data goes to showAreas, and "10000" with
                    // null data also shows the message through showAreasError.
                    if (!bean.getCode().equals("10000")) {
                        probes[3] = true;
                        BindInfoPresenter.this.getView().showAreasError(bean.getMessage());
                        probes[7] = true;
                    } else if (bean.getData() != null) {
                        probes[5] = true;
                        BindInfoPresenter.this.getView().showAreas(bean);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        BindInfoPresenter.this.getView().showAreasError(bean.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[11] = true;
                    // Errors here go to showAreasError rather than showLongToast, matching the non-success
                    // branch above.
                    BindInfoPresenter.this.getView().showAreasError(error);
                    probes[12] = true;
                }
                probes[13] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (BindInfoPresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    // As in requestCampuses, completion hides loading without calling
                    // onRequestEnd.
                    BindInfoPresenter.this.getView().hideLoading();
                    probes[16] = true;
                }
                probes[17] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(-8170721605757917291L, "com/zennofen/wk/bmvp/presenter/BindInfoPresenter$3",
                            18);
                    $jacocoData = data;
                }
                return data;
            }
        });
        probes[5] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // Six slots: 0 and 1 for the constructor, 2 and 3 around the model call in
            // requestByIdWithParams, 4 for requestCampuses and 5 for requestAreas. Slots 3, 4 and
            // 5 are set only after the model call returns.
            data = Offline.getProbes(-3779977029729549134L, "com/zennofen/wk/bmvp/presenter/BindInfoPresenter", 6);
            $jacocoData = data;
        }
        return data;
    }
}
