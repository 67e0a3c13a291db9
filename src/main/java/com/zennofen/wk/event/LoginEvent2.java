/*
 * EventBus payload: the constructor sets the login state, user name and avatar together, and
 * subscribers read them through the getters. There are no setters, and either string may be null.
 */
package com.zennofen.wk.event;

/**
 * 登录状态与用户名、头像（EventBus 事件）
 */
public class LoginEvent2 {

    private boolean login;
    private String userName;
    private String avatar;

    public LoginEvent2(boolean login, String userName, String avatar) {
        this.login = login;
        this.userName = userName;
        this.avatar = avatar;
    }

    public boolean isLogin() {
        return login;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
