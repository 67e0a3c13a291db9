package com.zennofen.wk.event;

/**
 * 退出登录时发出（EventBus 事件）
 */
public class LoginOutEvent {
}
