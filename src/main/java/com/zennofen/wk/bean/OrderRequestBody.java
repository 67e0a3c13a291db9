/*
 * Builds the order body the app sends: totals, pay way, quantity, item icon, the receiver's
 * address parts and contact, and a list of LinesBean lines. Both classes have setters but no
 * getters. Java code fills them, and the values are read back only through field access, for
 * example by a serializer. Any field left unset stays null or 0, so callers must set every field
 * the receiving side needs. Nothing here checks that amount or quantity agree with the lines.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The order that the app sends.
 */
public class OrderRequestBody {
    private int amount;
    private int payWay;
    private int quantity;
    private String itemIcon;
    private String province;
    private String city;
    private String zone;
    private String postalCode;
    private String receiverAddress;
    private String receiverContact;
    private String receiverTelephone;
    /**
     * setLines stores the list reference as given. Later changes the caller makes to that list
     * therefore show up in this body.
     */
    private List<LinesBean> lines;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverContact(String receiverContact) {
        this.receiverContact = receiverContact;
    }

    public void setReceiverTelephone(String receiverTelephone) {
        this.receiverTelephone = receiverTelephone;
    }

    public void setLines(List<LinesBean> lines) {
        this.lines = lines;
    }

    /**
     * One order line: item id and name, price, quantity and classroomId, each filled by its own
     * setter and left null or 0 otherwise.
     */
    public static class LinesBean {
        private String itemId;
        private String itemName;
        private int price;
        private int quantity;
        private String classroomId;

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setClassroomId(String classroomId) {
            this.classroomId = classroomId;
        }
    }
}
