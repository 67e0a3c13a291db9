/*
 * Holds the reply for one order: a code, a message and a DataBean. The DataBean has the order
 * number, status, amount, the receiver's contact, telephone and address, and a list of LinesBean
 * lines. Each line names an item by id and name and has price, amount and disPrice ints, a teacher
 * name and image, and a classInfo string. Every field is read-only through getters. Nothing here
 * sums the line prices or checks them against the order amount, so screens showing totals must
 * read them from the fields as given.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * One order with its lines.
 */
public class MyOrderDetailBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private int status;
        private int amount;
        private String receiverContact;
        private String receiverTelephone;
        private String receiverAddress;
        private List<LinesBean> lines;

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public int getAmount() {
            return amount;
        }

        public String getReceiverContact() {
            return receiverContact;
        }

        public String getReceiverTelephone() {
            return receiverTelephone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public List<LinesBean> getLines() {
            return lines;
        }

        /**
         * One order line. price, amount and disPrice read as 0 when they were never filled, which
         * cannot be told apart from a real zero. Callers must not treat 0 as proof of a free item.
         */
        public static class LinesBean {
            private String itemId;
            private String itemName;
            private int price;
            private int amount;
            private int disPrice;
            private String tName;
            private String tImage;
            private String classInfo;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public int getPrice() {
                return price;
            }

            public int getAmount() {
                return amount;
            }

            public int getDisPrice() {
                return disPrice;
            }

            public String getTName() {
                return tName;
            }

            public String getTImage() {
                return tImage;
            }

            public String getClassInfo() {
                return classInfo;
            }
        }
    }
}
