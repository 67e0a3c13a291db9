/*
 * Shows a seat picker dialog for one course and term, and reports the chosen seat id to the host
 * activity. newInstance stores both ids in the arguments, and onAttach keeps the activity as the
 * SeatSelectionListener. onCreateDialog inflates and binds the layout, builds the grid, then
 * starts the request. Seats arrive from ApiService on the main thread and go into the shared seats
 * list that SeatAdapter displays. A grid tap marks one free seat and remembers its id, and the
 * cancel and confirm clicks report back through the listener.
 */
package com.zennofen.wk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.SeatAdapter;
import com.zennofen.wk.bean.SeatBean;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

public class ChoiceSeatDialogFragment extends DialogFragment {
    /**
     * JaCoCo probe array (36 slots), shared by all instances and filled lazily by $jacocoInit.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Wraps the same list object as seats, so adding to seats and calling notifyDataSetChanged is
     * enough to refresh the grid.
     */
    private SeatAdapter adapter;
    @BindView(R.id.seat_cancle)
    TextView cancle;
    @BindView(R.id.seat_confirm)
    TextView confirm;
    @BindView(R.id.seat_gridview)
    GridView gridview;
    /**
     * Set in onAttach; every result of the dialog, including cancel, goes through it.
     */
    private SeatSelectionListener listener;
    /**
     * Stays null until a seat with status 0 is tapped; confirm refuses to finish while it is null.
     */
    private String selectedSeatId;
    /**
     * Created once in the constructor and afterwards only cleared or appended to, so the adapter's
     * reference to it stays valid.
     */
    private List<SeatBean.DataBean> seats;

    /**
     * Called with the picked seat id, or with "0" when the user cancels.
     */
    public interface SeatSelectionListener {
        void onSeatSelected(String str);
    }

