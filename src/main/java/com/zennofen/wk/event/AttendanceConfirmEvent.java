package com.zennofen.wk.event;

/**
 * 考勤确认后发出（EventBus 事件）
 */
public class AttendanceConfirmEvent {
}
