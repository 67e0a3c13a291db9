/*
 * Read-only holder in two levels: the outer code and message, and a DataBean with the session
 * values.
 */
package com.zennofen.wk.bean;

/**
 * Log-in answer: code, message and the session (token, bind status, old-user flag).
 */
public class BaseBean {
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
     * status is an int and oldUser a boolean, so they read as 0 and false when never assigned.
     */
    public static class DataBean {
        private String token;
        private int status;
        private boolean oldUser;

        public String getToken() {
            return token;
        }

        public int getStatus() {
            return status;
        }

        public boolean isOldUser() {
            return oldUser;
        }
    }
}
