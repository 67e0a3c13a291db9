/*
 * Read-only response holder for a user profile. Beside the code and message, its DataBean holds
 * account and phone strings, two names, two icon strings, sex and grade as ints, a birthday
 * string, campus id and name, and int amount and credits.
 */
package com.zennofen.wk.bean;

/**
 * The signed-in user's profile.
 */
public class UserInfoBean {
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

    /**
     * No field has a setter, so a profile can only be read. Every field never filled keeps null or
     * 0.
     */
    public static class DataBean {
        private String account;
        private String telephone;
        private String userName;
        private String nickname;
        private String smallIcon;
        private String midIcon;
        /**
         * sex and grade are bare ints; this class defines no named values for them.
         */
        private int sex;
        private String birthday;
        private int grade;
        private String campusId;
        private String campusName;
        /**
         * amount and credits are whole ints; this class sets no unit or scale for them.
         */
        private int amount;
        private int credits;

        public String getAccount() {
            return account;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public String getMidIcon() {
            return midIcon;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getGrade() {
            return grade;
        }

        public String getCampusId() {
            return campusId;
        }

        public String getCampusName() {
            return campusName;
        }

        public int getAmount() {
            return amount;
        }

        public int getCredits() {
            return credits;
        }
    }
}
