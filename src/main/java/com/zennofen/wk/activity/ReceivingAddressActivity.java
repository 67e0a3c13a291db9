/*
 * Builds a delivery address from an area picked in ChoiceAreaDialogFragment plus a typed detail
 * line. The picked area is kept only in the address TextView, set through onAreaSelected. The 保存
 * button is created in code and added to the top bar. A tap on it returns the text of both fields
 * as they stand at that moment.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.dialog.ChoiceAreaDialogFragment;

/**
 * Receiving address: the area row opens ChoiceAreaDialogFragment, the detail is typed in, and
 * "保存" returns both joined in the "address" extra (OrderDetailActivity, UserInfoActivity).
 */
public class ReceivingAddressActivity extends BaseActivity implements ChoiceAreaDialogFragment.OnAreaSelectedListener {

    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;

    @BindView(R.id.receiving_address_click)
    LinearLayout llAddress;

    @BindView(R.id.receiving_address)
    TextView address;

    @BindView(R.id.detailed_address)
    EditText detailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_address);
        bindButterKnife();
        topBarLayout.setTitle("收货地址");
        TextView save = new TextView(this);
        save.setText("保存");
        save.setTextColor(getResources().getColor(R.color.black));
        save.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The two texts are joined with no separator: area "A" and detail "B" give "AB".
                bundle.putString("address", address.getText().toString() + detailAddress.getText().toString());
                setResultAndFinish(bundle);
            }
        });
        topBarLayout.addRightView(save);
    }

    @OnClick({R.id.receiving_address_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receiving_address_click:
                // The chosen area comes back through onAreaSelected; the tag names the dialog in
                // the fragment manager.
                new ChoiceAreaDialogFragment().show(getSupportFragmentManager().beginTransaction(), "ChoiceAreaDialogFragment");
                break;
        }
    }

    @Override
    public void onAreaSelected(String adress) {
        // Each pick replaces the previous area, and the typed detail is kept.
        address.setText(adress);
    }
}