    public ChoiceSeatDialogFragment() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.seats = new ArrayList();
        zArr[1] = true;
    }

    /**
     * Builds a new transformer on each call. It subscribes and unsubscribes on the io scheduler
     * and delivers results on the Android main thread, so callbacks can safely touch the grid and
     * adapter.
     */
    public Observable.Transformer getIoToMainTransformer() {
        boolean[] zArr = $jacocoInit();
        Observable.Transformer transformer = new Observable.Transformer() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public Object call(Object tObservable) {
                boolean[] zArr = $jacocoInit();
                Observable subscribed = ((Observable) tObservable).subscribeOn(rx.schedulers.Schedulers.io());
                zArr[1] = true;
                Observable unsubscribed = subscribed.unsubscribeOn(rx.schedulers.Schedulers.io());
                zArr[2] = true;
                Observable observeOn = unsubscribed.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
                zArr[3] = true;
                return observeOn;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(2277120237546491588L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment$1", 4);
                $jacocoData = probes;
                return probes;
            }
        };
        zArr[2] = true;
        return transformer;
    }

    /**
     * loadSeats reads the two ids back under the keys "id" and "termId". Because they are stored
     * as fragment arguments, Android keeps them when it recreates the fragment.
     */
    public static ChoiceSeatDialogFragment newInstance(String courseId, String termId) {
        boolean[] zArr = $jacocoInit();
        Bundle arguments = new Bundle();
        zArr[3] = true;
        arguments.putString("id", courseId);
        zArr[4] = true;
        arguments.putString("termId", termId);
        zArr[5] = true;
        ChoiceSeatDialogFragment fragment = new ChoiceSeatDialogFragment();
        zArr[6] = true;
        fragment.setArguments(arguments);
        zArr[7] = true;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean[] zArr = $jacocoInit();
        // The host activity must implement SeatSelectionListener; if it does not, this cast throws
        // ClassCastException.
        this.listener = (SeatSelectionListener) activity;
        zArr[8] = true;
        super.onAttach(activity);
        zArr[9] = true;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean[] zArr = $jacocoInit();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialogfragment_choice_seat, null);
        zArr[10] = true;
        // Binds the annotated fields to the inflated view before setupGridView uses gridview.
        ButterKnife.bind(this, v);
        zArr[11] = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        zArr[12] = true;
        // show() displays an empty AlertDialog first, and then its window content is replaced with
        // the inflated layout.
        Dialog d = builder.show();
        zArr[13] = true;
        d.getWindow().setContentView(v);
        zArr[14] = true;
        // Must run before loadSeats, because the load callback writes into seats and notifies
        // adapter, and both are created here.
        setupGridView();
        zArr[15] = true;
        loadSeats();
        zArr[16] = true;
        return d;
    }

    private void setupGridView() {
        boolean[] zArr = $jacocoInit();
        // Empties the list so that a rebuilt dialog does not show seats left over from an earlier
        // load.
        this.seats.clear();
        zArr[17] = true;
        this.adapter = new SeatAdapter(this.seats, getContext());
        zArr[18] = true;
        this.gridview.setAdapter(this.adapter);
        zArr[19] = true;
        this.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                boolean[] zArr = $jacocoInit();
                SeatBean.DataBean startSeat = ChoiceSeatDialogFragment.this.adapter.getSeat(position);
                zArr[1] = true;
                // Only seats with status 0 can be picked; any other status leads to the toast in
                // the else branch.
                if (startSeat.getStatus() == 0) {
                    zArr[2] = true;
                    zArr[3] = true;
                    int i = 0;
                    // Unmarks every seat except the tapped one, so at most one seat is chosen at a
                    // time. For example, tapping position 3 after position 1 clears position 1 and
                    // marks position 3.
                    while (i < ChoiceSeatDialogFragment.this.adapter.getCount()) {
                        if (i == position) {
                            zArr[4] = true;
                        } else {
                            zArr[5] = true;
                            SeatBean.DataBean seat = ChoiceSeatDialogFragment.this.adapter.getSeat(i);
                            zArr[6] = true;
                            seat.setChoice(false);
                            zArr[7] = true;
                        }
                        i++;
                        zArr[8] = true;
                    }
                    startSeat.setChoice(true);
                    zArr[9] = true;
                    ChoiceSeatDialogFragment.this.selectedSeatId = startSeat.getId();
                    zArr[10] = true;
                    // Redraws the grid so that the new choice marks become visible.
                    ChoiceSeatDialogFragment.this.adapter.notifyDataSetChanged();
                    zArr[11] = true;
                } else {
                    // Tells the user the seat is invalid or already taken; the current selection
                    // is left unchanged.
                    ToastUtils.show(ChoiceSeatDialogFragment.this.getContext(), "该座位无效或者已被选择");
                    zArr[12] = true;
                }
                zArr[13] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-1220122018589943643L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment$2", 14);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[20] = true;
    }

    private void loadSeats() {
        boolean[] zArr = $jacocoInit();
        ApiService apiService = RetrofitClient.getInstance(getContext()).apiService;
        zArr[21] = true;
        // Sends the stored user id together with the course and term ids taken from the arguments.
        Observable<SeatBean> seatObservable = apiService.getSeats(UserPrefs.getId(getContext()), getArguments().getString("id"), getArguments().getString("termId"));
        zArr[22] = true;
        Observable observe = seatObservable.compose(getIoToMainTransformer());
        zArr[23] = true;
        Context context = getContext();
        ProgressSubscriber.ResultCallback callback = new ProgressSubscriber.ResultCallback() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void onResult(Object response) {
                boolean[] zArr = $jacocoInit();
                SeatBean newsBean = (SeatBean) response;
                zArr[1] = true;
                MLog.logJson(newsBean.toString());
                zArr[2] = true;
                // The column count starts as the last seat's columnNo. The loop then scans
                // backward from the second-to-last seat and takes the first columnNo that is
                // greater than or equal to it. For example, columnNos [1,2,3,1,2] give last=2; i=3
                // holds 1, which is lower, and i=2 holds 3, so max=3. If no earlier seat
                // qualifies, the last seat's value is kept. An empty list makes data.get(-1) throw
                // IndexOutOfBoundsException.
                int size = newsBean.getData().size();
                zArr[3] = true;
                List<SeatBean.DataBean> data = newsBean.getData();
                int last = size - 1;
                int max = data.get(last).getColumnNo();
                int i = size - 2;
                zArr[4] = true;
                while (true) {
                    if (i < 0) {
                        zArr[5] = true;
                        break;
                    }
                    zArr[6] = true;
                    if (newsBean.getData().get(i).getColumnNo() >= newsBean.getData().get(last).getColumnNo()) {
                        zArr[7] = true;
                        max = newsBean.getData().get(i).getColumnNo();
                        zArr[8] = true;
                        break;
                    } else {
                        i--;
                        zArr[9] = true;
                    }
                }
                // The column count is set before the seats are added, so the grid lays them out
                // with the right width on the next redraw.
                ChoiceSeatDialogFragment.this.gridview.setNumColumns(max);
                zArr[10] = true;
                ChoiceSeatDialogFragment.this.seats.addAll(newsBean.getData());
                zArr[11] = true;
                ChoiceSeatDialogFragment.this.adapter.notifyDataSetChanged();
                zArr[12] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-3492792083456143610L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment$3", 13);
                $jacocoData = probes;
                return probes;
            }
        };
        // The request starts only when this subscription is made; ProgressSubscriber receives the
        // response and passes it to callback.onResult.
        observe.subscribe(new ProgressSubscriber(context, callback));
        zArr[24] = true;
    }

    /**
     * Handles clicks on the cancel and confirm views, telling them apart by view id.
     */
    @OnClick({2131362985, 2131362986})
    public void onClick(View view) {
        boolean[] zArr = $jacocoInit();
        switch (view.getId()) {
            case R.id.seat_cancle:
                // Cancel closes the dialog and then reports "0" to the listener, whether or not a
                // seat was marked.
                dismiss();
                zArr[26] = true;
                this.listener.onSeatSelected("0");
                zArr[27] = true;
                break;
            case R.id.seat_confirm:
                // Confirm reports the remembered id and closes the dialog; with no selection it
                // only shows a toast and keeps the dialog open.
                if (this.selectedSeatId != null) {
                    zArr[28] = true;
                    this.listener.onSeatSelected(this.selectedSeatId);
                    zArr[29] = true;
                    dismiss();
                    zArr[30] = true;
                    break;
                } else {
                    ToastUtils.show(getContext(), "您还没有选择座位");
                    zArr[31] = true;
                    break;
                }
            default:
                zArr[25] = true;
                break;
        }
        zArr[32] = true;
    }

    /**
     * Same lazy caching as the other $jacocoInit methods, here for this class's 36 probes.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-6027902241739342133L, "com/zennofen/wk/dialog/ChoiceSeatDialogFragment", 36);
        $jacocoData = probes;
        return probes;
    }
}
