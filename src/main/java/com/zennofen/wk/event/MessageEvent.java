package com.zennofen.wk.event;

/**
 * 消息事件（EventBus 事件）
 */
public class MessageEvent {
}
