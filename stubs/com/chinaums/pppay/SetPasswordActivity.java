// Stand-in for the ChinaUMS pay SDK SetPasswordActivity (com.chinaums.pppay.SetPasswordActivity): named as a page RiskVerifyActivity may come from.
package com.chinaums.pppay;

public class SetPasswordActivity extends BasicActivity {
}
