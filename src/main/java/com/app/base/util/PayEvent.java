package com.app.base.util;

/**
 * Posted on the event bus when a payment ends; the action tells how.
 */
public class PayEvent {
    private final String action;

    public PayEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
