package com.gallera.datepicker.cons;

/**
 * 日期选择模式
 * SINGLE: 单选一个日期. A picker with no mode set only shows the month.
 */
public enum DPMode {
    SINGLE
}
