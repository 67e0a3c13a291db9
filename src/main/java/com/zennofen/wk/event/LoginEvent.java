/*
 * EventBus payload whose code is read through getCode; the empty constructor leaves it at 0.
 */
package com.zennofen.wk.event;

/**
 * 登录状态变化（EventBus 事件）；code 为 10001 表示已退出登录
 */
public class LoginEvent {

    private int code;

    public LoginEvent() {
    }

    public LoginEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
