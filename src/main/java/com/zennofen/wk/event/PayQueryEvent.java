package com.zennofen.wk.event;

/**
 * 查询支付结果（EventBus 事件）
 */
public class PayQueryEvent {
}
