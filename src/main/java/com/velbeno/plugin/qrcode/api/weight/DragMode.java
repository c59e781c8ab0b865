package com.velbeno.plugin.qrcode.api.weight;

import android.graphics.Rect;

/** Which part of the scan box a touch drags: the whole box or one of its corner handles. */
public enum DragMode {
    NONE,
    MOVE,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    /** A touch within handleRadius of a corner drags that corner; anywhere else near the box moves it. */
    public static DragMode getDragMode(float x, float y, Rect box, int hitPadding, int handleRadius) {
        if (near(x, y, box.left, box.top, handleRadius)) {
            return TOP_LEFT;
        }
        if (near(x, y, box.right, box.top, handleRadius)) {
            return TOP_RIGHT;
        }
        if (near(x, y, box.left, box.bottom, handleRadius)) {
            return BOTTOM_LEFT;
        }
        if (near(x, y, box.right, box.bottom, handleRadius)) {
            return BOTTOM_RIGHT;
        }
        if (x >= box.left - hitPadding && x <= box.right + hitPadding
                && y >= box.top - hitPadding && y <= box.bottom + hitPadding) {
            return MOVE;
        }
        return NONE;
    }

    /** Moves the box, or the dragged corner, by the step from (lastX, lastY) to (x, y); a side never gets shorter than 2 * halfBoxSize. */
    public static void moveBoxRect(int lastX, int lastY, float x, float y, Rect box, DragMode mode, int halfBoxSize) {
        int dx = (int) x - lastX;
        int dy = (int) y - lastY;
        int min = 2 * halfBoxSize;
        switch (mode) {
            case MOVE:
                box.offset(dx, dy);
                break;
            case TOP_LEFT:
                box.left = Math.min(box.left + dx, box.right - min);
                box.top = Math.min(box.top + dy, box.bottom - min);
                break;
            case TOP_RIGHT:
                box.right = Math.max(box.right + dx, box.left + min);
                box.top = Math.min(box.top + dy, box.bottom - min);
                break;
            case BOTTOM_LEFT:
                box.left = Math.min(box.left + dx, box.right - min);
                box.bottom = Math.max(box.bottom + dy, box.top + min);
                break;
            case BOTTOM_RIGHT:
                box.right = Math.max(box.right + dx, box.left + min);
                box.bottom = Math.max(box.bottom + dy, box.top + min);
                break;
            default:
                break;
        }
    }

    private static boolean near(float x, float y, int cx, int cy, int radius) {
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= (float) radius * radius;
    }
}
