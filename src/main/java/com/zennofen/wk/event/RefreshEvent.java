package com.zennofen.wk.event;

/**
 * 刷新首页（EventBus 事件）
 */
public class RefreshEvent {
}
