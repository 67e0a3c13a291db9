// Stand-in for the ChinaUMS pay SDK AddCardActivity (com.chinaums.pppay.AddCardActivity): the add-card screen; closes itself when asked.
package com.chinaums.pppay;

import android.os.Bundle;

public class AddCardActivity extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isFinishCurPage", false)) {
            finish();
        }
    }
}
