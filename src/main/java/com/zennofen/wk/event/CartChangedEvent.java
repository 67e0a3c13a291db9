/*
 * EventBus payload carrying a cart count change; the empty constructor leaves count at 0.
 */
package com.zennofen.wk.event;

/**
 * 购物车变化（EventBus 事件），count 为数量变化
 */
public class CartChangedEvent {

    private int count;

    public CartChangedEvent() {
    }

    public CartChangedEvent(int count) {
        this.count = count;
    }
}
