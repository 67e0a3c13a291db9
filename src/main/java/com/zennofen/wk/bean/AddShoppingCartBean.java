/*
 * Read-only holder of the server's code and message; neither field has a setter.
 */
package com.zennofen.wk.bean;

/**
 * Answer to adding a class to the cart.
 */
public class AddShoppingCartBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
