// Stand-in for the ChinaUMS pay SDK VerifySmsCodeActivity (com.chinaums.pppay.VerifySmsCodeActivity): named as a page RiskVerifyActivity may come from.
package com.chinaums.pppay;

public class VerifySmsCodeActivity extends BasicActivity {
}
