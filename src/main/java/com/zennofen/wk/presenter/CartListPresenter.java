/*
 * Connects a CartListContract view to CartListModel through three requests: a load driven by a
 * parameter map, a load keyed by a token, and a request whose result goes to showCartRemoved. Each
 * request hands the model an anonymous ResultCallback that casts the result to that request's bean
 * and checks for code "10000". Success goes to a view method and failure to showLongToast. Every
 * callback does nothing when getView() returns null. All three finish with hideLoading followed by
 * onRequestEnd, but only requestByIdWithParams shows the loading indicator first.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.bean.CartListBean;
import com.zennofen.wk.bean.RemoveShoppingCartBean;
import com.zennofen.wk.bean.ShoppingCartListBean;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CartListContract;
import com.zennofen.wk.model.CartListModel;

public class CartListPresenter extends BaseMvpPresenter<CartListContract.View2> implements CartListContract.Presenter{

    private static transient boolean[] $jacocoData;
    /**
     * Created once in the constructor and shared by all three requests. Because it is public, it
     * can be replaced between requests.
     */
    public CartListModel model;

    public CartListPresenter() {
        boolean[] probes = $jacocoInit();

        probes[0] = true;
        this.model = new CartListModel();
        probes[1] = true;
    }

    @Override
    public void requestWithParams(Map<String, Object> objectMap) {
        boolean[] probes = $jacocoInit();

        // No showLoading is called here, yet completion still hides loading and calls
        // onRequestEnd, so the view must accept hideLoading without an earlier show.
        this.model.loadWithParams(objectMap, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // The result must be a CartListBean. Code "10000" passes the whole bean to
                    // showData. Any other code shows the server message: code "20001" with message
                    // "Empty" shows "Empty".
                    CartListBean bean = (CartListBean) result;
                    probes[2] = true;
                    if (bean.getCode().equals("10000")) {
                        probes[3] = true;
                        CartListPresenter.this.getView().showData(bean);
                        probes[4] = true;
                    } else {
                        CartListPresenter.this.getView().showLongToast(bean.getMessage());
                        probes[5] = true;
                    }
                }
                probes[6] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[7] = true;
                } else {
                    probes[8] = true;
                    CartListPresenter.this.getView().hideLoading();
                    probes[9] = true;
                    CartListPresenter.this.getView().showLongToast(error);
                    probes[10] = true;
                }
                probes[11] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[12] = true;
                } else {
                    probes[13] = true;
                    CartListPresenter.this.getView().hideLoading();
                    probes[14] = true;
                    CartListPresenter.this.getView().onRequestEnd();
                    probes[15] = true;
                }
                probes[16] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(-4194053830560243675L, "com/zennofen/wk/bmvp/presenter/CartListPresenter$1",
                            17);
                    $jacocoData = data;
                }
                return data;
            }
        });
        probes[2] = true;
    }

    @Override
    public void requestCart(String token) {
        boolean[] probes = $jacocoInit();

        // The token is passed as the id to loadById, and the result is cast to
        // ShoppingCartListBean.
        this.model.loadById(token, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    ShoppingCartListBean shoppingCartListBean = (ShoppingCartListBean) result;
                    probes[2] = true;
                    if (shoppingCartListBean.getCode().equals("10000")) {
                        probes[3] = true;
                        // A successful list is passed through showCart, and the view decides how
                        // to render it.
                        CartListPresenter.this.getView().showCart(shoppingCartListBean);
                        probes[4] = true;
                    } else {
                        // On any code other than "10000" the server message is not shown, and the
                        // user always sees the same fixed string.
                        CartListPresenter.this.getView().showLongToast("返回数据错误");
                        probes[5] = true;
                    }
                }
                probes[6] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[7] = true;
                } else {
                    probes[8] = true;
                    CartListPresenter.this.getView().hideLoading();
                    probes[9] = true;
                    CartListPresenter.this.getView().showLongToast(error);
                    probes[10] = true;
                }
                probes[11] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[12] = true;
                } else {
                    probes[13] = true;
                    CartListPresenter.this.getView().hideLoading();
                    probes[14] = true;
                    CartListPresenter.this.getView().onRequestEnd();
                    probes[15] = true;
                }
                probes[16] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(5442801883660616666L, "com/zennofen/wk/bmvp/presenter/CartListPresenter$2", 17);
                    $jacocoData = data;
                }
                return data;
            }
        });
        probes[3] = true;
    }

    @Override
    public void requestByIdWithParams(String url, Map<String, String> objectMap) {
        boolean[] probes = $jacocoInit();

        // Only this request shows loading first. It uses getView() directly, so a view must be
        // attached when it is called.
        getView().showLoading();
        probes[4] = true;
        this.model.loadByIdWithParams(url, objectMap, new ResultCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();

                probes[0] = true;
            }

            @Override
            public void onSuccess(Object result) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    RemoveShoppingCartBean bean = (RemoveShoppingCartBean) result;
                    probes[2] = true;
                    if (bean.getCode().equals("10000")) {
                        probes[3] = true;
                        // Success hands the bean to showCartRemoved(bean), not to showData.
                        CartListPresenter.this.getView().showCartRemoved(bean);
                        probes[4] = true;
                    } else {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null to showLongToast. A message such as "Not found" stays "Not
                        // found".
                        CartListPresenter.this.getView().showLongToast("" + bean.getMessage());
                        probes[5] = true;
                    }
                }
                probes[6] = true;
            }

            @Override
            public void onError(String error) {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[7] = true;
                } else {
                    probes[8] = true;
                    CartListPresenter.this.getView().hideLoading();
                    probes[9] = true;
                    CartListPresenter.this.getView().showLongToast(error);
                    probes[10] = true;
                }
                probes[11] = true;
            }

            @Override
            public void onComplete() {
                boolean[] probes = $jacocoInit();

                if (CartListPresenter.this.getView() == null) {
                    probes[12] = true;
                } else {
                    probes[13] = true;
                    // Completion hides loading and then calls onRequestEnd, in the same order as
                    // the other two requests.
                    CartListPresenter.this.getView().hideLoading();
                    probes[14] = true;
                    CartListPresenter.this.getView().onRequestEnd();
                    probes[15] = true;
                }
                probes[16] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    // Its 17 slots match indices 0 to 16, used by this callback's initializer and
                    // its three hooks.
                    data = Offline.getProbes(-4264349641436413740L, "com/zennofen/wk/bmvp/presenter/CartListPresenter$3",
                            17);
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
            // Six slots: 0 and 1 for the constructor, 2 after requestWithParams hands off its
            // callback, 3 after requestCart, and 4 and 5 around the model call in
            // requestByIdWithParams.
            data = Offline.getProbes(4826151295374361422L, "com/zennofen/wk/bmvp/presenter/CartListPresenter", 6);
            $jacocoData = data;
        }
        return data;
    }
}
