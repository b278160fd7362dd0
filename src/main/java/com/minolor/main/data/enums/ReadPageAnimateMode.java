package com.minolor.main.data.enums;

public enum ReadPageAnimateMode {
    SIMULATION, COVER, SLIDE, NONE, SCROLL, VERTICAL_COVER, AUTO; // 仿真 覆盖 滑动 无效果 滚动 竖向覆盖 自动阅读

    /**
     * The name must match a constant exactly, or valueOf throws.
     */
    public static ReadPageAnimateMode fromString(String name) {
        return ReadPageAnimateMode.valueOf(name);
    }
}
