// Stand-in for the ChinaUMS pay SDK DefaultPayInfo (com.chinaums.pppay.model.DefaultPayInfo): the card or account a payment uses.
package com.chinaums.pppay.model;

public class DefaultPayInfo {
    public String paymentMedium = "";
    public String bankCode;
    public String cardNum;
    public String payChannel;
}
