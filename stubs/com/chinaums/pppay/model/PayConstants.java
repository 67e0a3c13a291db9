// Stand-in for the ChinaUMS pay SDK PayConstants (com.chinaums.pppay.model.PayConstants): the payer's phone and account.
package com.chinaums.pppay.model;

public class PayConstants {
    public static String mobile = "";
    public static String accountNo = "";
}
