package com.zennofen.wk.event;

/**
 * 订单变化时发出（EventBus 事件）
 */
public class OrderChangedEvent {
}
