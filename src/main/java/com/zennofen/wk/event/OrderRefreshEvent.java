package com.zennofen.wk.event;

/**
 * 刷新订单支付状态（EventBus 事件）
 */
public class OrderRefreshEvent {
}
